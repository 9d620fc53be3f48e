/*
 * AI task that sends a hostile mob away from a nearby amulet stone. Its start check asks
 * AmuletStonePos for a stone in range, picks a random spot away from it and plans a path there.
 * The task then runs until navigation finishes, and each tick it sets a faster speed when the mob
 * is near the stone. The canAttackPlayer flag records whether triggerOtherTask has switched off
 * the control flags of the mob's other tasks, so they can be switched back on once no stone is in
 * range.
 */
package zennerio;

import java.util.Iterator;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.pathfinding.Path;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

public class EntityAIAvoidAmuletStone extends EntityAIBase{
    private final double farSpeed = 1.0d;
    private final double nearSpeed = 1.5d;
    /**
     * Squared range halved, because it is compared with squared distances: a range of 10 gives 50,
     * so the mob speeds up within about 7.07 blocks. It is read once per instance.
     */
    private final double halfRange = AmuletStoneConfig.range.get() * AmuletStoneConfig.range.get() / 2;
    private EntityMob mob;
    private PathNavigate navigation;
    private Path path;
    private boolean canAttackPlayer;
    private BlockPos stonePos;

    public EntityAIAvoidAmuletStone(EntityCreature entityIn) {
        // Throws ClassCastException for a creature that is not an EntityMob.
        mob = (EntityMob) entityIn;
        navigation = entityIn.func_70661_as();
        canAttackPlayer = true;
    }

    /**
     * Disables (true) or re-enables (false) every mutex bit used by any of the mob's tasks, then
     * sets canAttackPlayer to the opposite of the argument.
     */
    public void triggerOtherTask(boolean disableOtherAI){
        Iterator<EntityAITasks.EntityAITaskEntry> iterator = mob.field_70715_bh.field_75782_a.iterator();

        while(iterator.hasNext()) {
            EntityAITasks.EntityAITaskEntry entry = iterator.next();
            int mutexBits = entry.field_75733_a.func_75247_h();

            if(disableOtherAI){
                mob.field_70715_bh.func_188526_c(mutexBits);
            }else{
                mob.field_70715_bh.func_188525_d(mutexBits);
            }

        }

        if(disableOtherAI){
            canAttackPlayer = false;
        }else{
            canAttackPlayer = true;
        }
    }

    @Override
    public boolean func_75250_a() {
        AmuletStoneTE te = AmuletStonePos.getInstance().checkRange(this.mob.func_130014_f_(), this.mob.func_180425_c());

        if (te != null) {
            // Horizontal range comes from the config and vertical range is 8; a null result means
            // no spot was found, so the task does not start.
            Vec3d target = RandomPositionGenerator.func_75461_b(mob, AmuletStoneConfig.range.get(), 8, new Vec3d(te.func_174877_v().func_177958_n(), te.func_174877_v().func_177956_o(), te.func_174877_v().func_177952_p()));

            if (target == null) {
                return false;
            }else{
                this.path = this.navigation.func_75488_a(target.field_72450_a, target.field_72448_b, target.field_72449_c);
                if (path == null) {
                    return false;
                }else{
                    stonePos = te.func_174877_v();
                    return true;
                }
            }
        } else {
            if(!canAttackPlayer)
                triggerOtherTask(false);
            return false;
        }
    }

    public boolean func_75253_b()
    {
        return !this.navigation.func_75500_f();
    }

    public void func_75249_e()
    {
        this.navigation.func_75484_a(this.path, farSpeed);
    }

    public void func_75251_c()
    {
    }

    public void func_75246_d()
    {
        if(!canAttackPlayer && this.mob.func_94060_bK() instanceof EntityPlayer){
            triggerOtherTask(false);
        }

        if(this.mob.func_174818_b(stonePos) < halfRange){
            this.mob.func_70661_as().func_75489_a(nearSpeed);
        }else{
            this.mob.func_70661_as().func_75489_a(farSpeed);
        }
    }


}
