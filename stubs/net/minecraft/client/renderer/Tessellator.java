// Stand-in for Minecraft's Tessellator, not the game's renderer: draw prints and keeps one line with the bound texture, the mode and the vertex count.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public class Tessellator {
    private static final Tessellator INSTANCE = new Tessellator();

    private final BufferBuilder buffer = new BufferBuilder();
    public ResourceLocation texture;
    /** Every draw so far, for the host to read. */
    public final List<String> draws = new ArrayList<>();

    public static Tessellator func_178181_a() {
        return INSTANCE;
    }

    public BufferBuilder func_178180_c() {
        return buffer;
    }

    public void func_78381_a() {
        String draw = "draw " + texture + " mode " + buffer.mode + " vertices " + buffer.vertices;
        System.out.println(draw);
        draws.add(draw);
        buffer.vertices = 0;
    }
}
