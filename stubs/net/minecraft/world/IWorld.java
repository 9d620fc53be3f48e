// Stand-in for Minecraft's IWorld, not the game: a world as events hand it on.
package net.minecraft.world;

public interface IWorld extends IBlockReader {
}
