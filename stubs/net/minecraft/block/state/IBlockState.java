// Stand-in for Minecraft's IBlockState, not the game: one state of a block; with() gives the shared state for the new values.
package net.minecraft.block.state;

import java.util.*;

import net.minecraft.block.Block;
import net.minecraft.state.IntegerProperty;

public final class IBlockState {
    private final Block block;
    private final Map<IntegerProperty, Integer> values;
    private final Map<Map<IntegerProperty, Integer>, IBlockState> table;

    public IBlockState(Block block, Map<IntegerProperty, Integer> values, Map<Map<IntegerProperty, Integer>, IBlockState> table) {
        this.block = block;
        this.values = values;
        this.table = table;
    }

    public Integer func_177229_b(IntegerProperty property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException(this + " has no property " + property.name);
        }
        return values.get(property);
    }

    public IBlockState func_206870_a(IntegerProperty property, Integer value) {
        Map<IntegerProperty, Integer> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        IBlockState state = table.get(changed);
        if (state == null) {
            throw new IllegalArgumentException(this + " cannot take " + property.name + "=" + value);
        }
        return state;
    }

    public Block func_177230_c() {
        return block;
    }

    @Override
    public String toString() {
        // The game writes a state's properties in square brackets after the block; here each one
        // follows the registry name as a space and name=value.
        StringBuilder text = new StringBuilder(String.valueOf(block.getRegistryName()));
        values.forEach((property, value) -> text.append(" ").append(property.name).append("=").append(value));
        return text.toString();
    }
}
