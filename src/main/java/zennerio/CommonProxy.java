/*
 * Base for the side proxies. Its setup hook does nothing.
 */
package zennerio;

import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public abstract class CommonProxy {
    void setup(final FMLCommonSetupEvent event) {

    }

}
