/*
 * Registers two integer game rules in the player category that hold the magic regeneration
 * interval in seconds: one for survival with a default of 5, and one for creative with a default
 * of 1. Registration happens in the static initializer when the class first loads. init only logs,
 * and calling it forces that load.
 */
package net.lanrolia.tmd.gamerules;

import net.fabricmc.fabric.api.gamerule.v1.GameRuleBuilder;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.gamerules.GameRule;
import net.minecraft.world.level.gamerules.GameRuleCategory;
import net.lanrolia.tmd.TemplateMod;

public class ModGameRules {
    public static final GameRule<Integer> MAGIC_REGEN_INTERVAL_SURVIVAL;
    public static final GameRule<Integer> MAGIC_REGEN_INTERVAL_CREATIVE;

    static {
        // 生存模式回蓝间隔，默认5秒
        MAGIC_REGEN_INTERVAL_SURVIVAL = GameRuleBuilder.forInteger(5)
                .category(GameRuleCategory.PLAYER)
                .buildAndRegister(Identifier.fromNamespaceAndPath("tmd", "magic_regen_interval_survival"));

        // 创造模式回蓝间隔，默认1秒
        MAGIC_REGEN_INTERVAL_CREATIVE = GameRuleBuilder.forInteger(1)
                .category(GameRuleCategory.PLAYER)
                .buildAndRegister(Identifier.fromNamespaceAndPath("tmd", "magic_regen_interval_creative"));
    }

    public static void init() {
        TemplateMod.LOGGER.info("游戏规则注册成功！");
    }
}
