// Stand-in for AE2's AEBaseContainer; in one process a client action runs its handler at once.
package ae2.container;

import ae2.api.upgrades.*;
import ae2.container.slot.*;

import java.util.*;
import java.util.function.*;

import net.minecraft.entity.player.*;
import net.minecraft.inventory.*;
import net.minecraft.tileentity.*;

public abstract class AEBaseContainer extends Container {
    private final InventoryPlayer playerInventory;
    private final TileEntity host;
    private final HashMap<Slot, SlotSemantics> semantics = new HashMap<>();
    private final HashMap<String, Consumer<Object>> clientActions = new HashMap<>();

    public AEBaseContainer(InventoryPlayer playerInventory, TileEntity host) {
        this.playerInventory = playerInventory;
        this.host = host;
    }

    protected void addSlot(Slot slot, SlotSemantics semantic) {
        field_75151_b.add(slot);
        semantics.put(slot, semantic);
    }

    public List<Slot> getSlots(SlotSemantics semantic) { return field_75151_b.stream().filter(slot -> semantics.get(slot) == semantic).toList(); }
    public SlotSemantics getSlotSemantic(Slot slot) { return semantics.get(slot); }

    protected void setupUpgrades(IUpgradeInventory upgrades) {
        for (int i = 0; i < upgrades.size(); i++) addSlot(new AppEngSlot(upgrades, i, 187, 8 + 18 * i), SlotSemantics.UPGRADE);
    }

    /** The player's slots are left out: no job moves stacks through them */
    protected void addPlayerInventorySlots(int x, int y) {}

    protected <T> void registerClientAction(String name, Class<T> type, Consumer<T> handler) { clientActions.put(name, value -> handler.accept(type.cast(value))); }
    protected void sendClientAction(String name, Object value) { clientActions.get(name).accept(value); }
    public EntityPlayer getPlayer() { return playerInventory.field_70458_d; }
    public boolean isClientSide() { return getPlayer().field_70170_p.field_72995_K; }
    public boolean isServerSide() { return !isClientSide(); }
    /** Sends the GuiSync fields to the client; in one process the screen reads them directly */
    public void broadcastChanges() {}

    /** Usable while the host still stands where it was */
    @Override
    public boolean func_75145_c(EntityPlayer player) { return host.func_145831_w().func_175625_s(host.func_174877_v()) == host; }
}
