// Stand-in for Minecraft's ITickable, not the game: ticked once per game tick by its world.
package net.minecraft.util;

public interface ITickable {
    void func_73660_a();
}
