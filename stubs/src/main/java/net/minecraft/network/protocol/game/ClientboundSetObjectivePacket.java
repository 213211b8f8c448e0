// Stand-in for Minecraft's ClientboundSetObjectivePacket (not the real class): an objective a client is told of
// (method 0 add, 1 remove, 2 change).
package net.minecraft.network.protocol.game;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.scores.Objective;

public record ClientboundSetObjectivePacket(String objectiveName, Component displayName, int method) implements Packet<Object> {
    public ClientboundSetObjectivePacket(Objective objective, int method) {
        this(objective.getName(), objective.getDisplayName(), method);
    }
}
