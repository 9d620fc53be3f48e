/*
 * Draws the stone on the client every frame. A stone counts as active when its block POWER is
 * above zero or its tile entity is speeding up world time. Inside a pushed matrix centred on the
 * block, with lighting off, it draws diamond-textured corners only when active. It then draws the
 * rotating core, with the redstone block texture when active and stone otherwise. Vertex data
 * comes from SPModelHelper, and the tile entity's light and angle fields set the core's brightness
 * and spin. The closing calls undo the lighting change and pop the matrix pushed at the start.
 */
package zennerio;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.lwjgl.opengl.GL11;

@OnlyIn(Dist.CLIENT)
public class AmuletStoneRender extends TileEntityRenderer<AmuletStoneTE> {

    private static final ResourceLocation CoreEnableTexture  = new ResourceLocation("minecraft", "textures/block/redstone_block.png");
    private static final ResourceLocation DiamondBlockTexture  = new ResourceLocation("minecraft", "textures/block/diamond_block.png");
    private static final ResourceLocation CoreDisableTexture = new ResourceLocation("minecraft", "textures/block/stone.png");

    @Override
    public void func_199341_a(AmuletStoneTE te, double x, double y, double z, float partialTicks, int destroyStage) {
        IBlockState state = func_178459_a().func_180495_p(te.func_174877_v());
        // POWER is read from the world's block state, not from the tile entity's fields.
        boolean active = state.func_177229_b(AmuletStoneBlock.POWER) > 0 || te.is_time_speed();

        {
            GlStateManager.func_179094_E();
            // Moves to the block centre, so the model vertices are placed around the centre.
            GlStateManager.func_179137_b(x  + 0.5D, y + 0.5D, z + 0.5D);
            GlStateManager.func_179114_b(0, 0, 0, 0);
            GlStateManager.func_179152_a(1, 1, 1); // apply scale multiplier

            Tessellator tessellator = Tessellator.func_178181_a();
            BufferBuilder bufferBuilder = tessellator.func_178180_c();

            // Lighting is off while drawing, so world shading does not darken the model.
            GlStateManager.func_179140_f(); // disable Lighting
            GlStateManager.func_179101_C();

            {
                // ------  the diamond blocks in the corners:
                if (active) {
                    {
                        // Fixed lightmap coordinates give the corners a steady brightness.
                        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 220, 220);
                        func_147499_a(DiamondBlockTexture);
                        // Mode 7 is GL quads, used for the corner blocks.
                        bufferBuilder.func_181668_a(7, DefaultVertexFormats.field_181707_g);
                        SPModelHelper.getInstance().makeDiamondCornerVertices(bufferBuilder);
                        tessellator.func_78381_a();
                        GlStateManager.func_179124_c(1.0F, 1.0F, 1.0F);
                    }
                }
            }

            {
                // -----  The core:
                if (active) {
                    // light cycles between -150 and 150, so the first coordinate runs from 240
                    // down to 90 and back. For example, light 50 gives 190, so the core pulses.
                    OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240 - Math.abs(te.light), 100);
                }
                func_147499_a(active ?CoreEnableTexture :CoreDisableTexture);
                bufferBuilder.func_181668_a(4, DefaultVertexFormats.field_181707_g); // mode 4 = triangles
                SPModelHelper.getInstance().makeRedstoneCoreVertices(bufferBuilder, te.angle);
                // Applied before draw, so it turns the core's vertices. It stays in effect until
                // the matrix is popped.
                GL11.glRotatef(te.angle, 0f, 1f, 0f);
                tessellator.func_78381_a();
                if (active) {
                    // Resets the colour only on the active path, as with the corners.
                    GlStateManager.func_179124_c(1.0F, 1.0F, 1.0F);
                }
            }

            GlStateManager.func_179145_e(); // re-enable Lights that may need restoring
            GlStateManager.func_179091_B();
            // Pops the matrix pushed at the start, undoing the translate and rotate.
            GlStateManager.func_179121_F();

        }
    }

    @Override
    public boolean func_188185_a(AmuletStoneTE te) {
        return true;
    }
}
