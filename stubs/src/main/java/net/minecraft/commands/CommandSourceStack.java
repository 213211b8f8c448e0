// Stand-in for Minecraft's CommandSourceStack (not the real class): who runs a command (a player, or the server's
// console), with its permission level. Replies are printed "[chat -> NAME] ..." and failures "[error -> NAME] ...".
package net.minecraft.commands;

import net.minecraft.EventLog;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

import java.util.function.Supplier;

public class CommandSourceStack {
    private final MinecraftServer server;
    private final Entity entity;
    private final String name;
    private final int permissionLevel;

    /// entity: null for the console.
    public CommandSourceStack(MinecraftServer server, Entity entity, String name, int permissionLevel) {
        this.server = server;
        this.entity = entity;
        this.name = name;
        this.permissionLevel = permissionLevel;
    }

    public MinecraftServer getServer() {
        return server;
    }

    public Entity getEntity() {
        return entity;
    }

    /// The player running the command, or null.
    public ServerPlayer getPlayer() {
        return entity instanceof ServerPlayer player ? player : null;
    }

    public Vec3 getPosition() {
        return entity != null ? entity.position() : Vec3.ZERO;
    }

    public boolean hasPermission(int level) {
        return permissionLevel >= level;
    }

    public void sendSuccess(Supplier<Component> message, boolean broadcastToAdmins) {
        EventLog.print("[chat -> " + name + "] " + message.get().getString());
    }

    public void sendFailure(Component message) {
        EventLog.print("[error -> " + name + "] " + message.getString());
    }
}
