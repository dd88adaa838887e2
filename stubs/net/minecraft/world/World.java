// Stand-in for Minecraft 1.12.2's World; spawned stacks go to a list the host reads.
package net.minecraft.world;

import java.util.*;

import net.minecraft.block.*;
import net.minecraft.block.state.*;
import net.minecraft.item.*;
import net.minecraft.tileentity.*;
import net.minecraft.util.math.*;

public class World {
    public final boolean field_72995_K;
    public final List<ItemStack> spawnedStacks = new ArrayList<>();
    private final HashMap<BlockPos, IBlockState> states = new HashMap<>();
    private final HashMap<BlockPos, TileEntity> tiles = new HashMap<>();

    public World(boolean remote) { field_72995_K = remote; }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        // A replaced block's func_180663_b is not run here, unlike Minecraft.
        states.put(pos, state);
        if (state.func_177230_c() instanceof ITileEntityProvider provider) {
            TileEntity tile = provider.func_149915_a(this, 0);
            tile.func_145834_a(this);
            tile.func_174878_a(pos);
            tiles.put(pos, tile);
            tile.onLoad();
        }
        return true;
    }

    public TileEntity func_175625_s(BlockPos pos) { return tiles.get(pos); }
    public void func_175713_t(BlockPos pos) { tiles.remove(pos); }

    /** destroyBlock; the block's own item drop is left out */
    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        IBlockState state = states.remove(pos);
        if (state != null) state.func_177230_c().func_180663_b(this, pos, state);
        return state != null;
    }
}
