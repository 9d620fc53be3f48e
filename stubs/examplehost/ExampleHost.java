// Example host, a stand-in for the game and Forge's loader, not the game: loads the mod as Forge does and plays a short session with it.
package examplehost;

import java.io.File;
import java.net.URL;
import java.nio.file.*;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.IForgeRegistry;

import zennerio.AmuletStone;
import zennerio.AmuletStoneBlock;
import zennerio.AmuletStoneConfig;

public class ExampleHost {
    static {
        // Without a log4j2 configuration log4j shows errors only; the mod's log is shown from INFO up.
        System.setProperty("org.apache.logging.log4j.level", "INFO");
    }

    public final boolean client;
    public final IForgeRegistry<Block> blocks = new IForgeRegistry<>();
    public final IForgeRegistry<Item> items = new IForgeRegistry<>();
    public final IForgeRegistry<TileEntityType<?>> tileEntityTypes = new IForgeRegistry<>();
    public World server, clientWorld;

    /** Loads the mod as Forge does on the client, or on a dedicated server. */
    @SuppressWarnings("unchecked")
    public ExampleHost(boolean client) throws Exception {
        this.client = client;
        DistExecutor.dist = client ? Dist.CLIENT : Dist.DEDICATED_SERVER;
        URL modsToml = ExampleHost.class.getResource("/META-INF/mods.toml");
        Config mods = ((List<Config>) TomlFormat.instance().createParser().parse(modsToml).get("mods")).get(0);
        String modId = mods.get("modId");
        Path root = Paths.get(modsToml.toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        // Forge finds mod classes through an annotation scan of the mod file; this host instead
        // loads by name, without initialising them, all class files under the folder that holds
        // META-INF/mods.toml, then constructs the class whose @Mod value equals the first modId
        // listed there.
        try (Stream<Path> files = Files.walk(root)) {
            for (Object file : files.filter(file -> file.toString().endsWith(".class")).toArray()) {
                String name = root.relativize((Path) file).toString().replace(File.separatorChar, '.');
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, ExampleHost.class.getClassLoader()));
            }
        }
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId)) {
                type.getConstructor().newInstance();
            }
        }
        for (Class<?> type : classes) {
            // Forge registers an @Mod.EventBusSubscriber class only when its modid matches and its
            // value() includes the running side; this host registers every such class on the bus
            // it names, whatever its side or modid.
            if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                type.getAnnotation(Mod.EventBusSubscriber.class).bus().bus().get().register(type);
            }
        }
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modBus.post(new RegistryEvent.Register<>(Block.class, blocks));
        modBus.post(new RegistryEvent.Register<>(Item.class, items));
        modBus.post(new RegistryEvent.Register<>(TileEntityType.class, tileEntityTypes));
        modBus.post(new FMLCommonSetupEvent());
        if (client) {
            modBus.post(new FMLClientSetupEvent());
        }
        MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent());
        openWorlds();
    }

    /** Makes a new server world, and on the client its client world, and posts WorldEvent.Load for each. */
    public void openWorlds() {
        server = new World(false);
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(server));
        if (client) {
            clientWorld = new World(true);
            server.client = clientWorld;
            MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(clientWorld));
        }
    }

    /** Places the block as an item does; false when a listener undid the placement. */
    public boolean place(Block block, BlockPos pos) {
        IBlockState old = server.func_180495_p(pos);
        server.func_175656_a(pos, block.func_196258_a(new BlockItemUseContext()));
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(server, pos, server.func_180495_p(pos)))) {
            server.func_175656_a(pos, old);
            return false;
        }
        return true;
    }

    /** Breaks the block with its drop, unless a listener cancels it. */
    public boolean breakBlock(BlockPos pos) {
        return !MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(server, pos, server.func_180495_p(pos)))
                && server.func_175655_b(pos, true);
    }

    /** Right-clicks the block on the client first, with a copy of the stack, then on the server; false when the server's click was canceled. */
    public boolean rightClick(BlockPos pos, ItemStack stack) {
        if (clientWorld != null) {
            MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(new EntityPlayer(clientWorld, stack.copy()), pos));
        }
        return !MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(new EntityPlayer(server, stack), pos));
    }

    public void tick() {
        server.tick();
        if (clientWorld != null) {
            clientWorld.tick();
        }
    }

    /** Renders the client's tile entity at pos with its bound renderer, seen from the camera. */
    @SuppressWarnings("unchecked")
    public void render(BlockPos pos, double cameraX, double cameraY, double cameraZ) {
        TileEntity te = clientWorld.func_175625_s(pos);
        TileEntityRenderer<TileEntity> renderer = (TileEntityRenderer<TileEntity>) ClientRegistry.RENDERERS.get(te.getClass());
        renderer.world = clientWorld;
        renderer.func_199341_a(te, pos.func_177958_n() - cameraX, pos.func_177956_o() - cameraY, pos.func_177952_p() - cameraZ, 0, -1);
    }

    public static void main(String[] args) throws Exception {
        ExampleHost host = new ExampleHost(args.length == 0 || !args[0].equals("server"));
        System.out.println("side " + DistExecutor.dist + ", proxy " + AmuletStone.proxy.getClass().getSimpleName());
        System.out.println("blocks " + host.blocks.entries.keySet() + ", items " + host.items.entries.keySet()
                + " in tab " + host.items.entries.get(new ResourceLocation("amulet_stone", "amulet_stone")).getGroup()
                + ", tile entity types " + host.tileEntityTypes.entries.keySet() + ", renderers " + ClientRegistry.RENDERERS.keySet());
        System.out.println("config work_at_night_only=" + AmuletStoneConfig.work_at_night_only.get()
                + " stone_per_world=" + AmuletStoneConfig.stones_per_world.get() + " range=" + AmuletStoneConfig.range.get());

        BlockPos pos = new BlockPos(0, 64, 0);
        host.place(host.blocks.getValue(new ResourceLocation("amulet_stone", "amulet_stone")), pos);
        System.out.println("placed " + host.describe(pos));
        ItemStack redstone = new ItemStack(Items.field_151137_ax, 5), bone = new ItemStack(Items.field_151103_aS, 1);
        System.out.println("right-click with redstone: " + (host.rightClick(pos, redstone) ? "used" : "canceled") + ", holding " + redstone + "; " + host.describe(pos));
        System.out.println("right-click with a bone: " + (host.rightClick(pos, bone) ? "used" : "canceled"));
        while (host.server.func_180495_p(pos).func_177229_b(AmuletStoneBlock.POWER) == 0) {
            host.tick();
        }
        System.out.println("night at time " + host.server.func_72820_D() + ": " + host.describe(pos));
        if (host.client) {
            host.tick();
            host.render(pos, 2.5, 65.5, 3.5);
        }

        EntityMob zombie = new EntityMob(host.server, 5.5, 64, 0.5);
        host.server.spawnEntity(zombie);
        int range = AmuletStoneConfig.range.get();
        for (int ticks = 1; ticks <= 2000 && zombie.func_174818_b(pos) < range * range; ticks++) {
            host.tick();
            if (ticks % 40 == 1) {
                System.out.printf("zombie at distance %.1f, target task %s; %s%n", Math.sqrt(zombie.func_174818_b(pos)),
                        ((EntityAITasks.EntityAITaskEntry) zombie.field_70715_bh.field_75782_a.toArray()[0]).using ? "running" : "suspended", host.describe(pos));
            }
        }
        System.out.printf("zombie out of range at distance %.1f%n", Math.sqrt(zombie.func_174818_b(pos)));

        ItemStack eye = new ItemStack(Items.field_151061_bv, 1);
        host.rightClick(pos, eye);
        System.out.println("right-click with an eye of ender at time " + host.server.func_72820_D() + ", holding " + eye
                + ", clear weather for " + host.server.func_72912_H().getCleanWeatherTime() + " ticks");
        while (host.server.func_175625_s(pos) != null) {
            host.tick();
        }
        System.out.println("stone broken at time " + host.server.func_72820_D() + ", dropped " + host.server.drops);
    }

    private String describe(BlockPos pos) {
        TileEntity te = server.func_175625_s(pos);
        return server.func_180495_p(pos) + (te == null ? "" : " " + te.func_189515_b(new NBTTagCompound()));
    }
}
