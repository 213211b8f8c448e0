// Stand-in for Minecraft's Minecraft (not the real class): the client. It holds the client player and level,
// runs queued tasks and fires Fabric's client tick events each tick. It shows one screen at a time, laid out on a
// 427 x 240 GUI (854 x 480 at scale 2); opening one lets go of every held key mapping, as the game does. Its
// resources load once the world opens: entity renderers are made from the registered model layers.
package net.minecraft.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.minecraft.EventLog;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.Queue;

public class Minecraft {
    private static Minecraft instance;

    public LocalPlayer player;
    public ClientLevel level;
    public final Options options = new Options();
    public final Font font = new Font();
    public static final int GUI_WIDTH = 427;
    public static final int GUI_HEIGHT = 240;
    public Screen screen;
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private Map<EntityType<?>, EntityRenderer<?, ?>> entityRenderers = Map.of();

    public Minecraft() {
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public void execute(Runnable task) {
        tasks.add(task);
    }

    public void setScreen(Screen screen) {
        if (this.screen != null && this.screen != screen) this.screen.removed();
        this.screen = screen;
        if (screen != null) {
            options.keyMappings.forEach(KeyMapping::release);
            screen.init(this, GUI_WIDTH, GUI_HEIGHT);
        }
        EventLog.print("[screen] " + (screen == null ? "closed" : "open " + screen.getTitle().getString()));
    }

    /// Loads the client's resources: the registered model layers are baked into the entity renderers.
    public void reloadResources() {
        entityRenderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(ModelLayerRegistry.createLayerDefinitions()));
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<T, ?> getEntityRenderer(T entity) {
        return (EntityRenderer<T, ?>) entityRenderers.get(entity.getType());
    }

    public void tick() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(this);
        if (level != null) level.tick();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
