// Stand-in for Minecraft's SoundEvents, not the game: the sounds that the mod plays, by name.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;

public class SoundEvents {
    /**
     * Names, where the game holds SoundEvent objects.
     */
    public static final ResourceLocation field_187715_dR = new ResourceLocation("minecraft", "block.piston.extend");
    public static final ResourceLocation field_187712_dQ = new ResourceLocation("minecraft", "block.piston.contract");
    public static final ResourceLocation field_187594_A = new ResourceLocation("minecraft", "entity.blaze.ambient");
}
