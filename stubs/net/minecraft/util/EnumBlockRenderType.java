// Stand-in for Minecraft's EnumBlockRenderType, not the game: how a block is drawn.
package net.minecraft.util;

public enum EnumBlockRenderType { MODEL }
