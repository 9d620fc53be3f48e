// Stand-in for Minecraft's ItemStack, not the game: a count of one item; an emptied stack has no item.
package net.minecraft.item;

import net.minecraft.util.IItemProvider;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack(null, 0);

    private final Item item;
    private int count;

    public ItemStack(IItemProvider item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public Item func_77973_b() {
        // An emptied stack gives null here; the game gives air.
        return count > 0 ? item : null;
    }

    public int func_190916_E() {
        return count;
    }

    public void func_190920_e(int count) {
        this.count = count;
    }

    public ItemStack copy() {
        return new ItemStack(item, count);
    }

    @Override
    public String toString() {
        return count + " " + (item == null ? "nothing" : item.getRegistryName());
    }
}
