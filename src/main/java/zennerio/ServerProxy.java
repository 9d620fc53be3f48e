/*
 * Proxy subclass whose setup step only forwards the event to CommonProxy.setup.
 */
package zennerio;

import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class ServerProxy extends CommonProxy {

    @Override
    void setup(final FMLCommonSetupEvent event)
    {
        super.setup(event);
    }
}
