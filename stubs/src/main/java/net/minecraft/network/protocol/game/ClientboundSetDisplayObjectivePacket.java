// Stand-in for Minecraft's ClientboundSetDisplayObjectivePacket (not the real class): the objective a client shows
// in a slot.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.scores.DisplaySlot;
import net.minecraft.world.scores.Objective;

public record ClientboundSetDisplayObjectivePacket(DisplaySlot slot, String objectiveName) implements Packet<Object> {
    /**
     * A null objective throws in this stub; the game's packet accepts null to clear the slot.
     */
    public ClientboundSetDisplayObjectivePacket(DisplaySlot slot, Objective objective) {
        this(slot, objective.getName());
    }
}
