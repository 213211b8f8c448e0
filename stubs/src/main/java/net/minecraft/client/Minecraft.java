// Stand-in for Minecraft's Minecraft (not the real class): the client. It holds the client player and level,
// runs queued tasks and fires Fabric's client tick events each tick. It shows one screen at a time, laid out on a
// 427 x 240 GUI (854 x 480 at scale 2); opening one lets go of every held key mapping, as the game does.
package net.minecraft.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.EventLog;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

import java.util.ArrayDeque;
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

    public void tick() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(this);
        if (level != null) level.tick();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
