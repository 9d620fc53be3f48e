// Stand-in for Minecraft's World, not the game: one world's blocks, tile entities, creatures and time; a server world sends its block updates to its client world.
package net.minecraft.world;

import java.util.*;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ITickable;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public class World implements IWorld {
    public static final IBlockState AIR = new Block(Block.Properties.func_200945_a(null))
            .setRegistryName(new ResourceLocation("minecraft", "air")).func_176223_P();

    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    /** The client's world that this server world sends block updates to, or null. */
    public World client;
    /** Stacks dropped in this world: the stand-in for item entities. */
    public final List<ItemStack> drops = new ArrayList<>();
    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, IBlockState> states = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new LinkedHashMap<>();
    private final WorldInfo worldInfo = new WorldInfo();
    private long dayTime;

    public World(boolean remote) {
        field_72995_K = remote;
    }

    public IBlockState func_180495_p(BlockPos pos) {
        return states.getOrDefault(pos, AIR);
    }

    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    /**
     * Unlike the game's World, this stub has no height limit and updates no neighbouring blocks.
     */
    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        IBlockState old = func_180495_p(pos);
        if (old == state) {
            return false;
        }
        states.put(pos, state);
        Block block = state.func_177230_c();
        if (old.func_177230_c() != block) {
            tileEntities.remove(pos);
            if (block.hasTileEntity(state)) {
                TileEntity te = block.createTileEntity(state, this);
                te.field_145850_b = this;
                te.field_174879_c = pos;
                tileEntities.put(pos, te);
                te.onLoad();
            }
        }
        func_184138_a(pos, old, state, 3);
        return true;
    }

    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {
        if ((flags & 2) != 0 && client != null) {
            client.func_175656_a(pos, newState);
            TileEntity te = func_175625_s(pos), clientTe = client.func_175625_s(pos);
            SPacketUpdateTileEntity packet = te == null ? null : te.func_189518_D_();
            if (packet != null && clientTe != null) {
                clientTe.onDataPacket(null, packet);
            }
        }
    }

    /**
     * This stub only adds a broken block's item to drops; the game's World spawns it as an item
     * entity and plays the break effect.
     */
    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        IBlockState state = func_180495_p(pos);
        IItemProvider item = state.func_177230_c().func_199769_a(state, this, pos, 0);
        if (dropBlock && item != null) {
            drops.add(new ItemStack(item, 1));
        }
        return func_175656_a(pos, AIR);
    }

    public int func_175651_c(BlockPos pos, EnumFacing facing) {
        IBlockState state = func_180495_p(pos);
        return state.func_177230_c().func_180656_a(state, this, pos, facing);
    }

    public void func_184133_a(EntityPlayer player, BlockPos pos, ResourceLocation sound, SoundCategory category, float volume, float pitch) {
        // This stub only prints the sound; the game's World sends it to nearby players.
        System.out.println(side() + " world plays sound " + sound + " at " + pos);
    }

    public void func_175718_b(int type, BlockPos pos, int data) {
        System.out.println(side() + " world plays event " + type + " at " + pos);
    }

    /**
     * This stub counts the first 12000 ticks of every 24000 as day, ignoring weather; the game's
     * World judges day by sky light.
     */
    public boolean func_72935_r() {
        return dayTime % 24000 < 12000;
    }

    public long func_72820_D() {
        return dayTime;
    }

    public void func_72877_b(long time) {
        dayTime = time;
    }

    public WorldInfo func_72912_H() {
        return worldInfo;
    }

    /** Posts EntityJoinWorldEvent and keeps the entity unless a listener cancels it. */
    public boolean spawnEntity(Entity entity) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) {
            return false;
        }
        entities.add(entity);
        return true;
    }

    /** One game tick: the time goes on, then every tickable tile entity and every creature's AI and path. */
    public void tick() {
        dayTime++;
        for (TileEntity te : new ArrayList<>(tileEntities.values())) {
            if (te instanceof ITickable && tileEntities.get(te.field_174879_c) == te) {
                ((ITickable) te).func_73660_a();
            }
        }
        for (Entity entity : entities) {
            if (entity instanceof EntityCreature) {
                ((EntityCreature) entity).field_70715_bh.tick();
                ((EntityCreature) entity).func_70661_as().tick();
            }
        }
    }

    private String side() {
        return field_72995_K ? "client" : "server";
    }
}
