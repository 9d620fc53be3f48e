// Stand-in for Minecraft's EntityAIBase, not the game: one AI task, with the mutex bits that flags can block.
package net.minecraft.entity.ai;

public abstract class EntityAIBase {
    private int mutexBits;

    public abstract boolean func_75250_a();

    public boolean func_75253_b() {
        return func_75250_a();
    }

    public void func_75249_e() {
    }

    public void func_75251_c() {
    }

    public void func_75246_d() {
    }

    public void setMutexBits(int bits) {
        mutexBits = bits;
    }

    public int func_75247_h() {
        return mutexBits;
    }
}
