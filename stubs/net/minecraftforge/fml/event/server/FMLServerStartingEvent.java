// Stand-in for Forge's FMLServerStartingEvent, not Forge: posted on the game bus as the server starts.
package net.minecraftforge.fml.event.server;

import net.minecraftforge.eventbus.api.Event;

public class FMLServerStartingEvent extends Event {
}
