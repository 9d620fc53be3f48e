// Stand-in for Minecraft's TileEntityType, not the game: a registered kind of tile entity with its factory.
package net.minecraft.tileentity;

import java.util.function.Supplier;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class TileEntityType<T extends TileEntity> extends ForgeRegistryEntry<TileEntityType<?>> {
    public final Supplier<? extends T> factory;

    private TileEntityType(Supplier<? extends T> factory) {
        this.factory = factory;
    }

    public static class Builder<T extends TileEntity> {
        private final Supplier<? extends T> factory;

        private Builder(Supplier<? extends T> factory) {
            this.factory = factory;
        }

        public static <T extends TileEntity> Builder<T> func_200963_a(Supplier<? extends T> factory) {
            return new Builder<>(factory);
        }

        /** The data fixer type is not used here. */
        public TileEntityType<T> func_206865_a(Object dataFixerType) {
            return new TileEntityType<>(factory);
        }
    }
}
