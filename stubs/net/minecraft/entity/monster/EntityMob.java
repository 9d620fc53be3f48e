// Stand-in for Minecraft's EntityMob, not the game: a hostile mob, whose own target task (mutex bit 1) stands for choosing a player to attack.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.world.World;

public class EntityMob extends EntityCreature {
    public final EntityAIBase targetPlayer = new EntityAIBase() {
        @Override
        public boolean func_75250_a() {
            return true;
        }
    };

    public EntityMob(World world, double x, double y, double z) {
        super(world, x, y, z);
        targetPlayer.setMutexBits(1);
        field_70715_bh.func_75776_a(2, targetPlayer);
    }
}
