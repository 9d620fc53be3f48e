// Stand-in for Forge's DistExecutor, not Forge: runs the client's or the server's code by the side the host set.
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;

public class DistExecutor {
    /** The side this game runs as, set by the host before it loads the mod. */
    public static Dist dist = Dist.CLIENT;

    public static <T> T runForDist(Supplier<Supplier<T>> client, Supplier<Supplier<T>> server) {
        return (dist == Dist.CLIENT ? client : server).get().get();
    }
}
