// Stand-in for Minecraft's ClientboundSetTitlesAnimationPacket (not the real class): a title's fade in, stay and
// fade out, in ticks.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public record ClientboundSetTitlesAnimationPacket(int fadeIn, int stay, int fadeOut) implements Packet<Object> {
}
