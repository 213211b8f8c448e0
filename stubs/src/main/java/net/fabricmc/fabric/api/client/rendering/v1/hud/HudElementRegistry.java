// Stand-in for Fabric API's HudElementRegistry (not the real class): the HUD's layers in drawing order, the game's
// own parts (which draw nothing here) and the elements mods add first, last, or beside one of them.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HudElementRegistry {
    private static final List<Identifier> ORDER = new ArrayList<>(VanillaHudElements.ALL);
    private static final Map<Identifier, HudElement> ELEMENTS = new LinkedHashMap<>();

    private HudElementRegistry() {
    }

    public static void addFirst(Identifier id, HudElement element) {
        add(0, id, element);
    }

    public static void attachElementAfter(Identifier anchor, Identifier id, HudElement element) {
        add(indexOf(anchor) + 1, id, element);
    }

    /// Draws every added element in order; each one's drawing, by id.
    public static Map<Identifier, List<String>> draw(int width, int height) {
        Map<Identifier, List<String>> drawn = new LinkedHashMap<>();
        for (Identifier id : ORDER) {
            HudElement element = ELEMENTS.get(id);
            if (element == null) continue;
            GuiGraphicsExtractor graphics = new GuiGraphicsExtractor(width, height);
            element.extractRenderState(graphics, DeltaTracker.ONE);
            drawn.put(id, graphics.drawn());
        }
        return drawn;
    }

    private static int indexOf(Identifier anchor) {
        int i = ORDER.indexOf(anchor);
        if (i < 0) throw new IllegalArgumentException("no HUD element " + anchor);
        return i;
    }

    private static void add(int index, Identifier id, HudElement element) {
        if (ELEMENTS.containsKey(id)) throw new IllegalArgumentException("HUD element " + id + " is already registered");
        ORDER.add(index, id);
        ELEMENTS.put(id, element);
    }
}
