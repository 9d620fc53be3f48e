// Stand-in for Minecraft's IBlockReader, not the game: what blocks can be read from.
package net.minecraft.world;

public interface IBlockReader {
}
