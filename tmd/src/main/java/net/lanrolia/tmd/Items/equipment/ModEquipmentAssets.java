/*
 * Holds the resource key for the guidite equipment asset. init() only logs, and calling it loads
 * the class so the key gets built.
 */
package net.lanrolia.tmd.Items.equipment;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.equipment.EquipmentAsset;
import net.minecraft.world.item.equipment.EquipmentAssets;
import net.lanrolia.tmd.TemplateMod;

public class ModEquipmentAssets {
    /**
     * Keys sit under the equipment-asset root with namespace tmd, so "guidite" becomes
     * tmd:guidite.
     */
    private static ResourceKey<EquipmentAsset> createId(final String name)
    {
        return ResourceKey.create(EquipmentAssets.ROOT_ID, Identifier.fromNamespaceAndPath("tmd", name));
    }
    public static final ResourceKey<EquipmentAsset> GUIDITE_ARMOR_MATERIAL_KEY = createId("guidite");

    public static void init() {
        TemplateMod.LOGGER.info("注册装备成功！");
    }
}
