// Stand-in for Forge's FMLClientSetupEvent, not Forge: posted on the mod bus for client setup, on the client only.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
}
