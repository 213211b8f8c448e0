/*
 * Shows a single-line text editor over a dimmed backdrop, prefilled with a given value, and
 * returns to the screen that opened it. Pressing Done or Enter passes the current text to the save
 * callback before going back. Cancel, Escape and onClose go back without calling it.
 */
package net.lanrolia.tmd.client.gui.screens;

import java.util.function.Consumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.lanrolia.tmd.TemplateMod;

import org.jspecify.annotations.NonNull;

@Environment(EnvType.CLIENT)
public class NewEditTextScreen extends Screen {
    /**
     * Every exit path hands control back to this screen.
     */
    private final Screen lastScreen;
    private final String initialValue;
    /**
     * Receives the edited text only on Done or Enter, and is called before the screen switch.
     */
    private final Consumer<String> onSave;
    /**
     * Assigned in init rather than the constructor because init builds the widgets from the
     * current width and height.
     */
    private EditBox editBox;

    public NewEditTextScreen(Screen lastScreen, String title, String initialValue, Consumer<String> onSave) {
        super(Component.literal(title));
        this.lastScreen = lastScreen;
        this.initialValue = initialValue;
        this.onSave = onSave;
    }

    @Override
    protected void init() {
        // Centred horizontally: with width 400, the box spans x 100 to 300, sitting 20 pixels
        // above the vertical middle.
        this.editBox = new EditBox(this.font, width / 2 - 100, height / 2 - 20, 200, 20, Component.literal("Edit"));
        this.editBox.setValue(this.initialValue);
        this.editBox.setMaxLength(512);
        this.editBox.setFocused(true);
        this.addRenderableWidget(this.editBox);

        // 完成按钮
        this.addRenderableWidget(Button.builder(CommonComponents.GUI_DONE,
                button -> {
                    this.onSave.accept(this.editBox.getValue());
                    this.minecraft.setScreen(this.lastScreen);
                }).bounds(width / 2 - 105, height / 2 + 10, 100, 20).build());

        // 取消按钮
        this.addRenderableWidget(Button.builder(CommonComponents.GUI_CANCEL,
                button -> this.minecraft.setScreen(this.lastScreen)).bounds(width / 2 + 5, height / 2 + 10, 100, 20).build());
    }

    @Override
    public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        // ARGB 0xAA000000 is black at alpha 170 of 255, which dims the screen behind without
        // hiding it.
        graphics.fill(0, 0, width, height, 0xAA000000);
        graphics.centeredText(this.font, this.getTitle(), width / 2, 20, 0xFFFFFF);
    }

    @Override
    public void extractRenderState(@NonNull GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        super.extractRenderState(graphics, mouseX, mouseY, partialTick);
    }

    @Override
    public void onClose() {
        this.minecraft.setScreen(this.lastScreen);
    }

    @Override
    public boolean keyPressed(KeyEvent event) {
        // Returning true consumes Enter or Escape, so the superclass and the focused box never see
        // it.
        if (event.isConfirmation()) {
            this.onSave.accept(this.editBox.getValue());
            TemplateMod.LOGGER.info("保存的 URL: {}", this.editBox.getValue());
            this.minecraft.setScreen(this.lastScreen);
            return true;
        } else if (event.isEscape()) {
            this.minecraft.setScreen(this.lastScreen);
            return true;
        }
        return super.keyPressed(event);
    }

    @Override
    public boolean isPauseScreen() {
        // Returning false means the game keeps running while the editor is open.
        return false;
    }
}
