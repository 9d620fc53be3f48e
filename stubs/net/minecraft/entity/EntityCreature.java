// Stand-in for Minecraft's EntityCreature, not the game: a creature with target tasks and a navigator.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.world.World;

public class EntityCreature extends Entity {
    public final EntityAITasks field_70715_bh = new EntityAITasks();
    private final PathNavigate navigator = new PathNavigate(this);
    /** Who attacked it last, set by the host, or null. */
    public Entity attackingEntity;

    public EntityCreature(World world, double x, double y, double z) {
        super(world, x, y, z);
    }

    public PathNavigate func_70661_as() {
        return navigator;
    }

    public Entity func_94060_bK() {
        return attackingEntity;
    }
}
