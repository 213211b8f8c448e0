// Stand-in for Minecraft's ClientboundSetScorePacket (not the real class): one holder's score, with the text shown
// for it, on an objective.
package net.minecraft.network.protocol.game;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.numbers.NumberFormat;
import net.minecraft.network.protocol.Packet;

import java.util.Optional;

public record ClientboundSetScorePacket(String owner, String objectiveName, int score, Optional<Component> display,
                                        Optional<NumberFormat> numberFormat) implements Packet<Object> {
}
