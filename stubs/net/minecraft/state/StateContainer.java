// Stand-in for Minecraft's StateContainer, not the game: makes every state of a block, one per combination of its property values.
package net.minecraft.state;

import java.util.*;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;

public class StateContainer<O, S> {
    private final S baseState;

    @SuppressWarnings("unchecked")
    private StateContainer(Block block, List<IntegerProperty> properties) {
        Map<Map<IntegerProperty, Integer>, IBlockState> table = new HashMap<>();
        List<Map<IntegerProperty, Integer>> combinations = new ArrayList<>();
        combinations.add(new LinkedHashMap<>());
        for (IntegerProperty property : properties) {
            List<Map<IntegerProperty, Integer>> next = new ArrayList<>();
            for (Map<IntegerProperty, Integer> values : combinations) {
                for (int value = property.min; value <= property.max; value++) {
                    Map<IntegerProperty, Integer> more = new LinkedHashMap<>(values);
                    more.put(property, value);
                    next.add(more);
                }
            }
            combinations = next;
        }
        for (Map<IntegerProperty, Integer> values : combinations) {
            table.put(values, new IBlockState(block, values, table));
        }
        baseState = (S) table.get(combinations.get(0));
    }

    public S func_177621_b() {
        return baseState;
    }

    public static class Builder<O, S> {
        private final Block block;
        private final List<IntegerProperty> properties = new ArrayList<>();

        public Builder(Block block) {
            this.block = block;
        }

        /**
         * Unlike the game's builder, which rejects a duplicate or badly named property, this stub
         * adds whatever it is given.
         */
        public Builder<O, S> func_206894_a(IntegerProperty... added) {
            properties.addAll(Arrays.asList(added));
            return this;
        }

        public StateContainer<O, S> create() {
            return new StateContainer<>(block, properties);
        }
    }
}
