// Stand-in for Minecraft's ClientboundSetTitleTextPacket (not the real class): the big title text a client shows.
package net.minecraft.network.protocol.game;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;

public record ClientboundSetTitleTextPacket(Component text) implements Packet<Object> {
}
