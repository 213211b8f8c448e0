/*
 * Generates the English language file for the data generation run. The one overriding method hands
 * the Fabric TranslationBuilder a flat list of key-to-text pairs. A key is either a literal string
 * that other code must request by exactly that name, or is derived from a game object (item,
 * block, entity type, effect, enchantment, identifier) by one of the builder's typed overloads.
 * When a translatable text is shown, each %s takes the next argument in order and %% prints one
 * percent sign. The builder is the only shared state: it collects every pair before the parent
 * provider writes the file.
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
 * Holds no fields. All text comes from generateTranslations, so adding or changing a string means
 * adding or editing a builder call there. A missing key shows up in game as the raw key instead of
 * English text.
 */
public class ModEnglishLanguageProvider extends FabricLanguageProvider {
    /**
     * The two-argument parent constructor fixes the language code to en_us. The parent waits for
     * the registry lookup future and passes its result into generateTranslations as provider.
     */
    public ModEnglishLanguageProvider(FabricPackOutput packOutput, CompletableFuture<HolderLookup.Provider> registryLookup) {
        super(packOutput, registryLookup);
    }


    /**
     * The parent provider calls this once per datagen run. Each key may appear only once across
     * the whole method, because the Fabric builder throws when a key is added a second time and
     * the run fails. Values may repeat freely; many entries below share the same English text
     * under different keys.
     */
    @Override
    public void generateTranslations(HolderLookup.@NonNull Provider provider, FabricLanguageProvider.@NonNull TranslationBuilder translationBuilder) {
// 前缀设置
        translationBuilder.add("commands.title.setPrefix.success.single", "Set prefix of %s to %s");
        // The single and multiple forms take different arguments. Single takes the player name and
        // then the new prefix. Multiple takes only a count, so an argument of 3 gives "Set prefix
        // for 3 players".
        translationBuilder.add("commands.title.setPrefix.success.multiple", "Set prefix for %s players");

// 后缀设置
        translationBuilder.add("commands.title.setSuffix.success.single", "Set suffix of %s to %s");
        // These mirror the prefix pair above key for key and argument for argument, so the two
        // groups can be edited in step.
        translationBuilder.add("commands.title.setSuffix.success.multiple", "Set suffix for %s players");

// 清除称号
        translationBuilder.add("commands.title.clear.success.single", "Cleared title data of %s");
        // As above, single takes a player name and multiple takes a count, e.g. 5 gives "Cleared
        // title data for 5 players".
        translationBuilder.add("commands.title.clear.success.multiple", "Cleared title data for %s players");
// 获取称号
        translationBuilder.add("commands.title.get", "Title of %s - Prefix: %s, Suffix: %s");
        // commands.title.get takes three arguments in fixed order: player, prefix, suffix. For
        // example Player1, [VIP], (default) gives "Title of Player1 - Prefix: [VIP], Suffix:
        // (default)". The .none key takes only the player name.
        translationBuilder.add("commands.title.get.none", "%s has no custom title");

// 其他
        translationBuilder.add("commands.title.default", "(default)");
        // 报错翻译
        translationBuilder.add("commands.title.setPrefix.unchanged", "Prefix is already set to that value");
        // Neither unchanged message has a placeholder, so any value passed with them is not
        // displayed.
        translationBuilder.add("commands.title.setSuffix.unchanged", "Suffix is already set to that value");


// Error Message
        translationBuilder.add("commands.level.error.notPlayer", "You must be a player to use this command.");
        // The level error texts take no arguments. The success key below takes a single value, the
        // new level.
        translationBuilder.add("commands.level.error.operationFailed", "Failed to modify level.");

// Successful Message
        translationBuilder.add("commands.level.success", "Your level has been updated to %s.");

// 错误信息
        translationBuilder.add("commands.info.error.notPlayer", "This command can only be executed by a player.");
        // commands.info.error.notPlayer has the same wording as commands.exp.error.notPlayer
        // below, but they are separate keys, so editing one text leaves the other unchanged.
        translationBuilder.add("commands.info.error.targetNotFound", "Target player not found.");

// 错误信息
        translationBuilder.add("commands.exp.error.notPlayer", "This command can only be executed by a player.");
        translationBuilder.add("commands.exp.error.operationFailed", "Operation failed. Please check parameters or mode.");
        // invalidAmount is a fixed sentence; the rejected amount itself is not part of the
        // message.
        translationBuilder.add("commands.exp.error.invalidAmount", "Invalid amount: insufficient experience points.");
        // The sentence names a Shared mode in plain words. The display name for mode values is a
        // separate entry, mode.shared, further down.
        translationBuilder.add("commands.exp.error.sharedModeUnsupported", "Shared mode does not support manual level adjustments.");

// query Message
        translationBuilder.add("commands.exp.success.exp", "%s's experience points have been set to %s.");
        translationBuilder.add("commands.exp.success.level", "%s's level has been updated to %s.");
        // The query text takes four arguments in order: player, experience, level, mode. For
        // example Player1, 120, 5, Easy gives "Player1 - Current Exp: 120, Level: 5 (Mode: Easy)".
        translationBuilder.add("commands.exp.query", "%s - Current Exp: %s, Level: %s (Mode: %s)");

// error msg
        translationBuilder.add("commands.fly.failed", "Run failed, Not player found.");

// success msg
        translationBuilder.add("commands.fly.success", "%s's Flying Ability has been turned on.");
        // Turning flight on and off uses two keys (success and disabled) rather than one key with
        // a state argument, so each takes only the player name.
        translationBuilder.add("commands.fly.disabled", "%s's Flying Ability has been turned off.");

// error msg
        translationBuilder.add("commands.fly.error.unknown", "An unknown error occurred while setting fly.");
        // The rank message names no rank, so the required rank is not shown to the player.
        translationBuilder.add("commands.fly.error.rank", "You haven't reached the required rank.");



        // 按键设置
        translationBuilder.add("key.category.tmd.tm", "TemplateMod");
        // key.category.tmd.tm is the heading of the mod's group in the controls screen. Each
        // key.tmd.* string labels one key binding and must match that binding's name exactly.
        translationBuilder.add("key.tmd.open_config", "Open Config");
        // explode_brick and charge_brick are separate bindings with separate labels. The freezing
        // brick tooltip below receives the bound key through %s instead of naming a fixed letter.
        translationBuilder.add("key.tmd.explode_brick", "Open Exploded");

        // 蓄力砖块
        translationBuilder.add("key.tmd.charge_brick", "Start Charging");

        // 攻击切换模式
        translationBuilder.add("key.tmd.charge_mode", "Switch Attack Mode");

        // 模式设置
        translationBuilder.add("option.tmd.mode", "Mode");
        // The option.tmd.* keys label configuration options. Their camelCase suffixes must match
        // the option keys the config code uses, or the raw key is shown as the label.
        translationBuilder.add("option.tmd.baseExp", "Base Experience");
        translationBuilder.add("option.tmd.ratio", "Ratio");
        translationBuilder.add("option.tmd.maxLevel", "Max Level");
        translationBuilder.add("option.tmd.enableCommands", "Enable Commands");
        translationBuilder.add("option.tmd.enableTitleSystem", "Enable Title System");

        // 颜色设置
        translationBuilder.add("option.tmd.levelColor", "Level Color");
        translationBuilder.add("option.tmd.dimensionColor", "Dimension Color");
        translationBuilder.add("option.tmd.playerColor", "Player Color");
        translationBuilder.add("option.tmd.separatorColor", "Separator Color");

        // The options.* keys carry no tmd segment, unlike the option.tmd.* group above, so two
        // parallel sets of colour labels exist under different keys.
        translationBuilder.add("options.titleColor", "Title Color");
        translationBuilder.add("options.dimensionColor", "Dimension Color");
        translationBuilder.add("options.playerColor", "Player Color");
        translationBuilder.add("options.separatorColor", "Separator Color");
        translationBuilder.add("options.editPrefix", "Edit Prefix");
        translationBuilder.add("options.editSuffix", "Edit Suffix");
        // This is only a label; no address is stored in the language file.
        translationBuilder.add("options.announcementUrl", "Announcement URL");

        // 启用公告设置
        translationBuilder.add("option.tmd.announcementEnabled", "Enable Remote Announcement");
        // 没有公告内容时的提示
        translationBuilder.add("announcement.noContent", "The announcement is empty");
        // 公告界面标题
        translationBuilder.add("screen.tmd.announcement.title", "Mod Announcement");

        // 启用服务器计分板
        translationBuilder.add("option.tmd.enableScoreboard", "Server Scoreboard Display.");

        // 通用设置
        translationBuilder.add("config.tmd.title", "Mod Config Screen");

        // ItemTooltip - 砖块充能
        translationBuilder.add("item.tmd.brick_weapon.charge", "Charge Progress: %s");
        // The brick_weapon tooltip lines take one value each for charge and damage; max_charge
        // takes none.
        translationBuilder.add("item.tmd.brick_weapon.damage", "Weapon Damage: %s");
        translationBuilder.add("item.tmd.brick_weapon.max_charge", "Charge is Maximum.");

        // modeType
        translationBuilder.add("mode.easy", "Easy");
        // Difficulty-style display names. The keys are short and carry no mod segment, so the code
        // that shows a mode must request these exact strings.
        translationBuilder.add("mode.normal", "Normal");
        translationBuilder.add("mode.hard", "Hard");

        // title Mode
        translationBuilder.add("mode.shared", "Shared");
        // Display names for the two remaining mode values, again under short keys with no mod
        // segment.
        translationBuilder.add("mode.independent", "Independent");

        // Title Page Mode
        translationBuilder.add("mode.single", "Single");
        // The single and multiple mode names share their spelling with the command keys above, but
        // the full keys differ, so the builder does not reject them as duplicates.
        translationBuilder.add("mode.multiple", "Multiple");


        // opt
        translationBuilder.add("options.on", "On");
        // options.on and options.off carry no mod segment, so they share the key space of the base
        // game's own options.* keys.
        translationBuilder.add("options.off", "Off");

        // creativeTab
        translationBuilder.add("creativeTab.tmd", "TemplateMod|Normal");
        // The | in each creative tab title is plain display text; the game does not treat it as a
        // separator.
        translationBuilder.add("creativeTab.tmd.brick_tab", "TemplateMod|Brick");
        translationBuilder.add("creativeTab.tmd.mod_foods", "TemplateMod|Food");
        // This key must match, letter for letter, the key the building-block tab is created with,
        // or the tab title shows as the raw key.
        translationBuilder.add("creativeTab.tmd.mod_buillding_block" , "TemplateMod|Buildings");


        // Item translations freezing brick
        translationBuilder.add("tooltip.freezing_brick.desc", "A legendary sword that freezes enemies with each hit.");
        translationBuilder.add("tooltip.freezing_brick.charge", "Freeze Charge:");
        // The only argument is the bound key's display name, e.g. V gives "Press V to charge, then
        // left-click for massive damage!".
        translationBuilder.add("tooltip.freezing_brick.charge_instruction", "Press %s to charge, then left-click for massive damage!");
        // %s%% prints the number followed by a literal percent sign, so 40 gives "Charging: 40%".
        // A lone % would be read as the start of a format specifier.
        translationBuilder.add("tooltip.freezing_brick.charging", "Charging: %s%%");
        translationBuilder.add("tooltip.freezing_brick.ready", "READY! Left-click to unleash power!");
        // A § followed by one character is Minecraft's legacy formatting code and applies to the
        // text after it. The three damage lines each put a different code in front of their value.
        translationBuilder.add("tooltip.freezing_brick.damage.normal", "Base Damage: §a+%s");
        translationBuilder.add("tooltip.freezing_brick.damage.charged", "Charged vs Bosses: §c+%s");
        translationBuilder.add("tooltip.freezing_brick.damage.non_boss", "Charged vs Others: §d+%s");
        // loot_only and max_charges take no arguments, so nothing passed with them is displayed.
        translationBuilder.add("tooltip.freezing_brick.loot_only", "There is a chance to get it in the relic treasure chest.");
        translationBuilder.add("tooltip.freezing_brick.max_charges", "MAX CHARGES REACHED!");

        // Chat messages
        translationBuilder.add("msg.tmd.start_charging", "§b[Freeze Brick]§r Charging started! Hold [%s] to continue...");
        translationBuilder.add("msg.tmd.charge_canceled", "§7[Freeze Brick]§r Charge canceled (released [%s])");
        // Takes two arguments in order, percent then seconds. For example 60 and 2 give "Charge
        // Progress: 60% (2 seconds remaining)" after the tag.
        translationBuilder.add("msg.tmd.charging_progress", "§3[Freeze Brick]§r Charge Progress: %s%% (%s seconds remaining)");
        translationBuilder.add("msg.tmd.fully_charged", "§a[Freeze Brick]§r Fully Charged!");
        // boss_hit and invalid_target each take three arguments: current charges, maximum charges,
        // damage bonus. For example 2, 3, 8 gives "Charges[2/3] Damage +8".
        translationBuilder.add("msg.tmd.boss_hit", "§6[Freeze Brick]§r Critical hit on Boss! Charges[%s/%s] Damage +%s");
        translationBuilder.add("msg.tmd.invalid_target", "§c[Freeze Brick]§r Invalid target! Charges[%s/%s] Damage +%s");
        // Takes current and maximum charges, e.g. 1 and 3 give "Current: 1/3".
        translationBuilder.add("msg.tmd.charge_added", "§b[Freeze Brick]§r Charge added! Current: %s/%s");
        translationBuilder.add("msg.tmd.max_charges", "§a[Freeze Brick]§r MAX CHARGES REACHED!");
        translationBuilder.add("msg.tmd.hit_with_charges", "§e[Freeze Brick]§r Attack with %s charges!");

        translationBuilder.add("msg.tmd.charge_start", "§b[Freeze Brick]§r Charging started!");
        // The %s comes straight after §r with no space, so any spacing has to be part of the
        // argument.
        translationBuilder.add("msg.tmd.charge_progress", "§b[Freeze Brick]§r%s");
        translationBuilder.add("msg.tmd.max_charges_hud", "MAX CHARGES READY!");
        translationBuilder.add("msg.tmd.boss_target", "§6[Freeze Brick]§r Found boss target damage increase!");
        translationBuilder.add("msg.tmd.hud_charge", "Charge: [%s]");
        // These fragments have no placeholders. Their brackets only pair up when progress_value,
        // charges_value and damage_value are joined in that order with values placed between them,
        // e.g. "Progress[50%] Charges[2] Damage 8".
        translationBuilder.add("msg.tmd.progress_value", "Progress[");
        translationBuilder.add("msg.tmd.charges_value", "] Charges[");
        translationBuilder.add("msg.tmd.damage_value", "] Damage ");
        // Ends with + and has no placeholder, so the number must be appended after this text.
        translationBuilder.add("msg.tmd.damage_plus", "Damage +");

        ////  DongBei Bricks The Item Tooltips And Massage
        // Item tooltips blow BanZhuan The Tooltips
        translationBuilder.add("tooltip.charge_brick.desc", "Hold right-click to charge, release to unleash");
        translationBuilder.add("tooltip.charge_brick.charging", "Charging: %s%%");
        translationBuilder.add("tooltip.charge_brick.instruction", "Right-click to start charging");
        // Takes the current level and then the maximum, e.g. 2 and 5 give "Charge level: 2 / 5".
        translationBuilder.add("tooltip.charge_brick.level", "Charge level: %s / %s");
        translationBuilder.add("tooltip.charge_brick.damage", "Damage: %s");
        translationBuilder.add("tooltip.charge_brick.max_level", "Max charge!");
        // The V is fixed text here, unlike the freezing brick instruction above, which receives
        // the key name as an argument. Rebinding the key does not change this line.
        translationBuilder.add("tooltip.brick.instruction", "Hold V to charge");
        translationBuilder.add("tooltip.brick.base_damage", "Base damage: %s");
        translationBuilder.add("tooltip.brick.charged_damage", "Charged damage: %s");
        translationBuilder.add("tooltip.brick.ready", "Fully charged! Left-click to release!");
        translationBuilder.add("tooltip.brick.charging", "Charge: %s%%");
        // Only the current count is an argument. The 3 is part of the text, so the line always
        // reads "/ 3" whatever the caller passes.
        translationBuilder.add("tooltip.brick.charges", "Charges: %s / 3");
        translationBuilder.add("tooltip.brick.damage", "Charged damage: %s");

        // Massage
        translationBuilder.add("msg.charge_brick.start", "Charging started");
        // Takes three arguments in order: current charge, maximum charge, damage. For example 2,
        // 4, 10 gives "Charge 2 / 4, Damage: 10".
        translationBuilder.add("msg.charge_brick.tick", "Charge %s / %s, Damage: %s");
        translationBuilder.add("msg.charge_brick.full", "Fully charged!");
        translationBuilder.add("msg.charge_brick.cancel", "Charge cancelled");
        translationBuilder.add("msg.charge_brick.release", "Charge attack released!");

        // 蓄力Massage
        translationBuilder.add("msg.tmd.charge_interrupted", "Charging Is Interrupted!");
        // The single argument is placed after "to", e.g. 3 gives "Charging Complete to 3".
        translationBuilder.add("msg.tmd.charge_complete", "Charging Complete to %s");

        //// DongBei IJ Item
        // Item tooltips
        translationBuilder.add("tooltip.magicbrick.desc", "Right-click to summon lightning");
        translationBuilder.add("tooltip.magicbrick.cost", "Cost: %s mana");
        // Takes the explosion radius. tooltip.tmd.explosion_radius below has the same text under
        // another key, and each key needs its own entry.
        translationBuilder.add("tooltip.magicbrick.explosion", "Attacked target explodes! (Radius: %s)");

        // Massage
        translationBuilder.add("message.magicbrick.no_magic", "Not enough mana!");
        translationBuilder.add("message.magicbrick.no_targets", "No living creatures nearby.");
        // The argument is the number of targets struck, e.g. 4 gives "Struck 4 targets!".
        translationBuilder.add("message.magicbrick.lightning", "Struck %s targets!");
        // The argument is whatever mode name the caller passes, inserted after "to".
        translationBuilder.add("message.tmd.mode_switched", "Switched attack mode to %s successfully!");
        translationBuilder.add("message.magicbrick.no_looked_target", "No targets found.");


        //// Ghost Coin Item
        // Item tooltips
        translationBuilder.add("tooltip.tmd.desc_1", "The Ghost Coin From DiTing's Mansion.");
        translationBuilder.add("tooltip.tmd.desc_2", "Ghost Coin In Minecraft.");
        translationBuilder.add("tooltip.tmd.desc_3", "Powered By DiTing Mansion.");
        translationBuilder.add("tooltip.tmd.attribute", "Weapon Attribute");
        // Ends with a colon and a space and has no %s, so any value shown after it is joined on
        // outside this text. The Mythical entry is a separate key.
        translationBuilder.add("tooltip.tmd.quality", "Weapon Qualify: ");
        translationBuilder.add("tooltip.tmd.mythical", "Mythical");
        translationBuilder.add("tooltip.tmd.explosion_radius" , "Attacked target explodes! (Radius: %s)");

        // ItemName Default
        translationBuilder.add(ModItems.GHOST_COIN,"Ghost Coin");


        //// Meng Po Soup Potion And Bucket
        // Item tooltips
        translationBuilder.add("tooltip.tmd.soup.desc_1", "The Meng Po Soup From DiTing's Mansion.");
        translationBuilder.add("tooltip.tmd.soup.desc_2", "Meng Po Soup In Minecraft.");
        translationBuilder.add("tooltip.tmd.soup.desc_3", "Powered By DiTing Mansion.");
        translationBuilder.add("tooltip.tmd.soup.attribute", "[Potion Attribute]");
        // As with the coin, the quality label ends with a space and the quality word is a separate
        // entry.
        translationBuilder.add("tooltip.tmd.soup.quality", "Potion Qualify: ");
        translationBuilder.add("tooltip.tmd.soup.mythical", "Mythical");


        //// Fire Dragon Claw
        // Item tooltips
        translationBuilder.add("tooltip.tmd.dragon.desc_1", "The Fallen Ancient Artifact.");
        translationBuilder.add("tooltip.tmd.dragon.desc_2", "The Dragon Clan's Legacy, the Legendary Flame Dragon Claw.");
        translationBuilder.add("tooltip.tmd.dragon.desc_3", "Powered By Dragon Royalty.");
        translationBuilder.add("tooltip.tmd.dragon.distance", "Huge lightning range! (Range: %s)");
        // The argument is a raw tick count, e.g. 40 gives "The Item Cooldown: 40 tick".
        translationBuilder.add("tooltip.tmd.dragon.time", "The Item Cooldown: %s tick");
        translationBuilder.add("tooltip.tmd.dragon.mode", "Current attack mode: %s");
        // The %s receives a key name that is shown before "+Right-click". The § codes before it
        // and after "Right-click" set the formatting of that span.
        translationBuilder.add("tooltip.tmd.shift.desc", "Press §g%s+Right-click§f to switch attack mode.");

        //// TianLu
        translationBuilder.add("tooltip.tmd.pixiu.desc_1", "Beasts divine dwell in the mortal world, Hailing from the highest celestial vaults.");
        translationBuilder.add("tooltip.tmd.pixiu.desc_2", "Legendary money-attracting beast, Tianlu");
        // This bixie key sits among the pixiu keys. Only desc_2 has a bixie variant, so the other
        // description lines have a single pixiu version.
        translationBuilder.add("tooltip.tmd.bixie.desc_2",  "The most troublesome son of the Heavenly Way, Bi Xie");
        translationBuilder.add("tooltip.tmd.pixiu.desc_3", "Powered By Way of Heaven");
        translationBuilder.add("tooltip.tmd.pixiu.attribute", "[Divine Beast Attribute]");
        translationBuilder.add("tooltip.tmd.pixiu.quality", "Divine Beast Quality: ");
        translationBuilder.add("tooltip.tmd.pixiu.mythical", "Mythical");

        // test_item_4
        translationBuilder.add("tooltip.hammer.desc", "Right-click to summon lightning");
        // Takes the range value. The hammer desc key uses the text of the magic brick desc under
        // its own key.
        translationBuilder.add("tooltip.tmd.hammer.distance", "Huge lightning range! (Range: %s)");

        // Rank
        translationBuilder.add("commands.rank.error.player_not_found", "Player not found or not online.");
        // The list of rank names is literal text, so adding or renaming a rank does not update
        // this message.
        translationBuilder.add("commands.rank.error.invalid_rank", "Invalid rank specified. Available: NONE, VIP, VIP_PLUS, MVP, MVP_PLUS, ADMIN.");
        translationBuilder.add("commands.rank.error.unknown", "An unknown error occurred while setting rank.");

        // success msg
        translationBuilder.add("commands.rank.success", "Set %s's rank to %s.");


        // option config
        // tab
        translationBuilder.add("option.tmd.showRank", "Show Rank");
        // Labels for configuration toggles and a particle count; they follow the same option.tmd.*
        // key pattern as the options above.
        translationBuilder.add("option.tmd.enableJoinMessage", "Enable Join Massage");
        translationBuilder.add("option.tmd.enableJoinEffect", "Enable Join Effect");
        translationBuilder.add("option.tmd.effectParticleCount", "Particle Count");

        // title
        translationBuilder.add("options.joinMessage.none", "Player Massage");
        // One label per join-message tier, under keys none, vip, mvp and admin.
        translationBuilder.add("options.joinMessage.vip", "VIP Player Massage");
        translationBuilder.add("options.joinMessage.mvp", "MVP Player Massage");
        translationBuilder.add("options.joinMessage.admin", "Administrator Massage");
        translationBuilder.add("options.effectSound", "Effect Sound");
        translationBuilder.add("options.rankColor", "Rank Color");

        // tooltip.freezing_brick.charges has the same text as tooltip.freezing_brick.charging.
        // Lookups go by key, so each key needs its own entry even when the text is identical.
        translationBuilder.add("item.freeze.freezing_brick.charging", "Charging: %s%%");
        translationBuilder.add("tooltip.freezing_brick.charges", "Charging: %s%%");
        translationBuilder.add("item.freeze.freezing_brick.charged", "Freezing energy fully charged!");
        translationBuilder.add("item.freeze.freezing_brick.power_attack", "Unleashed frozen fury!");



        // From here on the typed overloads take each key from the registered object. Several
        // objects share one English name, such as the three DongBei BanZhuan items, and are told
        // apart only by their keys.
        translationBuilder.add(ModItems.TEST_ITEM, "Test Item");
        translationBuilder.add(ModItems.TEST_ITEM2, "Test Item 2");
        translationBuilder.add(ModItems.TEST_ITEM_3, "Template Item");
        translationBuilder.add(ModItems.DONG_BEI_BRICK, "DongBei BanZhuan");
        translationBuilder.add(ModItems.DONG_BEI_BRICK_1, "DongBei BanZhuan");
        translationBuilder.add(ModItems.DONG_BEI_BRICK_2, "DongBei BanZhuan");
        translationBuilder.add(ModItems.MAGIC_BRICK, "Magic Brick In DongBei");
        translationBuilder.add(ModItems.DRAGON_CLAW, "Fire Dragon Claw");
        translationBuilder.add(ModItems.MENG_PO_BUCKET, "Meng Po Soup Bucket");
        // The block overload uses the block's description id, so the block and the bucket item
        // above get different keys even though both are named after the soup.
        translationBuilder.add(ModBlocks.MENG_PO, "Meng Po Soup");
        translationBuilder.add(ModItems.TIAN_LU_SPAWN_EGG, "TianLu Spawn Egg");
        translationBuilder.add(ModItems.BI_XIE_SPAWN_EGG, "BiXie Spawn Egg");

        // Entity type names come from each type's description id. Two entity types share the
        // display name TianLu, which the builder allows because their keys differ.
        translationBuilder.add(ModEntityTypes.TIAN_LU, "TianLu");
        translationBuilder.add(ModEntityTypes.PI_XIU_TIAN_LU, "TianLu");
        translationBuilder.add(ModEntityTypes.PI_XIU_BI_XIE, "BiXie");
        translationBuilder.add(ModEntityTypes.HAPPY_ENTITY , "Happy Entity");

        translationBuilder.add(ModItems.KILL_ITEM, "Kill Item");
        translationBuilder.add(ModItems.TEST_ITEM_4, "Bolt Item");
        translationBuilder.add(ModItems.TEST_HAMMER, "Test Hammer");
        translationBuilder.add(ModItems.DRAGON_FIREBALL_STAFF, "Dragon Fireball Staff");

        // Each block overload adds one entry keyed by that block's description id.
        translationBuilder.add(ModBlocks.MITHRIL_BLOCK,"Mithril Block");
        translationBuilder.add(ModBlocks.MITHRIL_ORE,"Mithril Ore");
        translationBuilder.add(ModBlocks.DEEPSLATE_MITHRIL_ORE,"Deepslate Mithril Ore");

        // Tool and material items follow the same item overload pattern.
        translationBuilder.add(ModItems.MITHRIL_SWORD , "Mithril Sword");
        translationBuilder.add(ModItems.MITHRIL_AXE , "Mithril Axe");
        translationBuilder.add(ModItems.MITHRIL_PICKAXE , "Mithril Pickaxe");
        translationBuilder.add(ModItems.MITHRIL_SHOVEL , "Mithril Shovel");
        translationBuilder.add(ModItems.MITHRIL_HOE , "Mithril Hoe");
        translationBuilder.add(ModItems.MITHRIL_INGOT , "Mithril Ingot");
        translationBuilder.add(ModItems.RAW_MITHRIL , "Raw Mithril");

        translationBuilder.add(ModItems.CRUSHED_SILVER, "Crushed Silver");


        // The sword and the four armour pieces are each keyed by their own item.
        translationBuilder.add(ModItems.INFINITY_SWORD , "Infinity Sword");
        translationBuilder.add(ModItems.GUIDITE_HELMET , "Guidite Helmet");
        translationBuilder.add(ModItems.GUIDITE_CHESTPLATE , "Guidite Chestplate");
        translationBuilder.add(ModItems.GUIDITE_LEGGINGS , "Guidite Leggings");
        translationBuilder.add(ModItems.GUIDITE_BOOTS , "Guidite Boots");

        // Mithril
        translationBuilder.add(ModBlocks.MITHRIL_BLOCK_STAIRS,"Mithril Block Stairs");
        translationBuilder.add(ModBlocks.MITHRIL_BLOCK_SLAB,"Mithril Block Slab");
        translationBuilder.add(ModBlocks.MITHRIL_INGOT_BUTTON,"Mithril Ingot Button");
        translationBuilder.add(ModBlocks.MITHRIL_INGOT_FENCE,"Mithril Ingot Fence");
        translationBuilder.add(ModBlocks.MITHRIL_INGOT_FENCE_GATE,"Mithril Ingot Fence Gate");
        translationBuilder.add(ModBlocks.MITHRIL_INGOT_PRESSURE_PLATE,"Mithril Ingot Pressure Plate");
        translationBuilder.add(ModBlocks.MITHRIL_BLOCK_WALL,"Mithril Block Wall");

        // Poison Gold
        translationBuilder.add(ModBlocks.POISON_GOLD_BLOCK_STAIRS,"Poison Gold Stairs");
        translationBuilder.add(ModBlocks.POISON_GOLD_BLOCK_SLAB,"Poison Gold Slab");
        translationBuilder.add(ModBlocks.POISON_GOLD_INGOT_BUTTON,"Poison Gold Button");
        translationBuilder.add(ModBlocks.POISON_GOLD_INGOT_DOOR,"Poison Gold Door");
        translationBuilder.add(ModBlocks.POISON_GOLD_INGOT_FENCE,"Poison Gold Fence");
        translationBuilder.add(ModBlocks.POISON_GOLD_INGOT_FENCE_GATE,"Poison Gold Fence Gate");
        translationBuilder.add(ModBlocks.POISON_GOLD_INGOT_PRESSURE_PLATE,"Poison Gold Pressure Plate");
        translationBuilder.add(ModBlocks.POISON_GOLD_INGOT_TRAPDOOR, "Poison Gold Trapdoor");
        translationBuilder.add(ModBlocks.POISON_GOLD_BLOCK_WALL, "Poison Gold Wall");

        // End Stuff
        translationBuilder.add(ModBlocks.END_STONE_STAIRS, "End Stone Stairs");
        translationBuilder.add(ModBlocks.END_STONE_SLAB, "End Stone Slab");
        translationBuilder.add(ModBlocks.END_STONE_FENCE, "End Stone Fence");
        translationBuilder.add(ModBlocks.END_STONE_FENCE_GATE, "End Stone Fence Gate");
        translationBuilder.add(ModBlocks.END_STONE_WALL, "End Stone Wall");

        // The same five shapes for the bricks variant, under separate block constants.
        translationBuilder.add(ModBlocks.END_STONE_BRICKS_STAIRS, "End Stone Bricks Stairs");
        translationBuilder.add(ModBlocks.END_STONE_BRICKS_SLAB, "End Stone Bricks Slab");
        translationBuilder.add(ModBlocks.END_STONE_BRICKS_FENCE, "End Stone Bricks Fence");
        translationBuilder.add(ModBlocks.END_STONE_BRICKS_FENCE_GATE, "End Stone Bricks Fence Gate");
        translationBuilder.add(ModBlocks.END_STONE_BRICKS_WALL, "End Stone Bricks Wall");

        // Gold Sphere
        translationBuilder.add(ModItems.GOLDEN_SPHERE, "Golden Sphere");
        translationBuilder.add(ModItems.MORE_GOLDEN_SPHERE, "More Golden Sphere");
        translationBuilder.add(ModItems.POISON_GOLDEN_SPHERE, "Poison Golden Sphere");
        translationBuilder.add(ModItems.POISON_MORE_GOLDEN_SPHERE, "Poison More Golden Sphere");
        translationBuilder.add(ModItems.POISON_GOLD_INGOT, "Poison Gold Ingot");
        translationBuilder.add(ModBlocks.POISON_GOLD_BLOCK, "Poison Gold Block");

        // Advancement texts use literal keys that must equal the keys the advancement definitions
        // request. Several titles share text while every key stays unique.
        translationBuilder.add("advancements.adventure.has_gold_sphere.title", "Golden Sphere");
        translationBuilder.add("advancements.adventure.has_gold_sphere.description", "Have a Golden Sphere.");
        translationBuilder.add("advancements.adventure.eat_golden_sphere.title", "Golden Sphere");
        translationBuilder.add("advancements.adventure.eat_golden_sphere.description", "Eat a Golden Sphere.");
        translationBuilder.add("advancements.adventure.eat_more_golden.title", "More Golden Sphere");
        translationBuilder.add("advancements.adventure.eat_more_golden.description", "Have a few more Golden Spheres.");
        translationBuilder.add("advancements.adventure.eat_poison_golden.title", "Poison Golden Sphere");
        translationBuilder.add("advancements.adventure.eat_poison_golden.description", "Eat a Poison Golden Sphere.");
        translationBuilder.add("advancements.adventure.eat_poison_more.title", "Poison Golden Spheres");
        translationBuilder.add("advancements.adventure.eat_poison_more.description", "Eat a few more Golden Spheres.");
        translationBuilder.add("advancements.adventure.has_ghost_coin.title", "Ghost Coin?");
        translationBuilder.add("advancements.adventure.has_ghost_coin.description", "Where did the Ghost Money come from?");

        // The husbandry advancements follow the same title and description pairing; each title key
        // has a matching description key.
        translationBuilder.add("advancements.husbandry.has_brick.title", "Has Bricks?");
        translationBuilder.add("advancements.husbandry.has_brick.description", "Have a Bricks to Minecraft.");
        translationBuilder.add("advancements.husbandry.creating_brick_1.title", "Create Bricks?");
        translationBuilder.add("advancements.husbandry.creating_brick_1.description", "Creating Special Brick 1.");
        translationBuilder.add("advancements.husbandry.creating_brick_2.title", "Create Bricks?");
        translationBuilder.add("advancements.husbandry.creating_brick_2.description", "Creating Special Brick 2.");
        translationBuilder.add("advancements.husbandry.creating_brick_3.title", "Create Bricks?");
        translationBuilder.add("advancements.husbandry.creating_brick_3.description", "Creating Special Brick 3.");
        translationBuilder.add("advancements.husbandry.creating_magic_brick.title", "Create Magic Bricks?");
        translationBuilder.add("advancements.husbandry.creating_magic_brick.description", "Creating Magic Brick for Minecraft.");

        // Music Desc Translations
        translationBuilder.add(ModSounds.XING_LIN_LONG_YUAN, "XingLinLongYuan");
        translationBuilder.add(ModSounds.LAN_BAI_MAO_QIU, "LanBaiMaoQiu");
        translationBuilder.add(ModSounds.XIAO_SHAN_QUE, "XiaoShanQue");
        translationBuilder.add(ModSounds.YOU_SHOU_YAN_SHANG_GU, "YouShouYan");
        translationBuilder.add(ModSounds.YOU_SHOU_YAN_WEN_YI, "YouShouYan");
        translationBuilder.add(ModSounds.YOU_DAO_YAN, "YouDaoYan");

        // Disc Translations
        translationBuilder.add("jukebox_song.tmd.xing_lin", "XingLinLongYuan");
        translationBuilder.add("jukebox_song.tmd.mao_qiu", "LanBaiMaoQiu");
        translationBuilder.add("jukebox_song.tmd.shan_shen", "XiaoShanQue");
        translationBuilder.add("jukebox_song.tmd.you_shou_yan_1", "YouShouYan");
        translationBuilder.add("jukebox_song.tmd.you_shou_yan_2", "YouShouYan");
        translationBuilder.add("jukebox_song.tmd.you_dao_yan", "YouDaoYan");

        // Voice
        translationBuilder.add(ModSounds.TIAN_LU_PLAY_GAME, "TianLu play game.");
        translationBuilder.add(ModSounds.TIAN_LU_WEN_HAO, "TianLu says good evening.");
        translationBuilder.add(ModSounds.PI_XIU_TIAN_LU_1, "Pi Xiu Tian Lu");
        // Literal subtitle keys. The text is shown when the matching sound plays with subtitles
        // enabled.
        translationBuilder.add("sound.tmd.tianlu", "Tianlu is introducing himself.");
        translationBuilder.add("sound.tmd.tianlu1", "TianLu want play game with you.");
        translationBuilder.add("sound.tmd.tianlu2", "TianLu says good evening to you.");

        // Enchantment Tanslations Stuff
        translationBuilder.addEnchantment(ModEnchantmentEffects.LIFE_STEAL, "Life Steal");
        translationBuilder.addEnchantment(ModEnchantmentEffects.VEIN_MINER, "Vein Miner");
        translationBuilder.addEnchantment(ModEnchantmentEffects.LIGHTNING_BOLT, "Thunder Summoning Explosion");

        // Status Effects
        translationBuilder.add(ModMobEffects.FIRE.value(), "Fire Oneself");
        // The game names a potion item item.minecraft.<potion item>.effect.<potion name>, with one
        // key per item type: potion, splash_potion, lingering_potion. Each potion variant
        // therefore needs three entries, and the suffix after "effect." must equal the registered
        // potion name.
        translationBuilder.add("item.minecraft.splash_potion.effect.fire", "Fire Oneself Splash Potion");
        translationBuilder.add("item.minecraft.potion.effect.fire", "Fire Oneself Potion");
        translationBuilder.add("item.minecraft.lingering_potion.effect.fire", "Fire Oneself Potion");
        // The Roman numerals are literal text. The _1 and _2 suffixes are part of the potion names
        // and are not computed from an amplifier.
        translationBuilder.add("item.minecraft.splash_potion.effect.fire_1", "Fire Oneself Splash Potion II");
        translationBuilder.add("item.minecraft.potion.effect.fire_1", "Fire Oneself Potion II");
        translationBuilder.add("item.minecraft.lingering_potion.effect.fire_1", "Fire Oneself Potion II");
        translationBuilder.add("item.minecraft.splash_potion.effect.fire_2", "Fire Oneself Splash Potion III");
        translationBuilder.add("item.minecraft.potion.effect.fire_2", "Fire Oneself Potion III");
        translationBuilder.add("item.minecraft.lingering_potion.effect.fire_2", "Fire Oneself Potion III");
        // ModMobEffects
        translationBuilder.add(ModMobEffects.MENG_PO_SOUP.value(), "Meng Po Soup");
        // Same three-item-type pattern for the meng_po_soup potions, one triple per registered
        // potion name.
        translationBuilder.add("item.minecraft.splash_potion.effect.meng_po_soup", "Meng Po Soup Splash Potion");
        translationBuilder.add("item.minecraft.potion.effect.meng_po_soup", "Meng Po Soup Potion");
        translationBuilder.add("item.minecraft.lingering_potion.effect.meng_po_soup", "Meng Po Soup Potion");
        translationBuilder.add("item.minecraft.splash_potion.effect.meng_po_soup_1", "Meng Po Soup Splash Potion II");
        translationBuilder.add("item.minecraft.potion.effect.meng_po_soup_1", "Meng Po Soup Potion II");
        translationBuilder.add("item.minecraft.lingering_potion.effect.meng_po_soup_1", "Meng Po Soup Potion II");
        translationBuilder.add("item.minecraft.splash_potion.effect.meng_po_soup_2", "Meng Po Soup Splash Potion III");
        translationBuilder.add("item.minecraft.potion.effect.meng_po_soup_2", "Meng Po Soup Potion III");
        translationBuilder.add("item.minecraft.lingering_potion.effect.meng_po_soup_2", "Meng Po Soup Potion III");


        // Sound subtitles
        translationBuilder.add("sound.tmd.xlly", "Play XinLinLongYuan Sounds.");
        translationBuilder.add("sound.tmd.lbmq", "Play LanBaiMaoQiu Sounds.");
        translationBuilder.add("sound.tmd.xsq", "Play XiaoShanQue Sounds.");
        translationBuilder.add("sound.tmd.yshyshg", "Play YouShouYan Sounds.");
        translationBuilder.add("sound.tmd.yshywy", "Play YouShouYan Sounds.");
        translationBuilder.add("sound.tmd.ydy", "Play YouDaoYan Sounds.");

        // Game Rule
        // Translation for magic_regen_interval_survival
        translationBuilder.add(Identifier.fromNamespaceAndPath("tmd","magic_regen_interval_survival"), "Magic Regen Interval (Survival)");
        // Description for magic_regen_interval_survival
        translationBuilder.add(Util.makeDescriptionId("gamerule", Identifier.fromNamespaceAndPath("tmd","magic_regen_interval_survival")), "Magic recovery time in Survival mode.");
        // Util.makeDescriptionId puts the type first and joins with dots, so "gamerule" plus
        // tmd:magic_regen_interval_survival.description gives
        // gamerule.tmd.magic_regen_interval_survival.description. The line above gives the same
        // key without .description, so each rule has three distinct entries.
        translationBuilder.add(Util.makeDescriptionId("gamerule", Identifier.fromNamespaceAndPath("tmd","magic_regen_interval_survival.description")), "Set magic recovery time in Survival mode.");

        // Translation for magic_regen_interval_creative
        translationBuilder.add(Identifier.fromNamespaceAndPath("tmd","magic_regen_interval_creative"), "Magic Regen Interval (Creative)");
        // Description for magic_regen_interval_creative
        translationBuilder.add(Util.makeDescriptionId("gamerule", Identifier.fromNamespaceAndPath("tmd","magic_regen_interval_creative")), "Magic Cooldown in Creative Mode.");
        // The creative rule follows the survival pattern: one entry under the plain identifier and
        // two gamerule-prefixed entries, one with the .description suffix and one without.
        translationBuilder.add(Util.makeDescriptionId("gamerule", Identifier.fromNamespaceAndPath("tmd","magic_regen_interval_creative.description")), "Set magic recovery time in Creative mode.");

    }
}
