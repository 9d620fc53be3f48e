// Stand-in for Minecraft's PathNavigate, not the game: walks a creature along a straight path, a fixed step times its speed each tick.
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityCreature;

public class PathNavigate {
    private static final double STEP = 0.25;

    private final EntityCreature entity;
    private Path path;
    private double speed;

    public PathNavigate(EntityCreature entity) {
        this.entity = entity;
    }

    /**
     * This stub always returns a straight path, even to an unreachable point; the game's
     * PathNavigate runs a pathfinder and may return null.
     */
    public Path func_75488_a(double x, double y, double z) {
        return new Path(x, y, z);
    }

    public boolean func_75484_a(Path path, double speed) {
        this.path = path;
        this.speed = speed;
        return path != null;
    }

    public void func_75489_a(double speed) {
        this.speed = speed;
    }

    public boolean func_75500_f() {
        return path == null;
    }

    public void tick() {
        if (path == null) {
            return;
        }
        double dx = path.x - entity.posX, dy = path.y - entity.posY, dz = path.z - entity.posZ;
        double distance = Math.sqrt(dx * dx + dy * dy + dz * dz), step = STEP * speed;
        if (distance <= step) {
            entity.posX = path.x;
            entity.posY = path.y;
            entity.posZ = path.z;
            path = null;
        } else {
            entity.posX += dx * step / distance;
            entity.posY += dy * step / distance;
            entity.posZ += dz * step / distance;
        }
    }
}
