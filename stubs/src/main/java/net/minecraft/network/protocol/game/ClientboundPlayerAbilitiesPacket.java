// Stand-in for Minecraft's ClientboundPlayerAbilitiesPacket (not the real class): the abilities a client is told.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.player.Abilities;

public record ClientboundPlayerAbilitiesPacket(boolean mayfly, boolean flying, boolean invulnerable, boolean instabuild) implements Packet<Object> {
    public ClientboundPlayerAbilitiesPacket(Abilities abilities) {
        this(abilities.mayfly, abilities.flying, abilities.invulnerable, abilities.instabuild);
    }
}
