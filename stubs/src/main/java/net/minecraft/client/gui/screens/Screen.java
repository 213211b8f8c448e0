// Stand-in for Minecraft's Screen (not the real class): a full-window menu with a title, its widgets and what it
// draws. init(minecraft, width, height) lays it out the first time it is shown and calls repositionElements() when it
// is shown again (which lays it out anew unless a screen keeps its widgets); keys go to it while it is open (escape
// closes it, others go to the focused widget).
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;

import java.util.ArrayList;
import java.util.List;

public abstract class Screen implements Renderable {
    protected final Component title;
    public int width;
    public int height;
    protected Minecraft minecraft;
    protected Font font;
    private final List<Renderable> renderables = new ArrayList<>();
    private final List<AbstractWidget> children = new ArrayList<>();
    private boolean initialized;

    protected Screen(Component title) {
        this.title = title;
    }

    public Component getTitle() {
        return title;
    }

    public final void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.font = minecraft.font;
        this.width = width;
        this.height = height;
        if (initialized) repositionElements();
        else rebuildWidgets();
        initialized = true;
    }

    protected void repositionElements() {
        rebuildWidgets();
    }

    private void rebuildWidgets() {
        renderables.clear();
        children.clear();
        init();
    }

    protected void init() {
    }

    protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
        renderables.add(widget);
        children.add(widget);
        return widget;
    }

    protected <T extends Renderable> T addRenderableOnly(T renderable) {
        renderables.add(renderable);
        return renderable;
    }

    /// The widgets, those inside lists included, in order: the console's indexes.
    public List<AbstractWidget> widgets() {
        List<AbstractWidget> all = new ArrayList<>();
        for (AbstractWidget child : children) child.visitWidgets(all::add);
        return all;
    }

    public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        extractBackground(graphics, mouseX, mouseY, partialTick);
        for (Renderable r : List.copyOf(renderables)) r.extractRenderState(graphics, mouseX, mouseY, partialTick);
    }

    public boolean keyPressed(KeyEvent event) {
        if (event.isEscape() && shouldCloseOnEsc()) {
            onClose();
            return true;
        }
        // Tab and arrow keys never move focus here, unlike Minecraft's Screen.
        for (AbstractWidget w : widgets()) if (w.isFocused() && w.keyPressed(event)) return true;
        return false;
    }

    public boolean shouldCloseOnEsc() {
        return true;
    }

    public void onClose() {
        minecraft.setScreen(null);
    }

    /// Called when another screen (or none) takes its place.
    public void removed() {
    }

    public boolean isPauseScreen() {
        return true;
    }
}
