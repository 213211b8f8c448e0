/*
 * Builds loot table resource keys in the tmd namespace for chest loot paths. The keys are created
 * during static initialization. init only logs, so calling it just makes the class load.
 */
package net.lanrolia.tmd.loots;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;
import net.lanrolia.tmd.TemplateMod;

public class ModLootTables {

    public static ResourceKey<LootTable> GOLDEN_SPHERE_CHEST_LOOT = register("chests/golden_sphere_loot");
    public static ResourceKey<LootTable> POISON_GOLDEN_SPHERE_CHEST_LOOT = register("chests/poison_golden_sphere_loot");
    public static ResourceKey<LootTable> BRICK_CHEST_LOOT = register("chests/brick_chest_loot");
    public static ResourceKey<LootTable> GHOST_COIN_LOOT = register("chests/ghost_coin_loot");
    public static ResourceKey<LootTable> MITHRIL_TOOL_LOOT = register("chests/mithril_tool_loot");
    public static ResourceKey<LootTable> START_HOUSE_LOOT = register("chests/starter_house_loot");
    public static ResourceKey<LootTable> VOID_LOOT = register("chests/void_loot");

    private static ResourceKey<LootTable> register(String path) {
        // For example, "chests/void_loot" becomes the key tmd:chests/void_loot in the loot table
        // registry. Creating a key does not check that such a table exists.
        return ResourceKey.create(Registries.LOOT_TABLE, Identifier.fromNamespaceAndPath("tmd", path));
    }

    public static void init() {
        TemplateMod.LOGGER.info("掉落物注册成功！");
    }
}
