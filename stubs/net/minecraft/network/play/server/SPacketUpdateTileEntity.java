// Stand-in for Minecraft's SPacketUpdateTileEntity, not the game: a tile entity's position, type and tag sent to the client.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public class SPacketUpdateTileEntity {
    public final BlockPos pos;
    public final int type;
    private final NBTTagCompound tag;

    public SPacketUpdateTileEntity(BlockPos pos, int type, NBTTagCompound tag) {
        this.pos = pos;
        this.type = type;
        this.tag = tag;
    }

    public NBTTagCompound func_148857_g() {
        return tag;
    }
}
