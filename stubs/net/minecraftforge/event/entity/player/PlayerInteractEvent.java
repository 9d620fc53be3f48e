// Stand-in for Forge's PlayerInteractEvent, not Forge: a player uses what is in hand on a block.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityEvent;

public class PlayerInteractEvent extends EntityEvent {
    private final BlockPos pos;

    /**
     * Forge's constructor also takes the hand and the clicked face; this stub keeps only the
     * player and the position.
     */
    public PlayerInteractEvent(EntityPlayer player, BlockPos pos) {
        super(player);
        this.pos = pos;
    }

    public EntityPlayer getEntityPlayer() {
        return (EntityPlayer) getEntity();
    }

    public World getWorld() {
        return getEntity().func_130014_f_();
    }

    public BlockPos getPos() {
        return pos;
    }

    public static class RightClickBlock extends PlayerInteractEvent {
        public RightClickBlock(EntityPlayer player, BlockPos pos) {
            super(player, pos);
        }

        @Override
        public boolean isCancelable() {
            return true;
        }
    }
}
