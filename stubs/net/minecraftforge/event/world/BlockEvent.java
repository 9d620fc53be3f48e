// Stand-in for Forge's BlockEvent, not Forge: a block is placed or broken; both may be canceled.
package net.minecraftforge.event.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
    private final IWorld world;
    private final BlockPos pos;
    private final IBlockState state;

    public BlockEvent(IWorld world, BlockPos pos, IBlockState state) {
        this.world = world;
        this.pos = pos;
        this.state = state;
    }

    public IWorld getWorld() { return world; }
    public BlockPos getPos() { return pos; }
    public IBlockState getState() { return state; }

    /**
     * Every BlockEvent may be canceled in this stub, while in Forge only subclasses such as the
     * place and break events are cancelable.
     */
    @Override
    public boolean isCancelable() {
        return true;
    }

    public static class EntityPlaceEvent extends BlockEvent {
        public EntityPlaceEvent(IWorld world, BlockPos pos, IBlockState placed) {
            super(world, pos, placed);
        }

        public IBlockState getPlacedBlock() {
            return getState();
        }
    }

    public static class BreakEvent extends BlockEvent {
        public BreakEvent(IWorld world, BlockPos pos, IBlockState state) {
            super(world, pos, state);
        }
    }
}
