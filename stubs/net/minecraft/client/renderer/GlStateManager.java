// Stand-in for Minecraft's GlStateManager, not the game's renderer: takes the calls; there is no OpenGL device here.
package net.minecraft.client.renderer;

public class GlStateManager {
    public static void func_179094_E() { }
    public static void func_179121_F() { }
    public static void func_179137_b(double x, double y, double z) { }
    public static void func_179114_b(float angle, float x, float y, float z) { }
    public static void func_179152_a(float x, float y, float z) { }
    public static void func_179140_f() { }
    public static void func_179145_e() { }
    public static void func_179101_C() { }
    public static void func_179091_B() { }
    public static void func_179124_c(float red, float green, float blue) { }
}
