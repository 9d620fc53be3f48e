// Stand-in for Minecraft's IntegerProperty, not the game: a block state property taking the whole numbers min..max.
package net.minecraft.state;

public class IntegerProperty {
    public final String name;
    public final int min, max;

    private IntegerProperty(String name, int min, int max) {
        this.name = name;
        this.min = min;
        this.max = max;
    }

    public static IntegerProperty func_177719_a(String name, int min, int max) {
        return new IntegerProperty(name, min, max);
    }
}
