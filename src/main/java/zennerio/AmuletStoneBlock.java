/*
 * Defines the stone block, whose only state is POWER, an integer from 0 to 3 that the tile entity
 * sets to show its charge. createInstance builds one shared block and its item form, which
 * AmuletStone registers, and every placed block gets an AmuletStoneTE. The block returns POWER as
 * its signal level, picks one of two items depending on whether POWER is zero, and renders its
 * model on the cutout layer.
 */
package zennerio;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemGroup;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class AmuletStoneBlock extends Block {

    public static boolean effectTrigger = false;

    public static AmuletStoneBlock blockInstance = null;
    public static ItemBlock itemInstance = null;

    /**
     * The range 0 to 3 matches the values in AmuletStoneTE.POWER_INDICATE, which turns a redstone
     * count from 0 to 8 into this property.
     */
    public static final IntegerProperty POWER = IntegerProperty.func_177719_a("power", 0, 3);

    public AmuletStoneBlock(Properties properties) {
        super(properties);
        setRegistryName(new ResourceLocation(AmuletStone.MODID, "amulet_stone"));
        // The default state has POWER 0, so every freshly made state starts unlit.
        func_180632_j(this.func_176194_O().func_177621_b().func_206870_a(POWER, 0));
    }

    public static void createInstance() {
        // Fills the shared block, then the item built from it. The item copies the block's
        // registry name, so the block must be created first.
        blockInstance = new AmuletStoneBlock(Properties.func_200945_a(Material.field_151592_s).func_200943_b(0.1f).func_200947_a(SoundType.field_185853_f));

        itemInstance = new ItemBlock(blockInstance, new Item.Properties().func_200916_a(ItemGroup.field_78028_d));
        itemInstance.setRegistryName(blockInstance.getRegistryName());

    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, IBlockState> builder) {
        builder.func_206894_a(POWER);
    }

    @Nullable
    public IBlockState func_196258_a(BlockItemUseContext context) {
        // Placement always yields the default state, so a newly placed stone has POWER 0 until its
        // tile entity sets it.
        return this.func_176223_P();
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        // Every state has a tile entity, so each placed stone gets one AmuletStoneTE from
        // createTileEntity.
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(IBlockState state, IBlockReader world) {
        return new AmuletStoneTE();
    }

    @Override
    public IItemProvider func_199769_a(IBlockState state, World worldIn, BlockPos pos, int fortune) {
        // POWER 0 gives the first item. Any lit state gives the same item that AmuletStoneTE.fuel
        // accepts.
        if (state.func_177229_b(POWER) == 0) {
            return Items.field_151103_aS;
        } else {
            return Items.field_151137_ax;
        }
    }

    @Override
    public int func_180656_a(IBlockState blockState, IBlockReader blockAccess, BlockPos pos, EnumFacing side) {
        // Returns POWER as it is, so the value is 0 to 3 whichever side is asked; for example, a
        // stone holding 5 redstone gives 2.
        return blockState.func_177229_b(POWER);
    }

    @Override
    public boolean func_149744_f(IBlockState state) {
        return true;
    }

    @Override
    public boolean func_200123_i(IBlockState state, IBlockReader reader, BlockPos pos) {
        return true;
    }

    @Override
    public boolean func_200124_e(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState iBlockState)
    {
        return false;
    }

    public BlockRenderLayer getBlockLayer() {
        // Cutout layer, so fully transparent texture pixels are not drawn.
        return BlockRenderLayer.CUTOUT;
    }

    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.MODEL;
    }
}
