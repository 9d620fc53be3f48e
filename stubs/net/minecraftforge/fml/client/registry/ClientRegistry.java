// Stand-in for Forge's ClientRegistry, not Forge: keeps the renderer bound to each tile entity class, for the host to render with.
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry {
    public static final Map<Class<?>, TileEntityRenderer<?>> RENDERERS = new HashMap<>();

    public static <T extends TileEntity> void bindTileEntitySpecialRenderer(Class<T> type, TileEntityRenderer<? super T> renderer) {
        RENDERERS.put(type, renderer);
    }
}
