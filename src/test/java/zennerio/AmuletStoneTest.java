/*
 * Tests the amulet stone mod end to end through the example host, which constructs the mod once
 * for the whole class as a client. Before each test the host opens a new server world and client
 * world. Tests then act only through host calls to place, break, right-click, tick and render, or
 * by setting tile entity fields directly. The helpers centre on POS: litStone and most calls to
 * place put the stone there, power reads its POWER property, and tickUntil ticks both worlds until
 * a check holds. Tests that write the config file restore the defaults in a finally block, because
 * the config values and the host outlive each test.
 */
package zennerio;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import examplehost.ExampleHost;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

/** Loads the mod once through the example host, as the game does, and plays each job in new worlds. */
class AmuletStoneTest {
    /**
     * The only spot power() reads, so any stone whose POWER a test checks must stand here.
     */
    static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * Static and built once, so the registries, the proxy and the mod's static instances are
     * shared by every test; only the worlds are renewed.
     */
    static ExampleHost host;
    World world;

    @BeforeAll
    static void load() throws Exception {
        // true gives a client host, so a client world exists and the proxy is expected to be
        // ClientProxy.
        host = new ExampleHost(true);
    }

    @BeforeEach
    void openWorlds() {
        // Replaces both worlds, so the last test's blocks, time and drops are gone; world is read
        // again afterwards because host.server is now a new object.
        host.openWorlds();
        world = host.server;
    }

    /**
     * Goes through host.place so the placement event fires as in the game; its boolean is ignored,
     * so callers use this only where placing should succeed.
     */
    AmuletStoneTE place(BlockPos pos) {
        host.place(AmuletStoneBlock.blockInstance, pos);
        return (AmuletStoneTE) world.func_175625_s(pos);
    }

    /**
     * Reads POWER at POS in whichever world is given, which lets tests check the client's copy of
     * the block as well.
     */
    static int power(World in) {
        return in.func_180495_p(POS).func_177229_b(AmuletStoneBlock.POWER);
    }

    /**
     * The check runs before each tick, so a condition that already holds costs no tick; once 5000
     * ticks pass without it the assert fails with "never happened" instead of looping forever.
     */
    void tickUntil(BooleanSupplier done) {
        for (int ticks = 0; !done.getAsBoolean(); ticks++) {
            assertTrue(ticks < 5000, "never happened");
            host.tick();
        }
    }

    /**
     * 13000 is past the 12000 that other tests use as nightfall, so under the default night-only
     * config the stone should switch on, and the helper waits for POWER above 0.
     */
    AmuletStoneTE litStone() {
        AmuletStoneTE te = place(POS);
        world.func_72877_b(13000);
        tickUntil(() -> power(world) > 0);
        return te;
    }

    /**
     * A null toml deletes the file so the spec falls back to its defaults; otherwise the text is
     * written as UTF-8, creating the config folder first. In both cases the spec is registered
     * again, which is how the tests expect the values to be reread.
     */
    static void loadConfig(String toml) throws IOException {
        File file = new File("config", "amulet_stone.toml");
        if (toml == null) {
            Files.deleteIfExists(file.toPath());
        } else {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), toml.getBytes("UTF-8"));
        }
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, AmuletStoneConfig.spec, "amulet_stone.toml");
    }

    /**
     * Picks the entry in the mob's target task list whose action is the mob's own targetPlayer;
     * get() throws if that entry is gone, so the tests expect the entry to stay and only its using
     * flag to change.
     */
    static EntityAITasks.EntityAITaskEntry ownTargetTask(EntityMob mob) {
        return mob.field_70715_bh.field_75782_a.stream().filter(entry -> entry.field_75733_a == mob.targetPlayer).findFirst().get();
    }

    @Test
    void loadingRegistersTheStoneAndItsHandlers() {
        ResourceLocation name = new ResourceLocation("amulet_stone", "amulet_stone");
        assertSame(AmuletStoneBlock.blockInstance, host.blocks.getValue(name));
        assertSame(AmuletStoneBlock.itemInstance, host.items.getValue(name));
        assertSame(ItemGroup.field_78028_d, host.items.getValue(name).getGroup());
        assertSame(AmuletStone.AMULETSTONE, host.tileEntityTypes.getValue(name));
        assertNotNull(AmuletStone.AMULETSTONE);
        assertNotNull(AmuletStonePos.getInstance().getStones(world));
        // Holds only because the host was built with client set to true.
        assertTrue(AmuletStone.proxy instanceof ClientProxy);
    }

    @Test
    void configGivesDefaultsFileValuesAndFallsBackOutsideItsRange() throws IOException {
        // Defaults: night only, four stones per world, range 24.
        assertEquals(Arrays.asList(true, 4, 24), Arrays.asList(AmuletStoneConfig.work_at_night_only.get(),
                AmuletStoneConfig.stones_per_world.get(), AmuletStoneConfig.range.get()));
        try {
            // The file key is stone_per_world while the getter is stones_per_world; 2 is taken,
            // but range 5 is expected to be refused as outside its allowed range, so range stays
            // 24.
            loadConfig("work_at_night_only = false\nstone_per_world = 2\nrange = 5\n");
            assertEquals(Arrays.asList(false, 2, 24), Arrays.asList(AmuletStoneConfig.work_at_night_only.get(),
                    AmuletStoneConfig.stones_per_world.get(), AmuletStoneConfig.range.get()));
        } finally {
            // In finally so the default file state comes back even when an assert above fails.
            loadConfig(null);
        }
    }

    @Test
    void aFifthStoneIsUndoneAndFourAreTracked() {
        // The first spot lies far from the others and low down; four stones fit the default
        // stones_per_world of 4, and the fifth is one over.
        BlockPos[] spots = {new BlockPos(-300, 5, -7000), new BlockPos(1, 64, 0), new BlockPos(2, 64, 0), new BlockPos(3, 64, 0), new BlockPos(4, 64, 0)};
        for (int i = 0; i < 4; i++) {
            assertTrue(host.place(AmuletStoneBlock.blockInstance, spots[i]));
        }
        AmuletStoneTE te = (AmuletStoneTE) world.func_175625_s(spots[0]);
        // A fresh stone is expected to be enabled with redstone 8 and level 2, and POWER 0 right
        // after placing.
        assertEquals(Arrays.asList(true, 8, 2, 0), Arrays.asList(te.isEnable, te.redstone, te.level,
                world.func_180495_p(spots[0]).func_177229_b(AmuletStoneBlock.POWER)));
        assertFalse(host.place(AmuletStoneBlock.blockInstance, spots[4]));
        assertSame(World.AIR, world.func_180495_p(spots[4]));
        assertEquals(4, AmuletStonePos.getInstance().size(world));
        assertTrue(AmuletStonePos.getInstance().getStones(world).contains(spots[0].func_177986_g()));
    }

    @Test
    void breakingForgetsTheStoneAndDropsRedstoneWhenPoweredABoneWhenNot() {
        BlockPos dark = new BlockPos(5, 64, 0);
        // Switched off by hand, so this stone is expected to drop a bone, while the lit one at POS
        // drops redstone.
        place(dark).isEnable = false;
        litStone();
        assertTrue(host.breakBlock(POS));
        assertTrue(host.breakBlock(dark));
        // drops keeps the order of breaking, so index 0 comes from POS, which was broken first.
        assertEquals(Items.field_151137_ax, world.drops.get(0).func_77973_b());
        assertEquals(Items.field_151103_aS, world.drops.get(1).func_77973_b());
        assertEquals(0, AmuletStonePos.getInstance().size(world));
    }

    @Test
    void rightClickFuelsWhatTheStoneLacksAndCancelsOtherItems() {
        AmuletStoneTE te = place(POS);
        // Redstone 6 against the fresh 8 leaves room for 2, so of the 5 held only 2 are taken and
        // 3 remain.
        te.redstone = 6;
        ItemStack five = new ItemStack(Items.field_151137_ax, 5);
        assertTrue(host.rightClick(POS, five));
        assertEquals(3, five.func_190916_E());
        assertEquals(8, te.redstone);
        // The stone is full now, so the click is canceled and the stack stays at 3; a click with a
        // bone is canceled as well.
        assertFalse(host.rightClick(POS, five));
        assertEquals(3, five.func_190916_E());
        assertFalse(host.rightClick(POS, new ItemStack(Items.field_151103_aS, 1)));
    }

    @Test
    void aHopperFeedsRedstoneFromTheTopOnly() {
        AmuletStoneTE te = place(POS);
        // Emptied first so the slot writes below set the counts from zero.
        te.redstone = 0;
        te.level = 0;
        // The north side offers no slot and refuses insertion, and a bone is not a valid item for
        // slot 0.
        assertEquals(0, te.func_180463_a(EnumFacing.NORTH).length);
        assertFalse(te.func_180462_a(0, new ItemStack(Items.field_151137_ax, 1), EnumFacing.NORTH));
        assertFalse(te.func_94041_b(0, new ItemStack(Items.field_151103_aS, 1)));
        // Only the top face exposes a slot, and that slot is used for the checks and writes that
        // follow.
        int slot = te.func_180463_a(EnumFacing.UP)[0];
        ItemStack stack = new ItemStack(Items.field_151137_ax, 1);
        assertTrue(te.func_94041_b(slot, stack) && te.func_180462_a(slot, stack, EnumFacing.UP));
        te.func_70299_a(slot, stack);
        // Writing 1 and then 2 is expected to leave redstone at 2 rather than 3, with level 2 and,
        // with no tick in between, POWER still 0.
        te.func_70299_a(slot, new ItemStack(Items.field_151137_ax, 2));
        assertEquals(Arrays.asList(2, 2, 0), Arrays.asList(te.redstone, te.level, power(world)));
    }

    @Test
    void switchesOnAtNightOffByDayOffOverAStrongSignalAndOnByDayWhenAllowed() throws IOException {
        AmuletStoneTE te = place(POS);
        te.redstone = 5;
        // Time 12000 counts as night; redstone 5 is expected to give POWER 2, and the world's
        // func_175651_c reading on the north side is 2 as well.
        world.func_72877_b(12000);
        tickUntil(() -> power(world) == 2);
        assertEquals(2, world.func_175651_c(POS, EnumFacing.NORTH));
        // 24000 counts as day again, so under the night-only default the stone turns off.
        world.func_72877_b(24000);
        tickUntil(() -> power(world) == 0);
        // A block whose func_180656_a returns 9 on every side is put just below the stone; at
        // night, with that block present, POWER must stay 0 for 50 ticks.
        Block strongSignal = new Block(Block.Properties.func_200945_a(Material.field_151592_s)) {
            @Override
            public int func_180656_a(IBlockState state, IBlockReader reader, BlockPos pos, EnumFacing side) {
                return 9;
            }
        };
        world.func_175656_a(POS.func_177977_b(), strongSignal.func_176223_P());
        world.func_72877_b(12000);
        for (int i = 0; i < 50; i++) {
            host.tick();
        }
        assertEquals(0, power(world));
        // With the block gone and the time at day, the stone can come on again only because the
        // config now allows work by day.
        world.func_175656_a(POS.func_177977_b(), World.AIR);
        world.func_72877_b(24000);
        try {
            loadConfig("work_at_night_only = false\n");
            tickUntil(() -> power(world) == 2);
        } finally {
            loadConfig(null);
        }
    }

    @Test
    void eachRepelledMobCostsALevelUntilTheStoneIsEmptyAndOff() {
        AmuletStoneTE te = litStone();
        // On a lit stone with redstone 2, the three costs return 3, 2 and 1 and leave redstone,
        // level and POWER at 1; a fourth cost returns 0 and empties and switches off the stone.
        te.redstone = 2;
        int[] levels = {te.costPower(), te.costPower(), te.costPower()};
        assertArrayEquals(new int[] {3, 2, 1}, levels);
        assertEquals(Arrays.asList(1, 1, 1), Arrays.asList(te.redstone, te.level, power(world)));
        assertEquals(0, te.costPower());
        assertEquals(Arrays.asList(0, 0), Arrays.asList(te.redstone, power(world)));
    }

    @Test
    void anEyeOfEnderRunsTimeToTheNextNightOrDayThenBreaksTheStone() {
        // One round that starts by day and one that starts at night, each in fresh worlds from
        // openWorlds.
        for (long start : new long[] {1000, 13000}) {
            openWorlds();
            AmuletStoneTE te = place(POS);
            world.func_72877_b(start);
            ItemStack eyes = new ItemStack(Items.field_151061_bv, 2);
            assertTrue(host.rightClick(POS, eyes));
            // Of the two eyes, the click uses one.
            assertEquals(1, eyes.func_190916_E());
            // A single update is expected to move the clock 50 ticks at once.
            te.func_73660_a();
            assertEquals(start + 50, world.func_72820_D());
            tickUntil(() -> world.func_175625_s(POS) == null);
            // From 1000 the run should stop at or just past 12000, and from 13000 at or just past
            // 24000, at most 50 ticks over; the stone then vanishes without drops and is no longer
            // tracked.
            long end = start < 12000 ? 12000 : 24000;
            assertTrue(world.func_72820_D() >= end && world.func_72820_D() < end + 51, "stopped at " + world.func_72820_D());
            assertTrue(world.drops.isEmpty());
            assertEquals(0, AmuletStonePos.getInstance().size(world));
        }
    }

    @Test
    void aMobJoiningInRangeCostsALevelAndWalksAwayUntilItMayTargetAgain() {
        AmuletStoneTE te = litStone();
        int level = te.getPowerLevel();
        // 5.5 blocks away, well inside the default range of 24, so joining the world costs the lit
        // stone one level.
        EntityMob mob = new EntityMob(world, 5.5, 64, 0.5);
        assertTrue(world.spawnEntity(mob));
        assertEquals(level - 1, te.getPowerLevel());
        host.tick();
        // After one tick the target task is suspended; the mob then walks until func_174818_b from
        // POS reaches 24*24, the squared default range, and then the task may run again.
        assertFalse(ownTargetTask(mob).using);
        tickUntil(() -> ownTargetTask(mob).using);
        assertTrue(mob.func_174818_b(POS) >= 24 * 24);

        // 40 blocks out, beyond the range, so no level is spent and the mob keeps both entries in
        // its target task list.
        EntityMob far = new EntityMob(world, 40, 64, 0);
        world.spawnEntity(far);
        assertEquals(level - 1, te.getPowerLevel());
        assertEquals(2, far.field_70715_bh.field_75782_a.size());
    }

    @Test
    void aPlayersAttackGivesTheTargetTasksBackInRange() {
        litStone();
        EntityMob mob = new EntityMob(world, 3.5, 64, 0.5);
        world.spawnEntity(mob);
        host.tick();
        // Setting a player as the mob's attacker is expected to bring back its target task within
        // two ticks while the mob is still inside the range.
        mob.attackingEntity = new EntityPlayer(world, ItemStack.field_190927_a);
        host.tick();
        host.tick();
        assertTrue(ownTargetTask(mob).using);
        assertTrue(mob.func_174818_b(POS) < 24 * 24);
    }

    @Test
    void theClientFollowsTheServersStoneAndASavedStoneKeepsItsState() {
        AmuletStoneTE te = litStone();
        // Redstone 4 plus the 2 from the click gives 6; the client's tile entity and block state
        // are expected to match the server's and to follow POWER back to 0 by day.
        te.redstone = 4;
        te.level = 1;
        assertTrue(host.rightClick(POS, new ItemStack(Items.field_151137_ax, 2)));
        AmuletStoneTE clientTe = (AmuletStoneTE) host.clientWorld.func_175625_s(POS);
        assertEquals(Arrays.asList(6, 1, 2), Arrays.asList(clientTe.redstone, clientTe.level, power(host.clientWorld)));
        world.func_72877_b(1000);
        tickUntil(() -> power(host.clientWorld) == 0);

        te.isEnable = false;
        // A save through func_189515_b and a load through func_145839_a into a new tile entity
        // must keep isEnable, redstone and level.
        AmuletStoneTE loaded = new AmuletStoneTE();
        loaded.func_145839_a(te.func_189515_b(new NBTTagCompound()));
        assertEquals(Arrays.asList(false, 6, 1), Arrays.asList(loaded.isEnable, loaded.redstone, loaded.level));
    }

    @Test
    void renderingDrawsDiamondsAndCoreWhenPoweredAndAStoneCoreWhenNot() {
        place(POS);
        Tessellator tessellator = Tessellator.func_178181_a();
        // draws belongs to the single shared Tessellator, so it is cleared before each render to
        // hold only that render's draws.
        tessellator.draws.clear();
        // Camera at 2, 65, 3, so the stone at POS is drawn at offset -2, -1, -3 from it.
        host.render(POS, 2, 65, 3);
        // Unpowered: one draw of 24 triangle vertices with the stone texture.
        assertEquals(Arrays.asList("draw minecraft:textures/block/stone.png mode 4 vertices 24"), tessellator.draws);
        litStone();
        tessellator.draws.clear();
        // Powered: 192 quad vertices, that is 48 quads, with the diamond block texture, then 24
        // triangle vertices with the redstone block texture.
        host.render(POS, 2, 65, 3);
        assertEquals(Arrays.asList("draw minecraft:textures/block/diamond_block.png mode 7 vertices 192",
                "draw minecraft:textures/block/redstone_block.png mode 4 vertices 24"), tessellator.draws);
    }
}
