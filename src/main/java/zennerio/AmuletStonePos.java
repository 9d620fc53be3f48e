/*
 * Keeps a list of packed stone positions for each world in one lazily created instance, keyed by
 * the world's toString text. load must run for a world before add, remove or size, because those
 * read the list without a null check. unload drops that world's list. checkRange walks the list to
 * find a lit stone near a point.
 */
package zennerio;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class AmuletStonePos {

    /**
     * Computed once, when the class is first used, so later config changes are not seen. Squaring
     * lets the check skip square roots: the default 24 gives 576.
     */
    private static int rangeSq = AmuletStoneConfig.range.get() * AmuletStoneConfig.range.get();

    /**
     * Created on the first getInstance call and shared after that.
     */
    private static AmuletStonePos stonesPos = null;
    public static AmuletStonePos getInstance() {
        if (stonesPos == null) {
            stonesPos = new AmuletStonePos();
        }

        return stonesPos;
    }
    private AmuletStonePos() {

    }

    /**
     * The world's toString text maps to the packed BlockPos longs of its stones.
     */
    private HashMap<String, List<Long>> stonesMap = new HashMap<>();

    public AmuletStoneTE checkRange(World world, BlockPos pos) {
        List<Long> stones = AmuletStonePos.getInstance().getStones(world);

        for (Long posLong: stones) {
            // Turns the packed long back into a position.
            BlockPos stonePos = BlockPos.func_177969_a(posLong);
            IBlockState state = world.func_180495_p(stonePos);
            // Only stones with POWER above 0 count as covering the point.
            if (state.func_177229_b(AmuletStoneBlock.POWER) > 0) {
                // Strictly less than rangeSq, so with range 24 a stone exactly 24 blocks away does
                // not count. The first match in list order is returned, not the nearest.
                if (stonePos.func_177954_c(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()) < rangeSq) {
                    return (AmuletStoneTE)world.func_175625_s(stonePos);
                }
            }
        }
        return null;
    }

    public List<Long> getStones(IWorld worldIn) {
        String worldKey = worldIn.toString();
        // Null when load has not run for this world.
        return stonesMap.get(worldKey);
    }

    public void load(IWorld worldIn) {
        String worldKey = worldIn.toString();
        List<Long> stones = new ArrayList<>();
        // Replaces any existing list, so stones added before a repeated load are forgotten.
        stonesMap.put(worldKey, stones);
    }

    public void unload(IWorld worldIn) {
        String worldKey = worldIn.toString();
        stonesMap.remove(worldKey);
    }

    public int add(IWorld worldIn, Long pos) {
        String worldKey = worldIn.toString();
        List<Long> stones = stonesMap.get(worldKey);
        // Duplicates are skipped, and the returned size counts each position once.
        if (!stones.contains(pos)) {
            stones.add(pos);
        }
        return stones.size();
    }

    public int remove(IWorld worldIn, Long pos) {
        String worldKey = worldIn.toString();
        List<Long> stones = stonesMap.get(worldKey);
        if (stones.contains(pos)) {
            // pos is a Long object, so remove(Object) runs and deletes by value, not by index.
            stones.remove(pos);
        }
        return stones.size();
    }

    public int size(IWorld worldIn) {
        String worldKey = worldIn.toString();
        return stonesMap.get(worldKey).size();
    }



}
