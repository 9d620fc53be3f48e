// Stand-in for Minecraft's RandomPositionGenerator, not the game: a random spot near a creature on the side away from a point.
package net.minecraft.entity.ai;

import java.util.Random;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.math.Vec3d;

public class RandomPositionGenerator {
    public static Vec3d func_75461_b(EntityCreature creature, int xz, int y, Vec3d awayFrom) {
        double awayX = creature.posX - awayFrom.field_72450_a;
        double awayY = creature.posY - awayFrom.field_72448_b;
        double awayZ = creature.posZ - awayFrom.field_72449_c;
        if (awayX == 0 && awayY == 0 && awayZ == 0) {
            return null;
        }
        Random rand = creature.func_130014_f_().field_73012_v;
        // One unchecked try; the game tries several spots and may return null.
        int dx = rand.nextInt(2 * xz + 1) - xz, dy = rand.nextInt(2 * y + 1) - y, dz = rand.nextInt(2 * xz + 1) - xz;
        // A spot on the near side is mirrored through the creature to the far side.
        int side = dx * awayX + dy * awayY + dz * awayZ < 0 ? -1 : 1;
        return new Vec3d(Math.floor(creature.posX) + side * dx, Math.floor(creature.posY) + side * dy, Math.floor(creature.posZ) + side * dz);
    }
}
