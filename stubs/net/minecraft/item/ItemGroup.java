// Stand-in for Minecraft's ItemGroup, not the game: a creative tab.
package net.minecraft.item;

public class ItemGroup {
    public static final ItemGroup field_78028_d = new ItemGroup("redstone");

    private final String label;

    private ItemGroup(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
