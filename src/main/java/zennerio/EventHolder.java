/*
 * Forge event handlers that wire amulet stones into the game. When a mob joins a server world it
 * gets the avoidance task at priority 9; if a stone is already in range, its other tasks are
 * suppressed first, the stone pays power and a sound plays. World load and unload keep
 * AmuletStonePos in step with each world. Placing or breaking a stone updates that per-world
 * record, and placing also enforces the stones-per-world limit. Right-clicking a stone either
 * speeds world time, fuels it or cancels the click.
 */
package zennerio;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EventHolder {

    private AmuletStonePos stonesPos = AmuletStonePos.getInstance();

    private void preventMobs(EntityEvent event){
        EntityMob mob = (EntityMob) event.getEntity();
        World world = mob.func_130014_f_();
        // The same instance that suppresses the other tasks is the one added below, so its
        // canAttackPlayer flag is what later re-enables them.
        EntityAIAvoidAmuletStone stoneAI = new EntityAIAvoidAmuletStone(mob);
        AmuletStoneTE te = AmuletStonePos.getInstance().checkRange(world, mob.func_180425_c());

        if (te != null) {
            stoneAI.triggerOtherTask(true);

            AmuletStoneBlock.effectTrigger = true;
            world.func_180495_p(te.func_174877_v());
            te.costPower();
            world.func_184133_a(null , te.func_174877_v(), SoundEvents.field_187594_A, SoundCategory.MASTER, 0.5F, world.field_73012_v.nextFloat() * 0.25F + 0.6F);
        }

        mob.field_70715_bh.func_75776_a(9, stoneAI);

    }

    @SubscribeEvent
    public void onEntityJoin(EntityJoinWorldEvent event) {
        World world = event.getWorld();

        // Entities joining a client world are ignored; only the logical server adds AI.
        if(world.field_72995_K)
            return;

        if (!(event.getEntity() instanceof EntityMob))
            return;

        preventMobs(event);
    }

    @SubscribeEvent
    public void onWorldLoad (WorldEvent.Load event){
        stonesPos.load(event.getWorld());
    }

    @SubscribeEvent
    public void onWorldUnload (WorldEvent.Unload event){
        stonesPos.unload(event.getWorld());
    }

    @SubscribeEvent
    public void onPlayerRightClick(PlayerInteractEvent.RightClickBlock event){
        World world = event.getWorld();
        BlockPos pos = event.getPos();

        if(world.func_180495_p(pos).func_177230_c() != AmuletStoneBlock.blockInstance)
            return;

        AmuletStoneTE te = (AmuletStoneTE) world.func_175625_s(pos);
        ItemStack stack = event.getEntityPlayer().func_184614_ca();

        // One item of this kind is consumed to speed up the stone's world time; any other stack is
        // offered to te.fuel, and if that refuses it the click is cancelled when the event allows
        // it.
        if(stack .func_77973_b() == Items.field_151061_bv) {
            te.speed_world_time();
            stack.func_190920_e(stack.func_190916_E() - 1);
            return;
        } else if (te.fuel(stack)){
            return;
        } else if(event.isCancelable()){
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public void onAmuletStonePlace(BlockEvent.EntityPlaceEvent event){
        if(event.getPlacedBlock().func_177230_c() != AmuletStoneBlock.blockInstance){
            return;
        }

        IWorld world = event.getWorld();
        BlockPos pos = event.getPos();

        // The test is strictly greater than: with a limit of 3, placing is cancelled only once 4
        // stones are recorded, and this position's entry is then dropped.
        if(AmuletStonePos.getInstance().size(world) > AmuletStoneConfig.stones_per_world.get()){
            event.setCanceled(true);
            AmuletStonePos.getInstance().remove(world,pos.func_177986_g());
        }
    }

    @SubscribeEvent
    public void onAmuletStoneBreak(BlockEvent.BreakEvent event){
        if(event.getState().func_177230_c() == AmuletStoneBlock.blockInstance){
            AmuletStonePos.getInstance().remove(event.getWorld(),event.getPos().func_177986_g());
        }
    }
}
