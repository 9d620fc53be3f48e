// Stand-in for Minecraft's BlockRenderLayer, not the game: the layer a block's model is drawn in.
package net.minecraft.util;

public enum BlockRenderLayer { CUTOUT }
