// Stand-in for Minecraft's TileEntity, not the game: the data a block keeps at one position, saved as NBT and sent to the client.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity {
    public World field_145850_b;
    public BlockPos field_174879_c;

    public TileEntity(TileEntityType<?> type) {
    }

    public void onLoad() {
    }

    /** Nothing here saves a world, so there is nothing to mark. */
    public void func_70296_d() {
    }

    public BlockPos func_174877_v() {
        return field_174879_c;
    }

    public void func_145839_a(NBTTagCompound tag) {
        field_174879_c = new BlockPos(tag.func_74762_e("x"), tag.func_74762_e("y"), tag.func_74762_e("z"));
    }

    public NBTTagCompound func_189515_b(NBTTagCompound tag) {
        // Only the position is written; the game also writes the type's id.
        tag.func_74768_a("x", field_174879_c.func_177958_n());
        tag.func_74768_a("y", field_174879_c.func_177956_o());
        tag.func_74768_a("z", field_174879_c.func_177952_p());
        return tag;
    }

    public NBTTagCompound func_189517_E_() {
        return func_189515_b(new NBTTagCompound());
    }

    public SPacketUpdateTileEntity func_189518_D_() {
        return null;
    }

    public void handleUpdateTag(NBTTagCompound tag) {
        func_145839_a(tag);
    }

    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet) {
    }
}
