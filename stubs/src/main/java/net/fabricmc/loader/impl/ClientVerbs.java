// Stand-in host's client verbs (no real counterpart): what the player does at the keyboard and sees on the client:
// holding keys, the open screen and its widgets, Mod Menu's config screen, the HUD, the held stack's tooltip, what an
// entity's renderer draws.
// Registered by the Console.
package net.fabricmc.loader.impl;

import com.terraformersmc.modmenu.api.ModMenuApi;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.item.v1.ItemComponentTooltipProviderRegistry;
import net.minecraft.EventLog;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipProvider;
import org.lwjgl.glfw.GLFW;

import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ClientVerbs {
    private final Console console;

    private ClientVerbs(Console console) {
        this.console = console;
    }

    static void register(Console console) {
        ClientVerbs v = new ClientVerbs(console);
        console.addVerb("key", v::key, false);
        console.addVerb("screen", a -> v.printScreen(), false);
        console.addVerb("click", a -> v.click(Integer.parseInt(a[0])), false);
        console.addVerb("type", a -> v.type(String.join(" ", a)), false);
        console.addVerb("press", a -> v.press(a[0]), false);
        console.addVerb("modmenu", a -> v.modMenu(), false);
        console.addVerb("hud", v::hud, false);
        console.addVerb("tooltip", v::tooltip, false);
        console.addVerb("render", a -> v.render(console.entity(a[0])), false);
    }

    private Minecraft client() {
        return console.client();
    }

    private Screen openScreen() {
        Screen screen = client().screen;
        if (screen == null) throw new IllegalArgumentException("no screen is open");
        return screen;
    }

    private void checkClientPlayer(String name) {
        if (console.clientPlayer(console.player(name)) == null) throw new IllegalArgumentException(name + " is not the client's player");
    }

    /// key NAME KEY down|up: with a screen open a press goes to the screen; else to the key mappings on that key.
    private void key(String[] a) {
        checkClientPlayer(a[0]);
        String keyName = "key.keyboard." + a[1].toLowerCase(Locale.ROOT).replace('_', '.');
        boolean down = switch (a[2]) {
            case "down" -> true;
            case "up" -> false;
            default -> throw new IllegalArgumentException("down or up, not " + a[2]);
        };
        List<KeyMapping> bound = client().options.keyMappings.stream().filter(k -> k.getKey().getName().equals(keyName)).toList();
        if (down && client().screen != null) {
            int code = bound.isEmpty() ? a[1].charAt(0) : bound.get(0).getKey().getValue();
            EventLog.print("[key] " + a[1] + " down -> screen " + client().screen.getTitle().getString());
            client().screen.keyPressed(new KeyEvent(code, 0, 0));
            return;
        }
        bound.forEach(k -> k.setDown(down));
        EventLog.print("[key] " + a[1] + " " + a[2] + " -> " + (bound.isEmpty() ? "nothing bound" : bound.stream().map(KeyMapping::getName).toList()));
    }

    private void printScreen() {
        Screen screen = client().screen;
        if (screen == null) {
            EventLog.print("[screen] none");
            return;
        }
        EventLog.print("[screen] " + screen.getTitle().getString() + " (" + screen.getClass().getSimpleName() + ")");
        List<AbstractWidget> widgets = screen.widgets();
        for (int i = 0; i < widgets.size(); i++) EventLog.print("[screen] " + i + ": " + widgets.get(i).describe());
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor(screen.width, screen.height);
        screen.extractRenderState(graphics, 0, 0, 1.0F);
        for (String line : graphics.drawn()) EventLog.print("[screen] " + line);
    }

    private void click(int index) {
        List<AbstractWidget> widgets = openScreen().widgets();
        if (index < 0 || index >= widgets.size()) throw new IllegalArgumentException("no widget " + index);
        AbstractWidget widget = widgets.get(index);
        EventLog.print("[screen] click " + index + ": " + widget.describe());
        widgets.forEach(w -> w.setFocused(false));
        widget.onClick();
    }

    /// Replaces the focused box's text, as selecting all and typing would.
    private void type(String text) {
        EditBox box = openScreen().widgets().stream().filter(w -> w instanceof EditBox && w.isFocused())
                .map(w -> (EditBox) w).findFirst().orElseThrow(() -> new IllegalArgumentException("no focused text box"));
        box.setValue(text);
        EventLog.print("[screen] typed \"" + box.getValue() + "\"");
    }

    private void press(String key) {
        int code = switch (key) {
            case "enter" -> GLFW.GLFW_KEY_ENTER;
            case "escape" -> GLFW.GLFW_KEY_ESCAPE;
            default -> throw new IllegalArgumentException("enter or escape, not " + key);
        };
        Screen screen = openScreen();
        EventLog.print("[screen] press " + key + " -> " + screen.getTitle().getString());
        screen.keyPressed(new KeyEvent(code, 0, 0));
    }

    private void modMenu() {
        List<Object> apis = Launcher.entrypoints("modmenu");
        if (apis.isEmpty()) throw new IllegalArgumentException("no modmenu entrypoint");
        for (Object api : apis) client().setScreen(((ModMenuApi) api).getModConfigScreenFactory().create(client().screen));
    }

    private void hud(String[] a) {
        checkClientPlayer(a[0]);
        for (Map.Entry<Identifier, List<String>> e : HudElementRegistry.draw(Minecraft.GUI_WIDTH, Minecraft.GUI_HEIGHT).entrySet()) {
            if (e.getValue().isEmpty()) EventLog.print("[hud] " + e.getKey() + " draws nothing");
            for (String line : e.getValue()) EventLog.print("[hud] " + e.getKey() + " " + line);
        }
    }

    /// render #id: what the entity's renderer would draw.
    private void render(Entity entity) {
        EntityRenderer<Entity, ?> renderer = client().getEntityRenderer(entity);
        if (renderer == null) throw new IllegalArgumentException("no renderer for " + entity);
        EventLog.print("[render] " + entity + ": " + describe(renderer, entity));
    }

    private static <T extends Entity, S extends EntityRenderState> String describe(EntityRenderer<T, S> renderer, T entity) {
        return renderer.describe(renderer.createRenderState(entity, 1.0F));
    }

    /// tooltip NAME: the held stack's name, then each tooltip component's lines in the registered order.
    private void tooltip(String[] a) {
        checkClientPlayer(a[0]);
        ItemStack stack = client().player.getMainHandItem();
        EventLog.print("[tooltip] " + stack.getHoverName().getString());
        for (DataComponentType<?> type : ItemComponentTooltipProviderRegistry.order()) {
            if (stack.get(type) instanceof TooltipProvider provider) {
                provider.addToTooltip(Item.TooltipContext.EMPTY, line -> EventLog.print("[tooltip] " + line.getString()), TooltipFlag.NORMAL, stack);
            }
        }
    }
}
