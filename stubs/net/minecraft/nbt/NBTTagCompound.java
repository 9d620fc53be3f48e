// Stand-in for Minecraft's NBTTagCompound, not the game: named values, as saved and sent; a missing key reads as false or 0.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
    private final Map<String, Object> values = new HashMap<>();

    public void func_74757_a(String key, boolean value) { values.put(key, value); }
    public void func_74768_a(String key, int value) { values.put(key, value); }

    public boolean func_74767_n(String key) {
        return values.get(key) instanceof Boolean && (Boolean) values.get(key);
    }

    public int func_74762_e(String key) {
        return values.get(key) instanceof Integer ? (Integer) values.get(key) : 0;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
