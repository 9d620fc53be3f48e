/*
 * Holds one stone's charge and behaviour. Charge is redstone (0 to 8 units) plus level (uses left
 * in the current unit). getPowerLevel combines the two, and setPowerState maps redstone onto the
 * block's POWER through POWER_INDICATE. On the server, the tick method periodically decides
 * whether the stone switches on or off from its enable flag, its charge, the signal from the block
 * below and, if configured, daytime. While time-lapse is set, it instead advances world time and
 * breaks the stone once day or night flips. On the client, it animates light and angle for the
 * renderer. The inventory methods show the charge as one fuel stack that can only be inserted from
 * the top, and NBT carries isEnable, redstone and level to saves and clients.
 */
package zennerio;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.ITextComponent;

public class AmuletStoneTE extends TileEntity implements ITickable, ISidedInventory {

    private static final int MAX_REDSTONE = 8;
    private static final int MOBS_PER_STONE = 2;
    /**
     * Indexed by redstone count: 0 gives 0, 1 to 3 give 1, 4 to 6 give 2, and 7 to 8 give 3.
     */
    private static final int[] POWER_INDICATE = {0, 1, 1, 1, 2, 2, 2, 3, 3};

    /**
     * power
     */
    public boolean isEnable = true;
    public int redstone = MAX_REDSTONE;
    /**
     * Uses left from the current redstone unit, at most MOBS_PER_STONE.
     */
    public int level = 2;

    private final int MAX_TICK = 20;
    /**
     * Incremented before the check against MAX_TICK with ">", so status checks run every 21 ticks.
     */
    private int tick = 0;

    /**
     * Client-side animation values only. They are not saved, and the renderer reads them.
     */
    public int light = 0;
    public int angle = 0;

    public AmuletStoneTE() {
        super(AmuletStone.AMULETSTONE);
    }

    @Override
    public void onLoad() {
        // Adds this stone's packed position to the shared list. AmuletStonePos.load must already
        // have run for this world, since add does not create the list.
        AmuletStonePos.getInstance().add(this.field_145850_b, this.field_174879_c.func_177986_g());
    }

    private IBlockState setPowerState(int power) {
        IBlockState state = this.field_145850_b.func_180495_p(this.field_174879_c);
        // A power outside 0 to 8 changes nothing and returns null.
        if (power >= 0 && power <= MAX_REDSTONE) {
            IBlockState newState = state.func_206870_a(AmuletStoneBlock.POWER, POWER_INDICATE[power]);
            // with returns the same state object when POWER already has that value, so the block
            // is only replaced on a real change.
            if (state != newState) {
                this.field_145850_b.func_175656_a(this.field_174879_c, newState);
                // The charge fields are copied onto whatever tile entity is now at this position,
                // in case it is not this object.
                AmuletStoneTE te = (AmuletStoneTE)this.field_145850_b.func_175625_s(this.field_174879_c);
                te.isEnable = this.isEnable;
                te.redstone = this.redstone;
                te.level = this.level;

            }
            // Runs even when the state did not change, so new redstone and level values are still
            // marked for saving and the block update is still sent with flags 3.
            this.func_70296_d();
            this.field_145850_b.func_184138_a(this.field_174879_c, state, newState, 3);
            return newState;
        }
        return null;
    }

    public int getPowerLevel() {
        // For example, redstone 8 and level 2 give 7*2+2 = 16, and redstone 1 and level 1 give 1.
        return (redstone - 1) * MOBS_PER_STONE + level;
    }

    /**
     * Adds redstone from the stack, up to the maximum.
     * @param stack ItemStack for Infusing
     * @return result
     */
    public boolean fuel(ItemStack stack) {
        if (stack.func_77973_b() != Items.field_151137_ax) {
            return false;
        }

        // A full stone refuses fuel and leaves the stack untouched.
        if (this.redstone == MAX_REDSTONE) {
            return false;
        }

        int inNum = stack.func_190916_E();

        // Example: redstone 5 with a stack of 10 gives total 15, above 8, so cost is 3, redstone
        // becomes 8 and 7 items stay in the stack.
        int total = this.redstone + inNum;
        int cost = 0;
        if (total > MAX_REDSTONE) {
            cost = MAX_REDSTONE - this.redstone;
            this.redstone = MAX_REDSTONE;
        } else {
            cost = inNum;
            this.redstone = total;
        }
        // A stack with a count of zero uses nothing and reports failure.
        if (cost == 0) {
            return false;
        }
        // Refilling from a spent state restores the full number of uses for the current unit.
        if (this.level == 0) {
            this.level = MOBS_PER_STONE;
        }

        // Only a lit stone shows the new count at once; an unlit one stays off until the next check,
        // and power 0 still saves the count and sends it to clients.
        boolean lit = this.field_145850_b.func_180495_p(this.field_174879_c).func_177229_b(AmuletStoneBlock.POWER) > 0;
        this.setPowerState(lit ? this.redstone : 0);

        // Shrinks the caller's stack by exactly what was used.
        stack.func_190920_e(inNum - cost);
        return true;
    }

    /**
     * Costs 1 level and return the left level.
     * @return level
     */
    public int costPower() {
        // No redstone left means empty, whatever the level; nothing is spent.
        if (this.redstone == 0) {
            return 0;
        }
        // Example: redstone 3 and level 1 become level 0, so one unit is used: redstone 2, level
        // 2, and the result is 1*2+2 = 4.
        this.level--;
        if (this.level == 0 && this.redstone != 0) {
            this.redstone--;
            this.level = MOBS_PER_STONE;
        }
        // Publishes the new count as POWER. With redstone above zero, this lights the block
        // whatever its previous POWER.
        this.setPowerState(this.redstone);
        return getPowerLevel();
    }


    @Override
    public int[] func_180463_a(EnumFacing side) {
        // Only the top face exposes slot 0, and other faces expose no slots.
        if(side == EnumFacing.UP)
            return new int[]{0};
        else
            return new int[]{};
    }

    @Override
    public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction) {
        // Insertion is allowed only from the top, for any index and item; isItemValidForSlot
        // filters by item separately.
        if(direction != EnumFacing.UP)
            return false;
        return true;

    }

    @Override
    public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction) {
        // Extraction is never allowed, so the charge cannot be pulled out through automation.
        return false;
    }

    @Override
    public int func_70302_i_() {
        return 2;
    }

    @Override
    public boolean func_191420_l() {
        // Empty means no redstone left, whatever the level.
        return this.redstone == 0;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        // Builds a new stack of the current redstone count for any index, so it only shows the
        // charge and does not hold it.
        return new ItemStack(Items.field_151137_ax, redstone);
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        // Returns the empty stack, so removing items never lowers the charge.
        return ItemStack.field_190927_a;
    }

    @Override
    public ItemStack func_70304_b(int index) {
        return ItemStack.field_190927_a;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        // The stack is the slot's new contents, so only what it holds beyond the stored redstone
        // is fuel. Any index other than 0 skips fuel and only refreshes the power state; an unlit
        // stone stays off.
        if (index != 0 || this.fuel(new ItemStack(stack.func_77973_b(), stack.func_190916_E() - this.redstone))) {
            boolean lit = this.field_145850_b.func_180495_p(this.field_174879_c).func_177229_b(AmuletStoneBlock.POWER) > 0;
            this.setPowerState(lit ? this.redstone : 0);
        }
    }

    @Override
    public int func_70297_j_() {
        // Caps slot stacks at 8, the same as the most redstone the stone holds.
        return MAX_REDSTONE;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        // No player can use the inventory directly.
        return false;
    }

    @Override
    public void func_174889_b(EntityPlayer player) {

    }

    @Override
    public void func_174886_c(EntityPlayer player) {

    }

    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        // Only the fuel item that fuel() accepts is valid, in any slot.
        if (stack.func_77973_b() != Items.field_151137_ax) {
            return false;
        }
        return true;
    }

    @Override
    public int func_174887_a_(int id) {
        return 0;
    }

    @Override
    public void func_174885_b(int id, int value) {

    }

    @Override
    public int func_174890_g() {
        return 0;
    }

    @Override
    public void func_174888_l() {

    }

    @Override
    public ITextComponent func_200200_C_() {
        return null;
    }

    @Override
    public ITextComponent func_200201_e() {
        return null;
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Nullable
    @Override
    public SPacketUpdateTileEntity func_189518_D_()
    {
        // The packet carries the full update tag, which includes the charge fields.
        return new SPacketUpdateTileEntity(this.func_174877_v(), 0, this.func_189517_E_());
    }

    @Override
    public NBTTagCompound func_189517_E_() {
        NBTTagCompound tagCom = super.func_189517_E_();
        // Adds isEnable, redstone and level to the base tag, so the initial client sync gets them
        // too.
        this.func_189515_b(tagCom);
        return tagCom;
    }

    @Override
    public void handleUpdateTag(NBTTagCompound tag) {
        // Chunk-sync tags and update packets both go through the same read method.
        this.func_145839_a(tag);
    }

    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet) {

        this.func_145839_a(packet.func_148857_g());
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        // Missing keys read as false or 0, so a tag without them loads as a disabled, empty stone.
        this.isEnable = compound.func_74767_n("enable");
        this.redstone = compound.func_74762_e("redstone");
        this.level = compound.func_74762_e("level");
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        compound.func_74757_a("enable", this.isEnable);
        compound.func_74768_a("redstone", this.redstone);
        compound.func_74768_a("level", this.level);
        return compound;
    }

    private boolean checkStatus(boolean power, IBlockState state) {

        if (this.field_145850_b.field_72995_K) {
            return power;
        }

        // The signal from the block below decides the state. Up to 8 allows the stone to turn on,
        // and 9 or more forces it off.
        int neighborPower = this.field_145850_b.func_175651_c(this.field_174879_c.func_177977_b(), EnumFacing.UP);
        if (!power) {

            // Turns on only if the stone is enabled, has redstone and gets a weak enough signal.
            // POWER then follows the count, for example 4 redstone gives 2.
            if (this.isEnable && this.redstone > 0 && neighborPower <= 8) {
                this.setPowerState(this.redstone);
                power = true;
                // Sounds are muted during time-lapse.
                if (!this.time_lapse_50) {
                    this.field_145850_b.func_184133_a(null, this.field_174879_c, SoundEvents.field_187715_dR,
                            SoundCategory.BLOCKS, 0.5F, this.field_145850_b.field_73012_v.nextFloat() * 0.25F + 0.6F);
                }
            }
        }
        else {
            if (!this.isEnable || this.redstone == 0 || neighborPower > 8) {
                this.setPowerState(0);
                power = false;
                if (!this.time_lapse_50) {
                    this.field_145850_b.func_184133_a(null, this.field_174879_c, SoundEvents.field_187712_dQ,
                            SoundCategory.BLOCKS, 0.5F, this.field_145850_b.field_73012_v.nextFloat() * 0.15F + 0.6F);

                }
            }
        }

        return power;
    }

    @Override
    public void func_73660_a() {

        this.tick ++;

        IBlockState state = this.field_145850_b.func_180495_p(this.field_174879_c);
        boolean power = state.func_177229_b(AmuletStoneBlock.POWER) > 0;
        // Status checks and time-lapse run only on the server. The client only animates below.
        if (!this.field_145850_b.field_72995_K) {

            //if not set time temp, check status per 20 ticks.
            if (this.tick > MAX_TICK && !this.time_lapse_50) {
                if (AmuletStoneConfig.work_at_night_only.get()) {
                    if (this.field_145850_b.func_72935_r()) {
                        //in the day
                        if (power) {
                            // Daytime forces an unlit state when night-only mode is on, without
                            // calling checkStatus.
                            this.setPowerState(0);
                        }
                    }
                    else {
                        //check
                        this.checkStatus(power, state);
                    }
                }
                else {
                    this.checkStatus(power, state);
                }
                this.tick = 0;
            }

            // While time-lapse runs, the periodic check is skipped, and tick is not reset.
            if (this.time_lapse_50) {

                //change world time
                long worldTime = this.field_145850_b.func_72820_D();
                // Adds 50 ticks each game tick, on top of normal time flow.
                this.field_145850_b.func_72877_b(worldTime + 50);

                // stop_at_night holds whether it was day at the start, so the stone ends at the
                // first night if it started in daytime, and at the first day otherwise.
                if ((this.stop_at_night && !this.field_145850_b.func_72935_r()) ||
                        (!this.stop_at_night && this.field_145850_b.func_72935_r())) {
                    this.field_145850_b.func_175718_b(2001, this.field_174879_c, 0);
                    // Removed from the shared list before the block is destroyed, so checkRange no
                    // longer finds it.
                    AmuletStonePos.getInstance().remove(this.field_145850_b, this.field_174879_c.func_177986_g());
                    // false destroys the block without dropping items.
                    this.field_145850_b.func_175655_b(this.field_174879_c, false);
                }
            }
        }

        if (this.field_145850_b.field_72995_K) {
            if (power || this.time_lapse_50) {
                // Steps by 1 up to 50 and by 2 above that, tripled during time-lapse. After
                // passing 150 it jumps to -150, so its absolute value falls and then rises again.
                this.light += (this.light > 50 ? 2: 1) * (this.time_lapse_50 ? 3 : 1);
                if (this.light > 150) {
                    this.light = -150;
                }
                // 4 degrees a tick, or 12 during time-lapse. Past 360 it wraps, for example 364
                // becomes 4.
                this.angle += this.time_lapse_50 ? 12: 4;
                if (this.angle > 360) {
                    this.angle -= 360;
                }
            }
        }
    }

    /**
     * While set, world time advances 50 ticks per tick.
     */
    private boolean time_lapse_50 = false;
    /**
     * Whether time-lapse stops at night (true) or at day (false).
     */
    private boolean stop_at_night = true;
    public void speed_world_time() {
        // Recorded at the start, so the stone ends at the next change between day and night.
        this.stop_at_night = this.field_145850_b.func_72935_r();
        this.field_145850_b.func_72912_H().func_176142_i(12000);
        this.time_lapse_50 = true;
    }

    public boolean is_time_speed() {
        return this.time_lapse_50;
    }
}
