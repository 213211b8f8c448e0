// Stand-in for Minecraft's OptionsSubScreen (not the real class): an options screen: its option list, filled by
// addOptions(), and a Done button that goes back to the screen it came from. Shown again, it keeps its widgets.
package net.minecraft.client.gui.screens.options;

import net.minecraft.client.Options;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.OptionsList;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;

public abstract class OptionsSubScreen extends Screen {
    protected final Screen lastScreen;
    protected final Options options;
    protected OptionsList list;

    public OptionsSubScreen(Screen lastScreen, Options options, Component title) {
        super(title);
        this.lastScreen = lastScreen;
        this.options = options;
    }

    @Override
    protected void init() {
        list = addRenderableWidget(new OptionsList(minecraft, width, this));
        addOptions();
        addRenderableWidget(Button.builder(CommonComponents.GUI_DONE, button -> onClose())
                .bounds(width / 2 - 100, height - 27, 200, 20).build());
    }

    protected abstract void addOptions();

    @Override
    protected void repositionElements() {
    }

    /**
     * Nothing saves the options on leaving, unlike Minecraft's, whose removed() saves them.
     */
    @Override
    public void onClose() {
        minecraft.setScreen(lastScreen);
    }
}
