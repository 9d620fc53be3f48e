// Stand-in for Forge's ModConfig, not Forge: the kinds of mod config.
package net.minecraftforge.fml.config;

public class ModConfig {
    /**
     * Only COMMON, unlike Forge's COMMON, CLIENT and SERVER.
     */
    public enum Type { COMMON }
}
