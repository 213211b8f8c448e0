/*
 * Defines the Guidite armor material as one constant, built once when the class loads. makeDefense
 * turns five per-slot defense values into the map the constructor needs. init only logs, but
 * calling it forces the class to initialize, so GUIDITE exists before any code reads it.
 */
package net.lanrolia.tmd.materials;

import com.google.common.collect.Maps;

import java.util.Map;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.lanrolia.tmd.Items.equipment.ModEquipmentAssets;
import net.lanrolia.tmd.TemplateMod;
import net.lanrolia.tmd.tags.ModItemTags;

/**
 * <p>
 * 装备属性获取
 * 可用于 装备属性注册..
 */
public class ModArmorMaterials {

    /**
     * Arguments in order: base durability 40, the defense map, enchantability 15, the equip sound,
     * toughness 4, knockback resistance 2, the tag of items that repair it, and the equipment
     * asset key.
     */
    public static final ArmorMaterial GUIDITE = new ArmorMaterial(40,
            makeDefense(15,11,21,12,21),
            15,
            SoundEvents.ARMOR_EQUIP_NETHERITE,
            4f,
            2f,
            ModItemTags.REPAIRS_GUIDITE_ARMOR,
            ModEquipmentAssets.GUIDITE_ARMOR_MATERIAL_KEY);

    /**
     * The parameters run boots first and helmet fourth, so the call above gives boots 15, leggings
     * 11, chestplate 21, helmet 12 and body 21. Map.of holds the five distinct keys, and the
     * result is copied into an EnumMap keyed by ArmorType.
     */
    private static Map<ArmorType, Integer> makeDefense(int boots, int legs, int chest, int helm, int body) {
        return Maps.newEnumMap(Map.of(
                ArmorType.BOOTS, boots,
                ArmorType.LEGGINGS, legs,
                ArmorType.CHESTPLATE, chest,
                ArmorType.HELMET, helm,
                ArmorType.BODY, body
        ));
    }

    public static void init() {
        TemplateMod.LOGGER.info("装备属性注册成功！");
    }

}
