// Stand-in for Minecraft's SpawnGroupData (not the real interface): what a mob's spawn hands to the next of its group.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
