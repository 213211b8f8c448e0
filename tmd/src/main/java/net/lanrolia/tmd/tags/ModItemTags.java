/*
 * Declares item tag keys under the "tmd" namespace. bind turns each path into a TagKey on the item
 * registry, just as create does in the other tag classes. init only logs, but calling it loads the
 * class so every key is created.
 */
package net.lanrolia.tmd.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.lanrolia.tmd.TemplateMod;

public class ModItemTags {

    public static final TagKey<Item> MOD_ALL_TOOL = bind("mod_all_tool");

    public static final TagKey<Item> MOD_ITEMS_LIST = bind("mod_items_list");

    /**
     * This key has the same path as the block tag in ModBlockTags, but on the item registry. Each
     * tag has its own data file and contents.
     */
    public static final TagKey<Item> MITHRIL_ORES = bind("mithril_ores");

    /**
     * The nested path places this tag's data file in an "ores" subfolder.
     */
    public static final TagKey<Item> MITHRIL = bind("ores/mithril");

    public static final TagKey<Item> MITHRIL_TOOL_MATERIALS = bind("mithril_tool_materials");

    public static final TagKey<Item> REPAIRS_GUIDITE_ARMOR = bind("repairs_guidite_armor");

    private static TagKey<Item> bind(String name)
    {
        return TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(
                "tmd", name));
    }

    public static void init()
    {
        TemplateMod.LOGGER.info("注册物品标签成功！");
    }
}
