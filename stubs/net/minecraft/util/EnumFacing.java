// Stand-in for Minecraft's EnumFacing, not the game: the six faces of a block.
package net.minecraft.util;

public enum EnumFacing { DOWN, UP, NORTH, SOUTH, WEST, EAST }
