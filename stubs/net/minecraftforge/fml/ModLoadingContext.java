// Stand-in for Forge's ModLoadingContext, not Forge: loads a mod's config from config/<file name> in the working directory, when the file is there.
package net.minecraftforge.fml;

import java.io.File;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlFormat;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
        File file = new File("config", fileName);
        // Missing file gives a null config; Forge writes defaults.
        spec.setConfig(file.isFile() ? TomlFormat.instance().createParser().parse(file, FileNotFoundAction.THROW_ERROR) : null);
    }
}
