// Stand-in for Minecraft's Item, not the game: a kind of item, shown in a creative tab.
package net.minecraft.item;

import net.minecraft.util.IItemProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    private final ItemGroup group;

    public Item(Properties properties) {
        group = properties.group;
    }

    public ItemGroup getGroup() {
        return group;
    }

    @Override
    public Item asItem() {
        return this;
    }

    public static class Properties {
        private ItemGroup group;

        public Properties func_200916_a(ItemGroup group) {
            this.group = group;
            return this;
        }
    }
}
