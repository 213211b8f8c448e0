/*
 * Declares the Mithril tool material as one constant. init only logs, but calling it loads the
 * class so the constant is built before items use it.
 */
package net.lanrolia.tmd.materials;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.ToolMaterial;
import net.lanrolia.tmd.TemplateMod;
import net.lanrolia.tmd.tags.ModItemTags;

/**
 * <p>
 * 工具属性获取
 * </p>
 */

public class ModToolMaterials {

    /**
     * Blocks in the iron tool's incorrect-for-drops tag give no drops with this material, so it
     * harvests at iron tier. Repairs use items in the Mithril tag.
     */
    public static final ToolMaterial MITHRIL_TOOL_MATERIAL = new ToolMaterial(
            BlockTags.INCORRECT_FOR_IRON_TOOL,
            700,       // 耐久
            5f,        // 挖掘速度
            1.5f,      // 攻击伤害（额外）
            22,        // 附魔能力
            ModItemTags.MITHRIL_TOOL_MATERIALS
    );

    public static void init() {
        TemplateMod.LOGGER.info("工具武器属性注册成功！");
    }
}
