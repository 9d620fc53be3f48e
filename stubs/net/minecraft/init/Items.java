// Stand-in for Minecraft's Items, not the game: the game's items that the mod uses.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class Items {
    public static final Item field_151137_ax = item("redstone");
    public static final Item field_151103_aS = item("bone");
    public static final Item field_151061_bv = item("ender_eye");

    private static Item item(String name) {
        return new Item(new Item.Properties()).setRegistryName(new ResourceLocation("minecraft", name));
    }
}
