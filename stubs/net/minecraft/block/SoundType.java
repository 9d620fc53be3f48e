// Stand-in for Minecraft's SoundType, not the game: the sounds a block makes.
package net.minecraft.block;

public class SoundType {
    public static final SoundType field_185853_f = new SoundType();
}
