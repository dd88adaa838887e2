/*
 * Client screen for the chisel container, with a digit-only text field for the parallel count and
 * an upgrades panel. It also adds tooltips for empty marker slots and draws a background under
 * each enabled non-upgrade slot. After each accepted key, the typed text is normalized to an
 * integer between 1 and Integer.MAX_VALUE. The value is pushed to the container only when a click
 * takes focus off the field, when Enter, keypad Enter or Escape is pressed while focused, or when
 * the screen closes. While the field is unfocused, func_73876_c copies server-synced changes into
 * it.
 */
package com.torretix.ae_chisel.client;

import ae2.client.gui.AEBaseGui;
import ae2.client.gui.style.Blitter;
import ae2.client.gui.style.GuiStyleManager;
import ae2.client.gui.widgets.AETextField;
import ae2.client.gui.widgets.UpgradesPanel;
import ae2.container.SlotSemantics;
import ae2.container.slot.AppEngSlot;

import com.torretix.ae_chisel.common.TileEntityAEChisel;

import java.io.IOException;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class GuiAEChisel extends AEBaseGui<ContainerAEChisel> {

    /**
     * Keys reach the field only while it is focused, and each accepted key rewrites the text to
     * its clamped number at once. Typing 0 into an empty field therefore shows 1.
     */
    private final AETextField parallel = new AETextField(style, Minecraft.func_71410_x().field_71466_p, 0, 0, 80, 16) {
        @Override
        public boolean func_146201_a(char character, int key) {
            if (!func_146206_l()) return false;
            boolean handled = super.func_146201_a(character, key);
            if (handled) {
                normalizeParallel();
            }
            return handled;
        }
    };
    /**
     * Holds the last value taken from the container, so that updates overwrite the field only when
     * the synced value really changes.
     */
    private int displayedParallel;

    public GuiAEChisel(InventoryPlayer inventory, TileEntityAEChisel tile) {
        super(new ContainerAEChisel(inventory, tile), inventory, GuiStyleManager.loadStyleDoc("/screens/ae_chisel.json"));

        // The field takes at most ten characters, and only digits or empty text pass. Even
        // 9999999999 still parses as a long.
        parallel.func_146203_f(10);
        parallel.func_175205_a(text -> text == null || text.isEmpty() || text.chars().allMatch(c -> c >= '0' && c <= '9'));
        parallel.setTooltipMessage(List.of(new TextComponentTranslation("text.ae_chisel.gui.parallel")));
        displayedParallel = container.parallel;
        parallel.func_146180_a(Integer.toString(displayedParallel));
        widgets.add("parallel", parallel);

        widgets.add("upgrades", UpgradesPanel.create(widgets, container.getSlots(SlotSemantics.UPGRADE), tile));

        for (Slot slot : container.getSlots(SlotSemantics.CONFIG)) {
            if (slot instanceof AppEngSlot appEngSlot) {
                appEngSlot.setEmptyTooltip(() -> List.of(new TextComponentTranslation("text.ae_chisel.gui.markers")));
            }
        }
    }

    /**
     * Parsing goes through long so that overflow can be clamped: 9999999999 becomes 2147483647,
     * while empty text and 0 both become 1. The text is rewritten only when it differs, and the
     * clamped value is returned.
     */
    private int normalizeParallel() {
        long value;
        try {
            value = Long.parseLong(parallel.func_146179_b());
        } catch (NumberFormatException ignored) {
            value = 1L;
        }
        int clamped = value < 1L ? 1 : value <= Integer.MAX_VALUE ? (int) value : Integer.MAX_VALUE;
        String normalized = Integer.toString(clamped);
        if (!normalized.equals(parallel.func_146179_b())) {
            parallel.func_146180_a(normalized);
        }
        return clamped;
    }

    private void syncParallel() {
        int clamped = normalizeParallel();
        // The container skips sending when the value is unchanged. Recording the value here keeps
        // the next update from reverting the field.
        container.setParallel(clamped);
        displayedParallel = clamped;
    }

    @Override
    public void func_73876_c() {
        super.func_73876_c();
        // Updates are skipped while the field has focus, so a server value never replaces text
        // that is still being typed.
        if (!parallel.func_146206_l() && displayedParallel != container.parallel) {
            displayedParallel = container.parallel;
            parallel.func_146180_a(Integer.toString(displayedParallel));
        }
    }

    @Override
    public void func_146281_b() {
        // Any pending edit is committed before the base close logic runs.
        syncParallel();
        super.func_146281_b();
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int button) throws IOException {
        // Focus is read before the base handler runs because the click may move it. Losing focus
        // through a click commits the value.
        boolean wasFocused = parallel.func_146206_l();
        super.func_73864_a(mouseX, mouseY, button);
        if (wasFocused && !parallel.func_146206_l()) {
            syncParallel();
        }
    }

    @Override
    protected void func_73869_a(char character, int key) throws IOException {
        // A focused field takes digit keys as text, not as hotbar swaps.
        if (!parallel.func_146206_l() && func_146983_a(key)) return;
        // Enter, keypad Enter and Escape commit the value and drop focus, so the base handler then
        // sees an unfocused field.
        if (parallel.func_146206_l() && (key == 28 || key == 156 || key == 1)) {
            syncParallel();
            parallel.func_146195_b(false);
        }
        super.func_73869_a(character, key);
    }

    @Override
    public void drawBG(int offsetX, int offsetY, int mouseX, int mouseY, float partialTicks) {
        super.drawBG(offsetX, offsetY, mouseX, mouseY, partialTicks);

        Blitter background = style.getImage("slot");
        for (Slot slot : container.field_75151_b) {
            // The image goes one pixel up and left of each slot, so a slot at 53,33 gets its image
            // at offset plus 52,32. Disabled marker slots get no background.
            if (slot.func_111238_b() && container.getSlotSemantic(slot) != SlotSemantics.UPGRADE) {
                background.copy()
                          .dest(offsetX + slot.field_75223_e - 1, offsetY + slot.field_75221_f - 1)
                          .blit();
            }
        }
    }
}
