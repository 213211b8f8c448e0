/*
 * Builds the Simplified Chinese (zh_cn) language file for the mod during Fabric data generation.
 * The constructor fixes the locale and hands the pack output and registry lookup to
 * FabricLanguageProvider, which later calls generateTranslations with a TranslationBuilder. Each
 * add or addEnchantment call records one key-to-text pair. Plain string keys must match, character
 * for character, the keys the rest of the mod looks up, while the overloads taking an item, block,
 * entity type, sound, effect or identifier derive the key from that object. Every %s is filled by
 * position at display time, so the count and order of %s in a value must match what the caller
 * passes.
 */
package net.lanrolia.tmd.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Util;
import net.lanrolia.tmd.Items.ModItems;
import net.lanrolia.tmd.blocks.ModBlocks;
import net.lanrolia.tmd.effect.ModMobEffects;
import net.lanrolia.tmd.enchantment.ModEnchantmentEffects;
import net.lanrolia.tmd.entity.ModEntityTypes;
import net.lanrolia.tmd.sounds.ModSounds;

import org.jspecify.annotations.NonNull;

/**
 * Holds no fields; every entry is produced inside generateTranslations each time data generation
 * runs.
 */
public class ModChineseLanguageProvider extends FabricLanguageProvider {
    public ModChineseLanguageProvider(FabricPackOutput packOutput, CompletableFuture<HolderLookup.Provider> registryLookup) {
        // "zh_cn" is the Minecraft locale code and names the generated language file, so a
        // different spelling here yields a file the game does not load for Simplified Chinese.
        super(packOutput, "zh_cn", registryLookup);
    }

    /**
     * Fabric calls this while generating data, not the mod at runtime. The builder throws if the
     * same key is added twice, which aborts the whole run, so search for a key before adding it.
     * Repeating a value under different keys is allowed, and this method does so often.
     */
    @Override
    public void generateTranslations(HolderLookup.@NonNull Provider registryLookup, FabricLanguageProvider.@NonNull TranslationBuilder translationBuilder) {
        //称号指令
        translationBuilder.add("commands.title.setPrefix.success.single", "将 %s 的前缀头衔为 %s");
        // Each title action has a single and a multiple variant: the single texts take two %s,
        // whose title is changed and then the new text, while the multiple texts take one.
        translationBuilder.add("commands.title.setPrefix.success.multiple", "为 %s 玩家设置前缀头衔");
        translationBuilder.add("commands.title.setSuffix.success.single", "将 %s 的后缀头衔为 %s");
        translationBuilder.add("commands.title.setSuffix.success.multiple", "为 %s 玩家设置后缀头衔");
        translationBuilder.add("commands.title.clear.success.single", "已清除 %s 的头衔数据");
        translationBuilder.add("commands.title.clear.success.multiple", "已清除玩家 %s 的头衔数据");
        // Three positional %s in fixed order, owner, prefix, suffix; swapping arguments at the
        // call site swaps them in the shown sentence.
        translationBuilder.add("commands.title.get", " %s 的头衔信息 - 前缀, %s, 后缀, %s");
        translationBuilder.add("commands.title.get.none", "%s 没有自定义头衔");
        translationBuilder.add("commands.title.default", "(默认)");
        // The unchanged messages carry no placeholders, so any arguments passed with them are not
        // shown.
        translationBuilder.add("commands.title.setPrefix.unchanged", "前缀头衔已设置为该值");
        translationBuilder.add("commands.title.setSuffix.unchanged", "后缀头衔已设置为该值");

        // Level 指令
        translationBuilder.add("commands.level.error.notPlayer", "必须是OP玩家才能使用这条命令。");
        translationBuilder.add("commands.level.error.operationFailed", "等级修改失败。");
        // One %s receives the new level.
        translationBuilder.add("commands.level.success", "你的当前等级已更新为 %s 级。");

        translationBuilder.add("commands.info.error.notPlayer", "这条命令只能被玩家执行。");
        translationBuilder.add("commands.info.error.targetNotFound", "未找到目标玩家，执行失败。");

        // ==== ExpCommand 玩家经验命令（/exp）====
        translationBuilder.add("commands.exp.error.notPlayer", "该命令只能由玩家执行。");
        // The /exp error texts take no arguments, unlike the success and query texts below.
        translationBuilder.add("commands.exp.error.operationFailed", "操作失败，请检查参数或模式。");
        translationBuilder.add("commands.exp.error.invalidAmount", "数值无效，经验值不足。");
        translationBuilder.add("commands.exp.error.sharedModeUnsupported", "当前为共享模式，不支持手动调整等级。");
        // Both success texts take the player first and the new value second.
        translationBuilder.add("commands.exp.success.exp", "%s 的经验值已更新为 %s。");
        translationBuilder.add("commands.exp.success.level", "%s 的等级已更新为 %s。");
        // Four placeholders in order: player, experience, level, mode.
        translationBuilder.add("commands.exp.query", "%s 当前经验值：%s，等级：%s（模式：%s）");

        // ==== 按键设置 ====
        translationBuilder.add("key.category.tmd.tm", "测试模组");
        // The category key groups the bindings in the controls screen; each key.tmd.* entry must
        // equal the name the matching key mapping was created with.
        translationBuilder.add("key.tmd.open_config", "开启配置界面");
        translationBuilder.add("key.tmd.explode_brick", "启用爆破");
        translationBuilder.add("key.tmd.charge_brick", "开始蓄力");
        translationBuilder.add("key.tmd.charge_mode", "切换攻击模式");

        // ==== 配置选项 ====
        translationBuilder.add("option.tmd.mode", "模式");
        // Two key families sit side by side, option.tmd.* and options.*; lookups use the exact
        // key, so option.tmd.dimensionColor and options.dimensionColor are separate entries even
        // though both hold the same text.
        translationBuilder.add("option.tmd.baseExp", "基础经验");
        translationBuilder.add("option.tmd.ratio", "经验倍率");
        translationBuilder.add("option.tmd.maxLevel", "最大等级");
        translationBuilder.add("option.tmd.enableCommands", "启用命令");
        translationBuilder.add("option.tmd.enableTitleSystem", "启用头衔");
        translationBuilder.add("option.tmd.levelColor", "等级外显颜色");
        translationBuilder.add("option.tmd.dimensionColor", "维度外显颜色");
        translationBuilder.add("option.tmd.playerColor", "玩家外显颜色");
        translationBuilder.add("option.tmd.separatorColor", "目标外显颜色");
        translationBuilder.add("options.titleColor", "头衔外显颜色");
        translationBuilder.add("options.dimensionColor", "维度外显颜色");
        translationBuilder.add("options.playerColor", "玩家外显颜色");
        translationBuilder.add("options.separatorColor", "目标外显颜色");
        // The announcement entries are labels and messages only; none takes an argument.
        translationBuilder.add("options.announcementUrl", "公告地址");
        translationBuilder.add("option.tmd.announcementEnabled", "启用远程公告");
        translationBuilder.add("announcement.noContent", "公告内容为空");
        translationBuilder.add("screen.tmd.announcement.title", "，模组公告");
        translationBuilder.add("option.tmd.enableScoreboard", "服务器计分板显示");
        // The edit labels have no placeholder; the title being edited is not part of this text.
        translationBuilder.add("options.editPrefix", "编辑前缀头衔");
        translationBuilder.add("options.editSuffix", "编辑后缀头衔");

        // ==================================
        // ====== 配置界面 (tmd.config) ======
        // ==================================
        translationBuilder.add("config.tmd.title", "模组配置界面");
        //ModItem
        translationBuilder.add("item.tmd.brick_weapon.charge", "蓄力阶段, %s");
        // Each brick_weapon text takes a single value; max_charge takes none.
        translationBuilder.add("item.tmd.brick_weapon.damage", "武器伤害, %s");
        translationBuilder.add("item.tmd.brick_weapon.max_charge", "蓄力已达顶峰。");

        // === 冰冻板砖 ===
        translationBuilder.add("tooltip.freezing_brick.desc", "一个传奇板砖，每次攻击都能冻结敌人。");
        // Ends with a colon and has no %s, so the charge amount has to be appended after it.
        translationBuilder.add("tooltip.freezing_brick.charge", "冻结充能：");
        // The %s receives the name of the key to hold.
        translationBuilder.add("tooltip.freezing_brick.charge_instruction", "按住 %s 充能，然后左键释放巨大伤害！");
        // %% renders as a literal percent sign; with an argument of 40 the text reads "充能中：40%".
        translationBuilder.add("tooltip.freezing_brick.charging", "充能中：%s%%");
        translationBuilder.add("tooltip.freezing_brick.ready", "就绪！左键释放强力一击！");
        // §a, §c and §d are legacy formatting codes that colour the text after them, so the number
        // substituted after "+" takes the colour too.
        translationBuilder.add("tooltip.freezing_brick.damage.normal", "基础伤害：§a+%s");
        translationBuilder.add("tooltip.freezing_brick.damage.charged", "针对首领的充能伤害：§c+%s");
        translationBuilder.add("tooltip.freezing_brick.damage.non_boss", "针对其他目标的充能伤害：§d+%s");
        // The loot_only and max_charges tooltips take no arguments.
        translationBuilder.add("tooltip.freezing_brick.loot_only", "有几率从遗迹宝箱中获得。");
        translationBuilder.add("tooltip.freezing_brick.max_charges", "已达到最大充能层数！");
        // 消息文本
        translationBuilder.add("msg.tmd.start_charging", "§b[冰霜板砖]§r 开始充能！按住 [%s] 继续……");
        // Each message starts with a coloured bracket tag followed by §r, which resets formatting
        // so the tag colour does not run into the rest of the line.
        translationBuilder.add("msg.tmd.charge_canceled", "§7[冰霜板砖]§r 充能已取消（释放了 [%s]）");
        // Two values: progress percent, then remaining seconds; 75 and 2 give "充能进度：75%（剩余 2 秒）".
        translationBuilder.add("msg.tmd.charging_progress", "§3[冰霜板砖]§r 充能进度：%s%%（剩余 %s 秒）");
        translationBuilder.add("msg.tmd.fully_charged", "§a[冰霜板砖]§r 已完全充能！");
        // Three values in order, current charges, maximum charges and damage bonus; 2, 5 and 8
        // render "充能[2/5] 伤害 +8".
        translationBuilder.add("msg.tmd.boss_hit", "§6[冰霜板砖]§r 对首领造成暴击！充能[%s/%s] 伤害 +%s");
        translationBuilder.add("msg.tmd.invalid_target", "§c[冰霜板砖]§r 无效目标！充能[%s/%s] 伤害 +%s");
        // Current and maximum charge counts, in that order.
        translationBuilder.add("msg.tmd.charge_added", "§b[冰霜板砖]§r 充能增加！当前：%s/%s");
        translationBuilder.add("msg.tmd.max_charges", "§a[冰霜板砖]§r 已达到最大充能层数！");
        translationBuilder.add("msg.tmd.hit_with_charges", "§e[冰霜板砖]§r 以 %s 层充能攻击！");
        translationBuilder.add("msg.tmd.charge_start", "§b[冰霜板砖]§r 开始充能！");
        // The whole visible body after the tag comes from the one %s, with no space between them.
        translationBuilder.add("msg.tmd.charge_progress", "§b[冰霜板砖]§r%s");
        translationBuilder.add("msg.tmd.max_charges_hud", "最大充能已就绪！");
        translationBuilder.add("msg.tmd.boss_target", "§6[冰霜板砖]§r 发现首领目标，伤害增加！");
        translationBuilder.add("msg.tmd.charge_interrupted", "充能被打断!");
        // The %s receives whatever the charge completed at.
        translationBuilder.add("msg.tmd.charge_complete", "充能完成至 %s");
        translationBuilder.add("msg.tmd.hud_charge", "充能：[%s]");
        // These four values are fragments without placeholders: "进度[" opens a bracket that "] 充能["
        // closes and reopens, and "] 伤害 " closes again, so read in that order with values between
        // them they form one balanced line.
        translationBuilder.add("msg.tmd.progress_value", "进度[");
        translationBuilder.add("msg.tmd.charges_value", "] 充能[");
        translationBuilder.add("msg.tmd.damage_value", "] 伤害 ");
        translationBuilder.add("msg.tmd.damage_plus", "伤害 +");
        // 物品提示
        translationBuilder.add("item.freeze.freezing_brick.charging", "充能中：%s%%");
        // Holds the same text as the charging entry above it but under a separate key, so changing
        // one does not change the other.
        translationBuilder.add("tooltip.freezing_brick.charges", "充能中：%s%%");
        translationBuilder.add("item.freeze.freezing_brick.charged", "冰冻能量已完全充能！");
        translationBuilder.add("item.freeze.freezing_brick.power_attack", "释放冰冻狂怒！");

        //Magic_Brick
        translationBuilder.add("tooltip.magicbrick.desc", "右键可以召唤天雷");
        // The cost and explosion tooltips each take one number, the magic cost and the blast
        // radius.
        translationBuilder.add("tooltip.magicbrick.cost", "消耗: %s 魔法");
        translationBuilder.add("tooltip.magicbrick.explosion", "攻击目标会使其爆炸！（半径: %s）");
        translationBuilder.add("message.magicbrick.no_magic", "魔法不够了！");
        translationBuilder.add("message.magicbrick.no_targets", "附近没有生物。");
        // The %s receives how many targets were struck.
        translationBuilder.add("message.magicbrick.lightning", "击中 %s 个目标！");
        // The %s receives the name of the attack mode just selected.
        translationBuilder.add("message.tmd.mode_switched", "切换攻击模式为 %s 模式成功！");
        translationBuilder.add("message.magicbrick.no_looked_target", "未发现任何目标。");
        //冥币
        translationBuilder.add("tooltip.tmd.desc_1", "来自谛府的全新冥币。");
        // The three description lines are separate keys, so each is looked up and shown on its
        // own.
        translationBuilder.add("tooltip.tmd.desc_2", "带有 冥币 的《我的世界》。");
        translationBuilder.add("tooltip.tmd.desc_3", "由谛听提供货币支持");

        translationBuilder.add("tooltip.tmd.attribute", "[武器属性]");
        // Ends with ": " and has no %s, so the quality name must be appended after it.
        translationBuilder.add("tooltip.tmd.quality", "武器品质: ");
        translationBuilder.add("tooltip.tmd.mythical", "神话");

        // The %s receives the explosion radius.
        translationBuilder.add("tooltip.tmd.explosion_radius", "攻击目标会让其爆炸！（半径: %s）");
        // Unlike the tooltip strings above, this overload derives the key from the item's own
        // registration.
        translationBuilder.add(ModItems.GHOST_COIN, "冥币");
        //孟婆汤
        translationBuilder.add("tooltip.tmd.soup.desc_1", "来自谛府的全新孟婆汤。");
        // Same three-line description layout as the coin, under a soup prefix.
        translationBuilder.add("tooltip.tmd.soup.desc_2", "带有 孟婆汤 的《我的世界》。");
        translationBuilder.add("tooltip.tmd.soup.desc_3", "由谛听提供货源支持");

        translationBuilder.add("tooltip.tmd.soup.attribute", "[药水属性]");
        // Like the coin's quality label, this ends with ": " and takes no argument.
        translationBuilder.add("tooltip.tmd.soup.quality", "药水品质: ");
        translationBuilder.add("tooltip.tmd.soup.mythical", "神话");
        //貔貅
        translationBuilder.add("tooltip.tmd.pixiu.desc_1", "人间有神兽，来自九重天。");
        // A bixie variant exists only for desc_2; desc_1 and desc_3 are defined under pixiu alone.
        translationBuilder.add("tooltip.tmd.pixiu.desc_2", "传说招财进宝的神兽，天禄");
        translationBuilder.add("tooltip.tmd.bixie.desc_2", "天道最不省心的儿子，辟邪");
        translationBuilder.add("tooltip.tmd.pixiu.desc_3", "由天道提供神兽支持");

        translationBuilder.add("tooltip.tmd.pixiu.attribute", "[神兽属性]");
        // Same label layout as the coin and soup sections, under a pixiu prefix.
        translationBuilder.add("tooltip.tmd.pixiu.quality", "神兽品质: ");
        translationBuilder.add("tooltip.tmd.pixiu.mythical", "神话");

        //火龙爪
        translationBuilder.add("tooltip.tmd.dragon.desc_1", "陨落的上古神器。");
        translationBuilder.add("tooltip.tmd.dragon.desc_2", "龙族的遗产，神器炎龙爪。");
        translationBuilder.add("tooltip.tmd.dragon.desc_3", "由龙族皇室提供技术支持");
        // The %s receives the range value.
        translationBuilder.add("tooltip.tmd.dragon.distance", "巨大的引雷范围! (范围: %s)");
        // The cooldown is stated in game ticks; 40 ticks is two seconds at the normal 20 ticks per
        // second.
        translationBuilder.add("tooltip.tmd.dragon.time", "武器冷却时间: %s 游戏刻");
        translationBuilder.add("tooltip.tmd.dragon.mode", "当前攻击模式: %s");
        // The %s receives the key name written before "+右键".
        translationBuilder.add("tooltip.tmd.shift.desc", "§f按下 §g%s+右键§f 以切换攻击模式。");

        //天雷锤
        translationBuilder.add("tooltip.hammer.desc", "右键可以召唤天雷");
        // The %s receives the range value.
        translationBuilder.add("tooltip.tmd.hammer.distance", "巨大的天雷范围! (范围: %s)");

        //模式
        translationBuilder.add("mode.easy", "简单");
        // Three groups of mode names: easy/normal/hard, shared/independent and single/multiple; on
        // and off are generic labels.
        translationBuilder.add("mode.normal", "正常");
        translationBuilder.add("mode.hard", "困难");
        translationBuilder.add("mode.shared", "共享");
        translationBuilder.add("mode.independent", "独立");
        translationBuilder.add("mode.single", "单体");
        translationBuilder.add("mode.multiple", "群体");
        translationBuilder.add("options.on", "开启");
        translationBuilder.add("options.off", "关闭");

        //Group
        translationBuilder.add("creativeTab.tmd","测试模组丨通用");
        // Tab names are looked up by these exact strings, including case, so each key must equal
        // the one its tab is built with.
        translationBuilder.add("creativeTab.tmd.mod_music","测试模组丨音乐");
        translationBuilder.add("creativeTab.tmd.brick_tab","测试模组丨板砖");
        translationBuilder.add("creativeTab.tmd.mod_foods","测试模组丨食物");
        translationBuilder.add("creativeTab.tmd.mod_buillding_block","测试模组丨建筑方块");

        //Item
        translationBuilder.add(ModItems.TEST_ITEM,"测试物品");
        // Items sharing a display name, such as the three DONG_BEI_BRICK entries, still need one
        // call each because each item has its own key.
        translationBuilder.add(ModItems.TEST_ITEM2,"测试物品2");
        translationBuilder.add(ModItems.TEST_ITEM_3,"特殊物品");
        translationBuilder.add(ModItems.DONG_BEI_BRICK,"东北板砖");
        translationBuilder.add(ModItems.DONG_BEI_BRICK_1,"东北板砖");
        translationBuilder.add(ModItems.DONG_BEI_BRICK_2,"东北板砖");
        // MAGIC_BRICK's name is set here; its tooltip texts are the plain string keys earlier in
        // this method.
        translationBuilder.add(ModItems.MAGIC_BRICK,"带有《魔法板砖》的东北");
        translationBuilder.add(ModItems.DRAGON_CLAW,"火龙爪");
        // MENG_PO_BUCKET and the MENG_PO block below each get their own entry.
        translationBuilder.add(ModItems.MENG_PO_BUCKET,"孟婆汤桶");
        //Block
        translationBuilder.add(ModBlocks.MENG_PO,"孟婆汤");
        //EntitySpawn
        translationBuilder.add(ModItems.TIAN_LU_SPAWN_EGG, "天禄刷怪蛋");
        // Spawn eggs are items, so they go through the same item overload.
        translationBuilder.add(ModItems.BI_XIE_SPAWN_EGG,"辟邪刷怪蛋");
        //Entity
        translationBuilder.add(ModEntityTypes.TIAN_LU,"神兽天禄·人形态");
        // TIAN_LU and PI_XIU_TIAN_LU are distinct entity types that show the same name.
        translationBuilder.add(ModEntityTypes.PI_XIU_TIAN_LU,"神兽天禄·人形态");
        translationBuilder.add(ModEntityTypes.PI_XIU_BI_XIE,"神兽辟邪·人形态");
        translationBuilder.add(ModEntityTypes.HAPPY_ENTITY,"乐子实体");
        //Item2
        translationBuilder.add(ModItems.KILL_ITEM,"一键雷劫");
        // More item names; each key is derived from the item's registration.
        translationBuilder.add(ModItems.TEST_ITEM_4,"天雷召唤");
        translationBuilder.add(ModItems.TEST_HAMMER,"天雷锤");
        translationBuilder.add(ModItems.DRAGON_FIREBALL_STAFF, "龙息权杖");

        //金球球与方块
        translationBuilder.add(ModItems.GOLDEN_SPHERE,"金球球");
        // Sphere names; the advancement texts further down refer to these foods only in prose.
        translationBuilder.add(ModItems.MORE_GOLDEN_SPHERE,"一堆金球球");
        translationBuilder.add(ModItems.POISON_GOLDEN_SPHERE,"剧毒金球球");
        translationBuilder.add(ModItems.POISON_MORE_GOLDEN_SPHERE,"一堆剧毒金球球");
        translationBuilder.add(ModItems.POISON_GOLD_INGOT,"毒金锭");
        // For a block with an item form, the item shows the block's name, so one block entry
        // covers both.
        translationBuilder.add(ModBlocks.POISON_GOLD_BLOCK,"毒金块");
        translationBuilder.add(ModBlocks.POISON_GOLD_BLOCK_STAIRS,"毒金楼梯");
        translationBuilder.add(ModBlocks.POISON_GOLD_BLOCK_SLAB,"毒金台阶");
        translationBuilder.add(ModBlocks.POISON_GOLD_INGOT_BUTTON,"毒金按钮");
        translationBuilder.add(ModBlocks.POISON_GOLD_INGOT_DOOR,"毒金门");
        translationBuilder.add(ModBlocks.POISON_GOLD_INGOT_FENCE,"毒金栅栏");
        translationBuilder.add(ModBlocks.POISON_GOLD_INGOT_FENCE_GATE,"毒金栅栏门");
        translationBuilder.add(ModBlocks.POISON_GOLD_INGOT_PRESSURE_PLATE,"毒金压力板");
        translationBuilder.add(ModBlocks.POISON_GOLD_INGOT_TRAPDOOR,"毒金活板门");
        translationBuilder.add(ModBlocks.POISON_GOLD_BLOCK_WALL,"毒金墙");

        // End stone variants, named in the same shape as the poison gold ones.
        translationBuilder.add(ModBlocks.END_STONE_STAIRS,"末地石楼梯");
        translationBuilder.add(ModBlocks.END_STONE_SLAB,"末地石台阶");
        translationBuilder.add(ModBlocks.END_STONE_FENCE,"末地石栅栏");
        translationBuilder.add(ModBlocks.END_STONE_FENCE_GATE,"末地石栅栏门");
        translationBuilder.add(ModBlocks.END_STONE_WALL,"末地石墙");

        // End stone brick variants follow the same five shapes.
        translationBuilder.add(ModBlocks.END_STONE_BRICKS_STAIRS,"末地砖楼梯");
        translationBuilder.add(ModBlocks.END_STONE_BRICKS_SLAB,"末地砖台阶");
        translationBuilder.add(ModBlocks.END_STONE_BRICKS_FENCE,"末地砖栅栏");
        translationBuilder.add(ModBlocks.END_STONE_BRICKS_FENCE_GATE,"末地砖栅栏门");
        translationBuilder.add(ModBlocks.END_STONE_BRICKS_WALL,"末地砖石墙");

        // The two ores and the storage block are blocks; the ingot, raw ore and crushed form below
        // are items.
        translationBuilder.add(ModBlocks.MITHRIL_BLOCK,"秘银块");
        translationBuilder.add(ModBlocks.MITHRIL_ORE,"秘银矿石");
        translationBuilder.add(ModBlocks.DEEPSLATE_MITHRIL_ORE,"深层秘银矿石");

        // Mithril tools, one entry per item.
        translationBuilder.add(ModItems.MITHRIL_SWORD,"秘银剑");
        translationBuilder.add(ModItems.MITHRIL_AXE,"秘银斧");
        translationBuilder.add(ModItems.MITHRIL_PICKAXE,"秘银镐");
        translationBuilder.add(ModItems.MITHRIL_SHOVEL,"秘银铲");
        translationBuilder.add(ModItems.MITHRIL_HOE,"秘银锄");

        // Mithril materials, one entry per item.
        translationBuilder.add(ModItems.MITHRIL_INGOT,"秘银锭");
        translationBuilder.add(ModItems.RAW_MITHRIL,"秘银矿");
        translationBuilder.add(ModItems.CRUSHED_SILVER,"碎秘银");

        translationBuilder.add(ModItems.INFINITY_SWORD,"无限之剑");

        // Mithril building variants; unlike the poison gold list there is no door or trapdoor
        // entry here.
        translationBuilder.add(ModBlocks.MITHRIL_BLOCK_STAIRS,"秘银块楼梯");
        translationBuilder.add(ModBlocks.MITHRIL_BLOCK_SLAB,"秘银块台阶");
        translationBuilder.add(ModBlocks.MITHRIL_INGOT_BUTTON,"秘银锭按钮");
        translationBuilder.add(ModBlocks.MITHRIL_INGOT_FENCE,"秘银锭栅栏");
        translationBuilder.add(ModBlocks.MITHRIL_INGOT_FENCE_GATE,"秘银锭栅栏门");
        translationBuilder.add(ModBlocks.MITHRIL_INGOT_PRESSURE_PLATE,"秘银锭压力板");
        translationBuilder.add(ModBlocks.MITHRIL_BLOCK_WALL,"秘银块墙");

        // The four GUIDITE armor pieces, one entry each.
        translationBuilder.add(ModItems.GUIDITE_HELMET,"测试头盔");
        translationBuilder.add(ModItems.GUIDITE_CHESTPLATE,"测试胸甲");
        translationBuilder.add(ModItems.GUIDITE_LEGGINGS,"测试护腿");
        translationBuilder.add(ModItems.GUIDITE_BOOTS,"测试靴子");

        //进度条语言
        translationBuilder.add("advancements.adventure.has_gold_sphere.title","金球球拥有者");
        // Each advancement uses a title and description pair; key paths must match those in the
        // advancement definitions exactly.
        translationBuilder.add("advancements.adventure.has_gold_sphere.description","拥有一个金球球。");
        translationBuilder.add("advancements.adventure.eat_golden_sphere.title","金球球享用者");
        translationBuilder.add("advancements.adventure.eat_golden_sphere.description","试吃一个金球球。");
        translationBuilder.add("advancements.adventure.eat_more_golden.title","金球球享用者2");
        translationBuilder.add("advancements.adventure.eat_more_golden.description","吃一堆金球球。");
        translationBuilder.add("advancements.adventure.eat_poison_golden.title","变质的金球球");
        translationBuilder.add("advancements.adventure.eat_poison_golden.description","试吃一个奇怪蓝金球球。");
        // Shares its title text with eat_poison_golden; the keys differ, so this is allowed.
        translationBuilder.add("advancements.adventure.eat_poison_more.title","变质的金球球");
        translationBuilder.add("advancements.adventure.eat_poison_more.description","试吃一堆奇怪蓝金球球");
        translationBuilder.add("advancements.adventure.has_ghost_coin.title","冥币?");
        translationBuilder.add("advancements.adventure.has_ghost_coin.description","这是哪里来的冥币？");

        // Same title and description pairing, under the husbandry prefix.
        translationBuilder.add("advancements.husbandry.has_brick.title", "板砖持有者?");
        translationBuilder.add("advancements.husbandry.has_brick.description", "在 Minecraft 中获得一个板砖。");
        translationBuilder.add("advancements.husbandry.creating_brick_1.title", "合成板砖?");
        translationBuilder.add("advancements.husbandry.creating_brick_1.description", "制作一个东北板砖。");
        translationBuilder.add("advancements.husbandry.creating_brick_2.title", "合成板砖2?");
        translationBuilder.add("advancements.husbandry.creating_brick_2.description", "制作一个东北板砖2。");
        translationBuilder.add("advancements.husbandry.creating_brick_3.title", "合成板砖3?");
        translationBuilder.add("advancements.husbandry.creating_brick_3.description", "制作一个东北板砖3。");
        translationBuilder.add("advancements.husbandry.creating_magic_brick.title", "合成魔法板砖?");
        translationBuilder.add("advancements.husbandry.creating_magic_brick.description", "在 Minecraft 中制作一个魔法板砖");

        // ==================================
        // ===== 蓄力板砖 (ChargeBrick) =====
        // ==================================
        translationBuilder.add("tooltip.charge_brick.desc", "长按右键蓄力，松开释放");
        // The level text takes current then maximum layers; 2 and 3 give "蓄力层数：2 / 3".
        translationBuilder.add("tooltip.charge_brick.charging", "蓄力中：%s%%");
        translationBuilder.add("tooltip.charge_brick.instruction", "右击开始蓄力");
        translationBuilder.add("tooltip.charge_brick.level", "蓄力层数：%s / %s");
        translationBuilder.add("tooltip.charge_brick.damage", "伤害：%s");
        translationBuilder.add("tooltip.charge_brick.max_level", "满蓄力！");

        // ==================================
        // === 蓄力板砖 (ChargeBrick语言) ===
        // ==================================
        translationBuilder.add("tooltip.brick.charging", "蓄力中：%s%%");
        // The V key is written into the text rather than passed in, so it does not follow a
        // rebound key the way the %s in the freezing brick instruction can.
        translationBuilder.add("tooltip.brick.instruction", "长按 V 键开始蓄力");
        // Only the current count is a placeholder and the maximum 3 is fixed in the text, so a
        // different charge cap needs this value changed too.
        translationBuilder.add("tooltip.brick.charges", "蓄力层数：%s / 3");
        translationBuilder.add("tooltip.brick.base_damage", "基础伤害：%s");
        translationBuilder.add("tooltip.brick.charged_damage", "蓄力后伤害：%s");

        // rank 命令
        translationBuilder.add("commands.rank.error.player_not_found", "未发现任何在线玩家");
        // The accepted rank names are spelled out inside the text, so it has to be edited whenever
        // the set of ranks changes.
        translationBuilder.add("commands.rank.error.invalid_rank", "不支持的会员类型。仅支持, NONE, VIP, VIP_PLUS, MVP, MVP_PLUS, ADMIN.");
        translationBuilder.add("commands.rank.error.unknown", "设置会员时发生未知错误。");
        // Two values: the player, then the rank.
        translationBuilder.add("commands.rank.success", "把 %s 的会员设为 %s 。");

        // fly 命令
        translationBuilder.add("commands.fly.failed", "执行失败，未找到玩家。");
        // Success and disabled each take the player's name.
        translationBuilder.add("commands.fly.success", "%s 的飞行模式已开启。");
        translationBuilder.add("commands.fly.disabled", "%s 的飞行模式已关闭。");
        translationBuilder.add("commands.fly.error.unknown", "启用飞行时发生未知错误。");
        translationBuilder.add("commands.fly.error.rank", "未达成所需的会员等级要求。");

        // option
        translationBuilder.add("option.tmd.showRank", "显示会员标签");
        // Option labels with no placeholders.
        translationBuilder.add("option.tmd.enableJoinMessage", "入服聊天提醒");
        translationBuilder.add("option.tmd.enableJoinEffect", "入服特效开关");
        translationBuilder.add("option.tmd.effectParticleCount", "粒子数量");
        // One join message label per rank group: none, vip, mvp and admin.
        translationBuilder.add("options.joinMessage.none", "普通玩家入服消息");
        translationBuilder.add("options.joinMessage.vip", "VIP 入服消息");
        translationBuilder.add("options.joinMessage.mvp", "MVP 入服消息");
        translationBuilder.add("options.joinMessage.admin", "管理员入服消息");
        translationBuilder.add("options.effectSound", "特效音效");
        translationBuilder.add("options.rankColor", "会员颜色");

        // ChargeBrickItem
        translationBuilder.add("tooltip.brick.damage", "蓄力伤害：%s");
        // The ready text takes no argument, unlike the damage text above it.
        translationBuilder.add("tooltip.brick.ready", "满蓄力！左键释放");
        translationBuilder.add("msg.charge_brick.start", "开始蓄力");
        // Three values: current charge, maximum charge and damage; 2, 3 and 12 give "蓄力 2 /
        // 3，伤害：12".
        translationBuilder.add("msg.charge_brick.tick", "蓄力 %s / %s，伤害：%s");
        translationBuilder.add("msg.charge_brick.full", "满蓄力！");
        translationBuilder.add("msg.charge_brick.cancel", "蓄力取消");
        translationBuilder.add("msg.charge_brick.release", "释放蓄力攻击！");


        // The sound overload derives the key from the sound event's own identifier.
        translationBuilder.add(ModSounds.XING_LIN_LONG_YUAN, "星麟·龙渊");
        translationBuilder.add(ModSounds.LAN_BAI_MAO_QIU, "蓝白毛球");
        translationBuilder.add(ModSounds.XIAO_SHAN_QUE, "小山雀");


        // Two different sounds share the same display text; their keys still differ.
        translationBuilder.add(ModSounds.YOU_SHOU_YAN_SHANG_GU, "有兽焉");
        translationBuilder.add(ModSounds.YOU_SHOU_YAN_WEN_YI, "有兽焉");
        translationBuilder.add(ModSounds.YOU_DAO_YAN, "有刀焉");

        //Effects
        translationBuilder.add(ModMobEffects.FIRE.value(), "引火上身");
        // FIRE is a holder, so .value() passes the effect object itself, whose key the builder
        // derives. The potion keys below live under the minecraft namespace because vanilla potion
        // items name themselves "item.minecraft.<kind>.effect.<potion name>"; the plain, splash
        // and lingering kinds each need an entry.
        translationBuilder.add("item.minecraft.splash_potion.effect.fire", "飞溅引火上身药水");
        translationBuilder.add("item.minecraft.potion.effect.fire", "引火上身药水");
        translationBuilder.add("item.minecraft.lingering_potion.effect.fire", "滞留引火上身药水");
        // The _1 and _2 potion names map to the II and III versions of each kind.
        translationBuilder.add("item.minecraft.splash_potion.effect.fire_1", "飞溅引火上身药水 II");
        translationBuilder.add("item.minecraft.potion.effect.fire_1", "引火上身药水 II");
        translationBuilder.add("item.minecraft.lingering_potion.effect.fire_1", "滞留引火上身药水 II");
        translationBuilder.add("item.minecraft.splash_potion.effect.fire_2", "飞溅引火上身药水 III");
        translationBuilder.add("item.minecraft.potion.effect.fire_2", "引火上身药水 III");
        translationBuilder.add("item.minecraft.lingering_potion.effect.fire_2", "滞留引火上身药水 III");

        // Same pattern as the fire potions: the effect, then three kinds at three strengths.
        translationBuilder.add(ModMobEffects.MENG_PO_SOUP.value(), "孟婆汤");
        translationBuilder.add("item.minecraft.splash_potion.effect.meng_po_soup", "飞溅孟婆汤药水");
        translationBuilder.add("item.minecraft.potion.effect.meng_po_soup", "孟婆汤药水");
        translationBuilder.add("item.minecraft.lingering_potion.effect.meng_po_soup", "滞留孟婆汤药水");
        // The _1 and _2 potion names again render as II and III.
        translationBuilder.add("item.minecraft.splash_potion.effect.meng_po_soup_1", "飞溅孟婆汤药水 II");
        translationBuilder.add("item.minecraft.potion.effect.meng_po_soup_1", "孟婆汤药水 II");
        translationBuilder.add("item.minecraft.lingering_potion.effect.meng_po_soup_1", "滞留孟婆汤药水 II");
        translationBuilder.add("item.minecraft.splash_potion.effect.meng_po_soup_2", "飞溅孟婆汤药水 III");
        translationBuilder.add("item.minecraft.potion.effect.meng_po_soup_2", "孟婆汤药水 III");
        translationBuilder.add("item.minecraft.lingering_potion.effect.meng_po_soup_2", "滞留孟婆汤药水 III");

        // Jukebox song descriptions use their own key paths, distinct from the sound keys, so each
        // must match its song's identifier.
        translationBuilder.add("jukebox_song.tmd.xing_lin", "星麟·龙渊");
        translationBuilder.add("jukebox_song.tmd.mao_qiu", "蓝白毛球");
        translationBuilder.add("jukebox_song.tmd.shan_shen", "小山雀");

        // Both you_shou_yan songs display the same title.
        translationBuilder.add("jukebox_song.tmd.you_shou_yan_1", "有兽焉");
        translationBuilder.add("jukebox_song.tmd.you_shou_yan_2", "有兽焉");
        translationBuilder.add("jukebox_song.tmd.you_dao_yan", "有刀焉");

        //附魔
        translationBuilder.addEnchantment(ModEnchantmentEffects.LIFE_STEAL,"吸血");
        // Enchantments are data-driven, so the builder takes the enchantment's key and writes the
        // entry as enchantment.<namespace>.<path>.
        translationBuilder.addEnchantment(ModEnchantmentEffects.VEIN_MINER,"连锁采集");
        translationBuilder.addEnchantment(ModEnchantmentEffects.LIGHTNING_BOLT,"引雷爆破");

        //音乐字幕
        translationBuilder.add("sound.tmd.xlly","正在播放《星麟·龙渊》歌曲。");
        // Subtitle keys are matched by exact text; each value names the track being played.
        translationBuilder.add("sound.tmd.lbmq","正在播放《蓝白毛球》歌曲。");
        translationBuilder.add("sound.tmd.xsq","正在播放《小山雀》歌曲。");
        translationBuilder.add("sound.tmd.yshyshg","正在播放《有兽焉上古》歌曲。");
        translationBuilder.add("sound.tmd.yshywy","正在播放《有兽焉文艺》歌曲。");
        translationBuilder.add("sound.tmd.ydy","正在播放《有刀焉》歌曲。");

        //实体天禄音效
        translationBuilder.add(ModSounds.TIAN_LU_PLAY_GAME, "玩游戏");
        // Entity sound events, keyed through the sound overload like the music above.
        translationBuilder.add(ModSounds.TIAN_LU_WEN_HAO, "问声好");
        translationBuilder.add(ModSounds.PI_XIU_TIAN_LU_1, "貔貅天禄");
        // Plain subtitle keys for the tianlu sounds, written out as strings.
        translationBuilder.add("sound.tmd.tianlu","正在自我介绍的天禄");
        translationBuilder.add("sound.tmd.tianlu1","天禄要你陪他玩游戏");
        translationBuilder.add("sound.tmd.tianlu2","天禄向你问声晚上好");

        // ==================================
        // ===== 游戏规则本地化 (GameRule) ===
        // ==================================
        // 生存模式魔法恢复间隔
        translationBuilder.add(
                Identifier.fromNamespaceAndPath("tmd", "magic_regen_interval_survival"),
                "生存模式魔法恢复时间"
        );
        // Util.makeDescriptionId prefixes the type, turning tmd:magic_regen_interval_survival into
        // "gamerule.tmd.magic_regen_interval_survival", a different key from the identifier-based
        // entry just above.
        translationBuilder.add(
                Util.makeDescriptionId("gamerule", Identifier.fromNamespaceAndPath("tmd", "magic_regen_interval_survival")),
                "生存模式下的魔法恢复时间"
        );
        // The path ends in ".description", a legal character in identifier paths, giving
        // "gamerule.tmd.magic_regen_interval_survival.description".
        translationBuilder.add(
                Util.makeDescriptionId("gamerule", Identifier.fromNamespaceAndPath("tmd", "magic_regen_interval_survival.description")),
                "设置生存模式下的魔法恢复时间"
        );

        // 创造模式魔法恢复间隔
        translationBuilder.add(
                Identifier.fromNamespaceAndPath("tmd", "magic_regen_interval_creative"),
                "创造模式魔法恢复时间"
        );
        // Creative counterpart of the survival gamerule, producing
        // "gamerule.tmd.magic_regen_interval_creative".
        translationBuilder.add(
                Util.makeDescriptionId("gamerule", Identifier.fromNamespaceAndPath("tmd", "magic_regen_interval_creative")),
                "创造模式下的魔法恢复时间"
        );
        // Appending ".description" to the path gives
        // "gamerule.tmd.magic_regen_interval_creative.description".
        translationBuilder.add(
                Util.makeDescriptionId("gamerule", Identifier.fromNamespaceAndPath("tmd", "magic_regen_interval_creative.description")),
                "设置创造模式下的魔法恢复时间"
        );
    }
}
