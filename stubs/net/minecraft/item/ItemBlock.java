// Stand-in for Minecraft's ItemBlock, not the game: the item that places a block; nothing here asks it which.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item {
    public ItemBlock(Block block, Properties properties) {
        super(properties);
    }
}
