// Stand-in for Minecraft's WorldInfo, not the game: a world's saved settings; here its ticks of clear weather to come.
package net.minecraft.world;

public class WorldInfo {
    private int cleanWeatherTime;

    public void func_176142_i(int ticks) {
        cleanWeatherTime = ticks;
    }

    public int getCleanWeatherTime() {
        return cleanWeatherTime;
    }
}
