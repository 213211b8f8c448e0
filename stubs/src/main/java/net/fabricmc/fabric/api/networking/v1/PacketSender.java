// Stand-in for Fabric API's PacketSender (not the real interface): where a handler may answer; nothing here.
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {
}
