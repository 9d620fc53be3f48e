/*
 * Wires the mod into Forge loading. The constructor builds the block and item instances, adds the
 * setup listeners to the mod bus, registers the common config and subscribes this object to the
 * game bus. As their registry events fire, static handlers on the mod bus register the block, the
 * item and the tile entity type. These handlers need the instances that the constructor has
 * already made. Common setup passes control to the side-specific proxy and registers EventHolder
 * on the game bus, while client setup binds the tile entity renderer.
 */
package zennerio;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.IForgeRegistry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(AmuletStone.MODID)
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AmuletStone
{
    // Directly reference a log4j logger.
    public static final String MODID = "amulet_stone";
    public static final Logger LOGGER = LogManager.getLogger();


    /**
     * Chosen once, when the class loads: ClientProxy on the physical client and ServerProxy on a
     * dedicated server.
     */
    public static CommonProxy proxy = DistExecutor.runForDist(() -> () -> new ClientProxy(), () -> () -> new ServerProxy());


    /**
     * Stays null until registerTiles runs. AmuletStoneTE passes it to its superclass, so stone
     * tile entities should only be built after that.
     */
    public static TileEntityType<?> AMULETSTONE;


    public AmuletStone() {
        // Must run before the Block and Item registry events, which read blockInstance and
        // itemInstance.
        AmuletStoneBlock.createInstance();

        // Register the setup method for modloading
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        // Register the doClientStuff method for modloading
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::doClientStuff);

        // Register ourselves for server and other game events we are interested in
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, AmuletStoneConfig.spec, "amulet_stone.toml");
        // Subscribes instance handlers such as onServerStarting to the game bus. The static
        // handlers reach the mod bus through the class annotation instead.
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void setup(final FMLCommonSetupEvent event) {
        proxy.setup(event);
        MinecraftForge.EVENT_BUS.register(new EventHolder());
    }

    private void doClientStuff(final FMLClientSetupEvent event) {
        // Runs only on the client, so the renderer is only bound there.
        ClientRegistry.bindTileEntitySpecialRenderer(AmuletStoneTE.class, new AmuletStoneRender());
    }


    @SubscribeEvent
    public static void registerBlock(final RegistryEvent.Register<Block> event) {
        event.getRegistry().register(AmuletStoneBlock.blockInstance);
    }

    @SubscribeEvent
    public static void registerItems(final RegistryEvent.Register<Item> event) {
        event.getRegistry().register(AmuletStoneBlock.itemInstance);
    }

    @SubscribeEvent
    public static void registerTiles(final RegistryEvent.Register<TileEntityType<?>> event){
        IForgeRegistry<TileEntityType<?>> registry = event.getRegistry();
        // The constructor reference lets the game build an AmuletStoneTE for each stone. The
        // registry name is the same as the block's, amulet_stone under the mod id.
        AMULETSTONE = TileEntityType.Builder
                .func_200963_a(AmuletStoneTE::new)
                .func_206865_a(null)
                .setRegistryName(new ResourceLocation(MODID, "amulet_stone"));
        registry.register(AMULETSTONE);
    }


    @SubscribeEvent
    public void onServerStarting(FMLServerStartingEvent event) {
        LOGGER.info("Amulet Stone Mod");
    }
}
