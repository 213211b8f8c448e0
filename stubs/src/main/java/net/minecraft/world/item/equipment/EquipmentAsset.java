// Stand-in for Minecraft's EquipmentAsset (not the real interface): the model/texture set worn armour is drawn with.
package net.minecraft.world.item.equipment;

public interface EquipmentAsset {
}
