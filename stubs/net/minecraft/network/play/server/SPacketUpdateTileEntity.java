// Stand-in for Minecraft's SPacketUpdateTileEntity, not the game: a tile entity's tag sent to the client; the position and type are not read here.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public class SPacketUpdateTileEntity {
    private final NBTTagCompound tag;

    public SPacketUpdateTileEntity(BlockPos pos, int type, NBTTagCompound tag) {
        this.tag = tag;
    }

    public NBTTagCompound func_148857_g() {
        return tag;
    }
}
