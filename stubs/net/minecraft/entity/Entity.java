// Stand-in for Minecraft's Entity, not the game: something at a point in a world.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Entity {
    private final World world;
    public double posX, posY, posZ;

    public Entity(World world, double x, double y, double z) {
        this.world = world;
        posX = x;
        posY = y;
        posZ = z;
    }

    public World func_130014_f_() {
        return world;
    }

    public BlockPos func_180425_c() {
        return new BlockPos((int) Math.floor(posX), (int) Math.floor(posY), (int) Math.floor(posZ));
    }

    public double func_174818_b(BlockPos pos) {
        return pos.func_177954_c(posX, posY, posZ);
    }
}
