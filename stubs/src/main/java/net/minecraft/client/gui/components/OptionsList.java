// Stand-in for Minecraft's OptionsList (not the real class): the rows of an options screen, two small widgets a row;
// an option becomes its button.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.OptionInstance;
import net.minecraft.client.gui.screens.options.OptionsSubScreen;
import net.minecraft.network.chat.Component;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class OptionsList extends AbstractWidget {
    private final Minecraft minecraft;
    private final List<AbstractWidget> children = new ArrayList<>();

    public OptionsList(Minecraft minecraft, int width, OptionsSubScreen screen) {
        super(0, 32, width, screen.height - 64, Component.empty());
        this.minecraft = minecraft;
    }

    public void addSmall(OptionInstance<?>... options) {
        for (OptionInstance<?> option : options) children.add(option.createButton(minecraft.options));
    }

    /**
     * Minecraft's OptionsList puts the two widgets together in one row; this stub only appends
     * them to a flat list, skipping a null right.
     */
    public void addSmall(AbstractWidget left, AbstractWidget right) {
        children.add(left);
        if (right != null) children.add(right);
    }

    public void addSmall(List<AbstractWidget> widgets) {
        children.addAll(widgets);
    }

    @Override
    public void visitWidgets(Consumer<AbstractWidget> visitor) {
        children.forEach(visitor);
    }
}
