// Stand-in for Minecraft's INameable, not the game: something that may carry a name.
package net.minecraft.world;

import net.minecraft.util.text.ITextComponent;

public interface INameable {
    ITextComponent func_200200_C_();
    ITextComponent func_200201_e();
    boolean func_145818_k_();
}
