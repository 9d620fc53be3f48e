// Stand-in for Minecraft's EnumFacing, not the game: the faces of a block that are used here.
package net.minecraft.util;

public enum EnumFacing { UP, NORTH }
