// Stand-in for Minecraft's NetworkManager, not the game: the connection a packet came on; here there is none.
package net.minecraft.network;

public class NetworkManager {
}
