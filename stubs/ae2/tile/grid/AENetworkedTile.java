// Stand-in for AE2's AENetworkedTile and its base tile: a main grid node that comes up when the
// tile loads, a custom name, and save and load hooks.
package ae2.tile.grid;

import ae2.api.networking.IGridNode;
import ae2.api.networking.IGridNodeListener;
import ae2.api.orientation.BlockOrientation;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;

public abstract class AENetworkedTile extends TileEntity {
    private final IGridNode mainNode = new IGridNode(this::onMainNodeStateChanged);
    private String customName;

    public IGridNode getMainNode() { return mainNode; }
    @Override public void onLoad() { onReady(); }
    public void onReady() { mainNode.create(); }
    public Set<EnumFacing> getGridConnectableSides(BlockOrientation orientation) { return EnumSet.allOf(EnumFacing.class); }
    public void onMainNodeStateChanged(IGridNodeListener.State state) {}
    public abstract ItemStack getItemFromTile();
    /** Marks the tile for saving; the stand-in world saves nothing itself */
    public void saveChanges() {}
    public void setName(String name) { customName = name; }
    public boolean hasCustomName() { return customName != null; }
    public String getCustomName() { return customName; }
    public void addAdditionalDrops(List<ItemStack> drops) {}
    public void clearContent() {}

    public void saveAdditional(NBTTagCompound data) {
        if (customName != null) data.func_74778_a("customName", customName);
    }

    public void loadTag(NBTTagCompound data) {
        customName = data.func_74764_b("customName") ? data.func_74779_i("customName") : null;
    }
}
