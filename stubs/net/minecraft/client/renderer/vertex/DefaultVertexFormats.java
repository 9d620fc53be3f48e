// Stand-in for Minecraft's DefaultVertexFormats, not the game's renderer: the names of vertex layouts.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {
    public static final String field_181707_g = "POSITION_TEX";
}
