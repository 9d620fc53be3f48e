// Stand-in for Minecraft's Path, not the game: a straight way to one point.
package net.minecraft.pathfinding;

public class Path {
    final double x, y, z;

    Path(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
