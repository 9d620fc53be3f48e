// Stand-in for LWJGL's GL11, part of the renderer stand-in: takes the call; there is no OpenGL device here.
package org.lwjgl.opengl;

public class GL11 {
    public static void glRotatef(float angle, float x, float y, float z) { }
}
