/*
 * Client-side proxy whose setup only uses the shared CommonProxy behaviour.
 */
package zennerio;

import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class ClientProxy extends CommonProxy{
    @Override
    void setup(final FMLCommonSetupEvent event) {
        super.setup(event);
    }


}
