// Stand-in for Minecraft's BufferBuilder, not the game's renderer: counts the vertices begun with a mode (4 triangles, 7 quads).
package net.minecraft.client.renderer;

public class BufferBuilder {
    int mode, vertices;

    public void func_181668_a(int mode, String format) {
        this.mode = mode;
        vertices = 0;
    }

    /**
     * The position is dropped here; Minecraft's buffer stores it.
     */
    public BufferBuilder func_181662_b(double x, double y, double z) {
        return this;
    }

    public BufferBuilder func_187315_a(double u, double v) {
        return this;
    }

    public void func_181675_d() {
        vertices++;
    }
}
