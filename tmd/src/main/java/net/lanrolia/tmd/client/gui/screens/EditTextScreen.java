/*
 * Modal text prompt with a centered edit box prefilled with initialValue, plus Done and Cancel
 * buttons. Only Done passes the box's text to onSave. Done, Cancel and Esc all return to
 * lastScreen, so cancelling leaves the caller's value untouched.
 */
package net.lanrolia.tmd.client.gui.screens;

import java.util.function.Consumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;

@Environment(EnvType.CLIENT)
public class EditTextScreen extends Screen {
	private final Screen lastScreen;
	private final String initialValue;
	private final Consumer<String> onSave;
	private EditBox editBox;

	public EditTextScreen(Screen lastScreen, String title, String initialValue, Consumer<String> onSave) {
		super(Component.literal(title));
		this.lastScreen = lastScreen;
		this.initialValue = initialValue;
		this.onSave = onSave;
	}

	@Override
	protected void init() {
		// 文本编辑框
		this.editBox = new EditBox(this.font, this.width / 2 - 100, this.height / 2 - 20, 200, 20, Component.literal("Edit"));
		this.editBox.setValue(initialValue);
		this.addRenderableWidget(this.editBox);

		// 保存按钮
		this.addRenderableWidget(Button.builder(CommonComponents.GUI_DONE, button -> {
			// onSave runs before the screen switch, while this screen is still current.
			onSave.accept(this.editBox.getValue());
			this.minecraft.setScreen(lastScreen);
		}).bounds(this.width / 2 - 105, this.height / 2 + 10, 100, 20).build());

		// 取消按钮
		this.addRenderableWidget(Button.builder(CommonComponents.GUI_CANCEL, button -> {
			this.minecraft.setScreen(lastScreen);
		}).bounds(this.width / 2 + 5, this.height / 2 + 10, 100, 20).build());
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor g, int mouseX, int mouseY, float delta) {
		super.extractBackground(g, mouseX, mouseY, delta);
		// 绘制标题文本
		g.text(this.font, this.title, this.width / 2 - this.font.width(this.title) / 2, 20, 0xFFFFFF);
	}

	@Override
	public void onClose() {
		this.minecraft.setScreen(lastScreen);
	}
}
