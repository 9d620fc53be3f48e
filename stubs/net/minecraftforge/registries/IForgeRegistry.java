// Stand-in for Forge's IForgeRegistry, not Forge: keeps what is registered by its registry name, for the host to read.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class IForgeRegistry<T> {
    public final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    public void register(T value) {
        ResourceLocation name = ((ForgeRegistryEntry<?>) value).getRegistryName();
        if (name == null || entries.containsKey(name)) {
            throw new IllegalArgumentException("cannot register " + value + " as " + name);
        }
        entries.put(name, value);
    }

    public T getValue(ResourceLocation name) {
        return entries.get(name);
    }
}
