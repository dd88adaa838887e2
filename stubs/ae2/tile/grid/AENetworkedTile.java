// Stand-in for AE2's AENetworkedTile and its base tile.
package ae2.tile.grid;

import ae2.api.networking.*;
import ae2.api.orientation.*;

import java.util.*;

import net.minecraft.item.*;
import net.minecraft.nbt.*;
import net.minecraft.tileentity.*;
import net.minecraft.util.*;

public abstract class AENetworkedTile extends TileEntity {
    private final IGridNode mainNode = new IGridNode(this::onMainNodeStateChanged);
    private String customName;

    public IGridNode getMainNode() { return mainNode; }
    @Override public void onLoad() { onReady(); }
    public void onReady() { mainNode.create(); }
    public abstract Set<EnumFacing> getGridConnectableSides(BlockOrientation orientation);
    public void onMainNodeStateChanged(IGridNodeListener.State state) {}
    public abstract ItemStack getItemFromTile();
    /** Marks the tile for saving; the stand-in world saves nothing itself */
    public void saveChanges() {}
    public void setName(String name) { customName = name; }
    public boolean hasCustomName() { return customName != null; }
    public String getCustomName() { return customName; }
    public void addAdditionalDrops(List<ItemStack> drops) {}
    public void clearContent() {}
    /** The base tile's own data, its name, is not saved by this stand-in */
    public void saveAdditional(NBTTagCompound data) {}
    public void loadTag(NBTTagCompound data) {}
}
