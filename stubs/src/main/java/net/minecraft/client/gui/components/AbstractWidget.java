// Stand-in for Minecraft's AbstractWidget (not the real class): a control on a screen with its place, size and
// message. The console lists a screen's widgets by index and clicks them; a widget's own look is not drawn (its text
// is what the console lists).
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;

import java.util.function.Consumer;

public abstract class AbstractWidget implements Renderable {
    protected int x;
    protected int y;
    protected int width;
    protected int height;
    private Component message;
    private boolean focused;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public Component getMessage() {
        return message;
    }

    public void setMessage(Component message) {
        this.message = message;
    }

    public int getWidth() {
        return width;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    public boolean isFocused() {
        return focused;
    }

    /// A click with the mouse on it.
    public void onClick() {
    }

    public boolean keyPressed(KeyEvent event) {
        return false;
    }

    /// This widget, or the widgets it holds.
    public void visitWidgets(Consumer<AbstractWidget> visitor) {
        visitor.accept(this);
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
    }

    /// How the console lists it, e.g. button "gui.done".
    public String describe() {
        return "widget \"" + message.getString() + "\"";
    }
}
