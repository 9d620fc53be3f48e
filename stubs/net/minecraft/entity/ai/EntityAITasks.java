// Stand-in for Minecraft's EntityAITasks, not the game: runs a creature's tasks by priority each tick; a task whose mutex bits meet a disabled flag may not run.
package net.minecraft.entity.ai;

import java.util.*;

public class EntityAITasks {
    public final Set<EntityAITaskEntry> field_75782_a = new LinkedHashSet<>();
    private int disabledControlFlags;

    public void func_75776_a(int priority, EntityAIBase task) {
        field_75782_a.add(new EntityAITaskEntry(priority, task));
    }

    public void func_188526_c(int bits) {
        disabledControlFlags |= bits;
    }

    public void func_188525_d(int bits) {
        disabledControlFlags &= ~bits;
    }

    public void tick() {
        List<EntityAITaskEntry> entries = new ArrayList<>(field_75782_a);
        entries.sort(Comparator.comparingInt(entry -> entry.priority));
        for (EntityAITaskEntry entry : entries) {
            EntityAIBase task = entry.field_75733_a;
            // Unlike the game's EntityAITasks, this stub never checks one task's mutex bits
            // against those of other running tasks, so tasks sharing bits can run together; only
            // disabled flags block.
            boolean blocked = (task.func_75247_h() & disabledControlFlags) != 0;
            if (entry.using && (blocked || !task.func_75253_b())) {
                task.func_75251_c();
                entry.using = false;
            } else if (!entry.using && !blocked && task.func_75250_a()) {
                task.func_75249_e();
                entry.using = true;
            }
            if (entry.using) {
                task.func_75246_d();
            }
        }
    }

    public class EntityAITaskEntry {
        public final EntityAIBase field_75733_a;
        private final int priority;
        public boolean using;

        EntityAITaskEntry(int priority, EntityAIBase task) {
            this.priority = priority;
            field_75733_a = task;
        }
    }
}
