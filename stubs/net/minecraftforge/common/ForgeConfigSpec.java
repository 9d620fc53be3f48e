// Stand-in for Forge's ForgeConfigSpec, not Forge: a mod's config values; each gives the loaded file's value, or its default where that is missing or not allowed.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

import org.apache.commons.lang3.tuple.Pair;

import com.electronwill.nightconfig.core.Config;

public class ForgeConfigSpec {
    private Config config;

    /** The values read from the config file, or null for none. */
    public void setConfig(Config config) {
        this.config = config;
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();

        /** Comments go into a written config file; none is written here. */
        public Builder comment(String comment) {
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(path, defaultValue));
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(path, defaultValue, min, max));
        }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            return value;
        }

        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
            T result = consumer.apply(this);
            ForgeConfigSpec spec = new ForgeConfigSpec();
            values.forEach(value -> value.spec = spec);
            return Pair.of(result, spec);
        }
    }

    public static class ConfigValue<T> {
        private final String path;
        private final T defaultValue;
        private final Predicate<Object> allowed;
        private ForgeConfigSpec spec;

        ConfigValue(String path, T defaultValue, Predicate<Object> allowed) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.allowed = allowed;
        }

        @SuppressWarnings("unchecked")
        public T get() {
            // With no config set, this stub gives the default, where Forge's ConfigValue fails its
            // check that the config has loaded; a value out of range also falls back to the
            // default on each read, not corrected when the file loads.
            Object value = spec.config == null ? null : spec.config.get(path);
            return value != null && allowed.test(value) ? (T) value : defaultValue;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String path, boolean defaultValue) {
            super(path, defaultValue, value -> value instanceof Boolean);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(String path, int defaultValue, int min, int max) {
            super(path, defaultValue, value -> value instanceof Integer && (Integer) value >= min && (Integer) value <= max);
        }
    }
}
