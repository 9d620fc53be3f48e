// Stand-in for Minecraft's TileEntityType, not the game: a registered kind of tile entity; here blocks make their own tile entities.
package net.minecraft.tileentity;

import java.util.function.Supplier;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class TileEntityType<T extends TileEntity> extends ForgeRegistryEntry<TileEntityType<?>> {
    public static class Builder<T extends TileEntity> {
        public static <T extends TileEntity> Builder<T> func_200963_a(Supplier<? extends T> factory) {
            // The factory is dropped, unlike the game.
            return new Builder<>();
        }

        /** The data fixer type is not used here. */
        public TileEntityType<T> func_206865_a(Object dataFixerType) {
            return new TileEntityType<>();
        }
    }
}
