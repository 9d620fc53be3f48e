// Stand-in for Minecraft's BlockItemUseContext, not the game: the placing of a block by an item; nothing here reads it.
package net.minecraft.item;

public class BlockItemUseContext {
}
