// Stand-in for Minecraft's TileEntityRenderer, not the game's renderer: knows the world it renders, set by the host, and notes the bound texture.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public abstract class TileEntityRenderer<T extends TileEntity> {
    /** The client world being rendered, set by the host. */
    public World world;

    public void func_199341_a(T te, double x, double y, double z, float partialTicks, int destroyStage) {
    }

    public boolean func_188185_a(T te) {
        return false;
    }

    protected World func_178459_a() {
        return world;
    }

    protected void func_147499_a(ResourceLocation texture) {
        Tessellator.func_178181_a().texture = texture;
    }
}
