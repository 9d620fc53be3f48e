// Stand-in for Minecraft's EntityPlayer, not the game: a player holding a stack in the main hand.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPlayer extends Entity {
    private final ItemStack heldItem;

    public EntityPlayer(World world, ItemStack heldItem) {
        super(world, 0, 0, 0);
        this.heldItem = heldItem;
    }

    public ItemStack func_184614_ca() {
        return heldItem;
    }
}
