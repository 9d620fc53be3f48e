// Stand-in for Minecraft's SoundCategory, not the game: the volume slider a sound plays under.
package net.minecraft.util;

public enum SoundCategory { MASTER, BLOCKS }
