// Stand-in for Minecraft's LootTable (not the real type): a placeholder to be filled by the issue that brings in its users.
package net.minecraft.world.level.storage.loot;

public class LootTable {
}
