// Stand-in for Minecraft's EditBox (not the real class): a one-line text field with a length limit. Clicking it
// focuses it; the console's "type" puts text into the focused one.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private String value = "";
    private int maxLength = 32;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
    }

    public void setValue(String value) {
        // No filter or responder here, unlike Minecraft's EditBox.
        this.value = value.length() > maxLength ? value.substring(0, maxLength) : value;
    }

    public String getValue() {
        return value;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        setValue(value);
    }

    @Override
    public void onClick() {
        setFocused(true);
    }

    @Override
    public String describe() {
        return "edit box \"" + value + "\"" + (isFocused() ? " (focused)" : "");
    }
}
