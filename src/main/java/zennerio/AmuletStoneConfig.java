/*
 * Declares the three common settings in a Forge config spec. The static block builds the spec
 * once. The builder calls the constructor, which fills the static value holders, so they exist as
 * soon as the class initialises and before AmuletStone registers spec.
 */
package zennerio;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public final class AmuletStoneConfig {

    public static ForgeConfigSpec.BooleanValue work_at_night_only;
    public static ForgeConfigSpec.IntValue stones_per_world;
    public static ForgeConfigSpec.IntValue range;

    public static final ForgeConfigSpec spec;
    public static final AmuletStoneConfig CONFIG;

    static
    {
        // configure returns the config object and the finished spec as a pair. Both are kept,
        // though reads go through the static fields.
        final Pair<AmuletStoneConfig, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder().configure(AmuletStoneConfig::new);
        spec = specPair.getRight();
        CONFIG = specPair.getLeft();
    }

    public AmuletStoneConfig(ForgeConfigSpec.Builder builder) {
        work_at_night_only = builder
                .comment("Work at night only")
                .define("work_at_night_only", true);
        // The file key is stone_per_world. Default 4, allowed 0 to 16.
        stones_per_world = builder
                .comment("Stone numbers allowed per world")
                .defineInRange("stone_per_world", 4, 0, 16);
        // Default 24 blocks, limited to 16 to 128. AmuletStonePos squares it once for distance
        // checks.
        range = builder
                .comment("Valid range")
                .defineInRange("range", 24, 16, 128);
    }

}
