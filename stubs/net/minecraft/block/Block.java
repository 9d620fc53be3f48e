// Stand-in for Minecraft's Block, not the game: a kind of block with its states; the game asks it what it drops, signals and holds.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> {
    private final StateContainer<Block, IBlockState> stateContainer;
    private IBlockState defaultState;

    public Block(Properties properties) {
        StateContainer.Builder<Block, IBlockState> builder = new StateContainer.Builder<>(this);
        func_206840_a(builder);
        stateContainer = builder.create();
        defaultState = stateContainer.func_177621_b();
    }

    protected void func_206840_a(StateContainer.Builder<Block, IBlockState> builder) {
    }

    public StateContainer<Block, IBlockState> func_176194_O() {
        return stateContainer;
    }

    protected final void func_180632_j(IBlockState state) {
        defaultState = state;
    }

    public final IBlockState func_176223_P() {
        return defaultState;
    }

    public IBlockState func_196258_a(BlockItemUseContext context) {
        return func_176223_P();
    }

    /** Null: a plain block here has no item of its own to drop. */
    public IItemProvider func_199769_a(IBlockState state, World world, BlockPos pos, int fortune) {
        return null;
    }

    public int func_180656_a(IBlockState state, IBlockReader reader, BlockPos pos, EnumFacing side) {
        return 0;
    }

    public boolean func_149744_f(IBlockState state) { return false; }
    public boolean func_200123_i(IBlockState state, IBlockReader reader, BlockPos pos) { return false; }
    public boolean func_200124_e(IBlockState state) { return true; }
    public boolean func_149686_d(IBlockState state) { return true; }

    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.MODEL;
    }

    public boolean hasTileEntity(IBlockState state) {
        return false;
    }

    public TileEntity createTileEntity(IBlockState state, IBlockReader world) {
        return null;
    }

    public static class Properties {
        /**
         * Properties here keep nothing: the material, hardness and sound are dropped, while the
         * game's Block.Properties stores them for the block it builds.
         */
        public static Properties func_200945_a(Material material) { return new Properties(); }
        public Properties func_200943_b(float hardnessAndResistance) { return this; }
        public Properties func_200947_a(SoundType sound) { return this; }
    }
}
