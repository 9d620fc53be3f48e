// Stand-in for Minecraft's Material, not the game: what a block is made of.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151592_s = new Material();
}
