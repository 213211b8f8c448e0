/*
 * Sets up the mod's server-side content when Fabric loads it. The config is loaded first into a
 * shared static field, and the title-system check at the end reads that field. The sidebar
 * scoreboard handler is hooked to player join and leave, server start and every server tick, and
 * ore features and creature spawns are added to biomes. Commands, content registries and brewing
 * mixes are registered next. A client-to-server key-state packet then records each player's
 * pressed flag by UUID, and a disconnect listener clears that flag when the player leaves.
 */
package net.lanrolia.tmd;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.message.v1.ServerMessageEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.registry.FabricPotionBrewingBuilder;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.lanrolia.tmd.Items.ModItemGroups;
import net.lanrolia.tmd.Items.ModItems;
import net.lanrolia.tmd.Items.equipment.ModEquipmentAssets;
import net.lanrolia.tmd.attachment.ModAttachments;
import net.lanrolia.tmd.attribute.ModAttributes;
import net.lanrolia.tmd.blocks.ModBlockFamilies;
import net.lanrolia.tmd.blocks.ModBlocks;
import net.lanrolia.tmd.command.ExpCommand;
import net.lanrolia.tmd.command.FlyCommand;
import net.lanrolia.tmd.command.InfoCommand;
import net.lanrolia.tmd.command.LevelCommand;
import net.lanrolia.tmd.command.RankCommand;
import net.lanrolia.tmd.command.SetPrefixCommand;
import net.lanrolia.tmd.component.ModDataComponents;
import net.lanrolia.tmd.component.custom.DragonFireballComponent;
import net.lanrolia.tmd.config.ModConfig;
import net.lanrolia.tmd.effect.ModMobEffects;
import net.lanrolia.tmd.enchantment.ModEnchantmentEffects;
import net.lanrolia.tmd.entity.ModEntityTypes;
import net.lanrolia.tmd.fluid.ModFluids;
import net.lanrolia.tmd.food.ModConsumables;
import net.lanrolia.tmd.food.ModFoods;
import net.lanrolia.tmd.gamerules.ModGameRules;
import net.lanrolia.tmd.handler.JoinMessageHandler;
import net.lanrolia.tmd.handler.MagicRegenHandler;
import net.lanrolia.tmd.handler.SidebarScoreboardHandler;
import net.lanrolia.tmd.handler.TitleSystemHandler;
import net.lanrolia.tmd.loots.ModLootTables;
import net.lanrolia.tmd.materials.ModArmorMaterials;
import net.lanrolia.tmd.materials.ModToolMaterials;
import net.lanrolia.tmd.networking.ChargeAttackPayload;
import net.lanrolia.tmd.networking.KeyStatePayload;
import net.lanrolia.tmd.networking.ModNetworking;
import net.lanrolia.tmd.networking.news.NewChargeAttackPayload;
import net.lanrolia.tmd.networking.news.NewModNetworking;
import net.lanrolia.tmd.potion.ModPotions;
import net.lanrolia.tmd.server.ServerKeyStateTracker;
import net.lanrolia.tmd.sounds.ModSounds;
import net.lanrolia.tmd.structures.ModStructurePieceTypes;
import net.lanrolia.tmd.structures.ModStructureTypes;
import net.lanrolia.tmd.structures.patterns.MultiBlockRegistry;
import net.lanrolia.tmd.tags.ModBlockTags;
import net.lanrolia.tmd.tags.ModFluidTags;
import net.lanrolia.tmd.tags.ModItemTags;
import net.lanrolia.tmd.util.ModCustomTrades;
import net.lanrolia.tmd.worldgen.ModWorldPlacedFeatures;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fabric calls onInitialize through ModInitializer, and everything it sets up is reached through
 * static fields and event registrations rather than instance state.
 */
public class TemplateMod implements ModInitializer {
	/**
	 * Used as the logger name below.
	 */
	public static final String MOD_ID = "tmd";

	// This logger is used to write text to the console and the log file.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	public static final String VERSION = "1.0.76";

	/**
	 * Null until onInitialize assigns it, so any code reading it must run after initialization.
	 */
	public static ModConfig CONFIG;

	@Override
	public void onInitialize() {
		// Loaded before any registration because the enableTitleSystem check at the end of this
		// method depends on it.
		CONFIG = ModConfig.load();

		// 触发魔力系统附件类的静态初始化（加载魔力、打击等级等数据）
		ModAttachments.class.hashCode();
		// 触发游戏规则类的静态初始化（注册自定义游戏规则）
		ModGameRules.class.getName();


		// 侧边栏计分板
		// 玩家加入游戏事件：当玩家加入服务器时触发
		ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
			// 调用侧边栏处理器的玩家加入方法
			SidebarScoreboardHandler.onPlayerJoin(handler.getPlayer());
		});
		// 玩家离开游戏事件：当玩家断开连接时触发
		ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> {
			// 调用侧边栏处理器的玩家离开方法
			SidebarScoreboardHandler.onPlayerLeave(handler.getPlayer());
		});
		// 服务器启动事件：当服务器启动完成时触发
		ServerLifecycleEvents.SERVER_STARTED.register(SidebarScoreboardHandler::init);
		// 服务器tick结束事件：每游戏刻触发一次（20次/秒）
		ServerTickEvents.END_SERVER_TICK.register(SidebarScoreboardHandler::tick);

		// 将秘银矿石放置功能添加到所有主世界生物群系中
		BiomeModifications.addFeature(
				BiomeSelectors.foundInOverworld(),
				GenerationStep.Decoration.RAW_GENERATION,
				ModWorldPlacedFeatures.MITHRIL_ORE_PLACED_KEY
		);

		// The deepslate variant uses the same overworld selector and raw-generation step as the
		// plain ore above, so both placements are added to every overworld biome.
		BiomeModifications.addFeature(
				BiomeSelectors.foundInOverworld(),
				GenerationStep.Decoration.RAW_GENERATION,
				ModWorldPlacedFeatures.DEEPSLATE_MITHRIL_ORE_PLACED_KEY);

		// The addSpawn arguments after the entity are weight, minimum group size and maximum group
		// size, so forests get TIAN_LU in groups of 5 to 8 at weight 1.
		BiomeModifications.addSpawn(BiomeSelectors.tag(BiomeTags.IS_FOREST), MobCategory.CREATURE, ModEntityTypes.TIAN_LU, 1, 5, 8);
		// Jungle spawns of PI_XIU_TIAN_LU come in groups of 2 to 3 at weight 1.
		BiomeModifications.addSpawn(BiomeSelectors.tag(BiomeTags.IS_JUNGLE), MobCategory.CREATURE, ModEntityTypes.PI_XIU_TIAN_LU, 1, 2, 3);
		// In jungles PI_XIU_BI_XIE spawns in groups of 5 to 8, larger than its 2 to 3 forest
		// groups set below.
		BiomeModifications.addSpawn(BiomeSelectors.tag(BiomeTags.IS_JUNGLE), MobCategory.CREATURE, ModEntityTypes.PI_XIU_BI_XIE, 1, 5, 8);
		// Forests get a second and third creature entry here, each also at weight 1, alongside
		// TIAN_LU.
		BiomeModifications.addSpawn(BiomeSelectors.tag(BiomeTags.IS_FOREST), MobCategory.CREATURE, ModEntityTypes.PI_XIU_TIAN_LU, 1, 2, 3);
		BiomeModifications.addSpawn(BiomeSelectors.tag(BiomeTags.IS_FOREST), MobCategory.CREATURE, ModEntityTypes.PI_XIU_BI_XIE, 1, 2, 3);

		// The dispatcher only exists when this event fires, so commands are added inside the
		// callback. Some register calls also take the registry access, and the others take only
		// the dispatcher.
		CommandRegistrationCallback.EVENT.register((dispatcher, registry, env) -> {
			SetPrefixCommand.register(dispatcher, registry);
			LevelCommand.register(dispatcher, registry);
			InfoCommand.register(dispatcher);
			RankCommand.register(dispatcher);
			ExpCommand.register(dispatcher, registry);
			FlyCommand.register(dispatcher);
		});

		// Load registered multi-block structure patterns
		MultiBlockRegistry.init();

		// The init calls below run in this fixed order at mod load, after the event hooks above
		// are registered.
		ModItems.init();
		// Initialize the rich item group handler.
		ModItemGroups.init();
		// Initialize the sound handler.
		ModSounds.init();
		// Initialize the enchantment effects handler.
		ModEnchantmentEffects.init();
		// Initialize the item tags handler.
		ModItemTags.init();
		// Initialize the data components handler.
		ModDataComponents.init();
		// 负责处理客户端发送的长按跳跃状态数据
		ChargeAttackPayload.init();
		// Initialize the networking handler.
		ModNetworking.initialize();
		// 负责处理客户端发送的长按跳跃状态数据
		NewChargeAttackPayload.init();
		// Initialize the networking handler.
		NewModNetworking.initialize();
		// Initialize the data attachments.
		ModAttachments.init();
		// Initialize the mob effects handler.
		ModMobEffects.init();
		// Initialize the modded magic potions registration
		ModPotions.init();
		JoinMessageHandler.register();
		// Runs after JoinMessageHandler registration and before MagicRegenHandler registration in
		// this sequence.
		ModGameRules.init();
		MagicRegenHandler.register();
		ModCustomTrades.init();

		// Initialize the blocks handler.
		ModBlocks.init();
		// Initialize the item foods handler.
		ModFoods.init();
		// Initialize the custom consumables handler.
		ModConsumables.init();
		// Initialize the loot tables handler.
		ModLootTables.init();
		ModBlockFamilies.init();
		ModBlockTags.init();
		ModFluidTags.init();
		ModFluids.init();
		ModEntityTypes.init();
		ModAttributes.init();
		ModToolMaterials.init();
		ModStructureTypes.init();
		ModStructurePieceTypes.init();
		ModArmorMaterials.init();
		ModEquipmentAssets.init();
		// Runs only after both ModEntityTypes.init and ModAttributes.init have been called earlier
		// in the sequence.
		ModEntityTypes.registerAttributes();

		// Each addMix takes the input potion, the ingredient item and the resulting potion, and
		// the mixes are added whenever the brewing builder event fires.
		FabricPotionBrewingBuilder.BUILD.register(builder -> {
			// 粗制魔力
			builder.addMix(Potions.AWKWARD, ModItems.TEST_ITEM_3, ModPotions.FIRE);
			// Redstone upgrades one step at a time: FIRE plus redstone gives FIRE_PLUS, then
			// FIRE_PLUS plus redstone gives FIRE_PLUS_PLUS. Reaching the top tier therefore takes
			// awkward potion, TEST_ITEM_3 and two redstone.
			builder.addMix(ModPotions.FIRE,Items.REDSTONE, ModPotions.FIRE_PLUS);
			builder.addMix(ModPotions.FIRE_PLUS,Items.REDSTONE,ModPotions.FIRE_PLUS_PLUS);
			// 精制魔力
			builder.addMix(Potions.AWKWARD, ModItems.POISON_GOLDEN_SPHERE, ModPotions.MENG_PO_SOUP);
			// Same two-step redstone chain as the fire potions, starting from MENG_PO_SOUP brewed
			// from POISON_GOLDEN_SPHERE.
			builder.addMix(ModPotions.MENG_PO_SOUP,Items.REDSTONE, ModPotions.MENG_PO_SOUP_PLUS);
			builder.addMix(ModPotions.MENG_PO_SOUP_PLUS,Items.REDSTONE,ModPotions.MENG_PO_SOUP_PLUS_PLUS);
		});

		// 注册数据包类型（客户端发送给服务端）
		PayloadTypeRegistry.serverboundPlay().register(KeyStatePayload.TYPE, KeyStatePayload.CODEC);

		// 注册服务端接收器
		ServerPlayNetworking.registerGlobalReceiver(KeyStatePayload.TYPE, (payload, context) -> {
			// The update is queued with execute onto the server's task queue instead of being
			// applied inline in the receiver.
			context.server().execute(() -> {
				// Stored under the sender's UUID, so a newer packet from the same player replaces
				// the earlier pressed value.
				ServerKeyStateTracker.setPressed(context.player().getUUID(), payload.pressed());
			});
		});

		// 在玩家断开连接时清理记录
		ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> {
			// A separate listener from the sidebar one above. It passes clear the same UUID key
			// that setPressed stores under.
			ServerKeyStateTracker.clear(handler.getPlayer().getUUID());
		});


		// This code runs as soon as Minecraft is in a mod-load-ready state.
		// However, some things (like resources) may still be uninitialized.
		// Proceed with mild caution.

		LOGGER.info("Hello Fabric world!");

		// The flag is read once here at initialization, so changing it later has no effect on the
		// chat hook until the mod loads again.
		if (CONFIG.enableTitleSystem) {
			// 注册聊天消息处理器，允许头衔前缀
			ServerMessageEvents.ALLOW_CHAT_MESSAGE.register((message, sender, type) -> {
				// Under ALLOW_CHAT_MESSAGE semantics, the handler's boolean result decides whether
				// the message goes through; returning false blocks it.
				return TitleSystemHandler.handleChat(message, sender, type);
			});

			LOGGER.info("头衔系统启动中...");
		}

	}

	/**
	 * Switches the main-hand item's dragon fireball mode between SINGLE and MULTIPLE and then
	 * sends the player a yellow bold notice naming the new mode.
	 */
	private void handleModeToggle(ServerPlayer player) {
		ItemStack stack = player.getMainHandItem();
		DragonFireballComponent comp = stack.get(ModDataComponents.DRAGON_FIREBALL_COMPONENT);
		
		// An item without the component is treated as carrying DEFAULT, so its first toggle starts
		// from DEFAULT's mode.
		if (comp == null) {
			comp = DragonFireballComponent.DEFAULT;
		}

		// The stored key is turned back into a Mode. SINGLE becomes MULTIPLE, and any other mode
		// becomes SINGLE, so two toggles return the item to SINGLE.
		DragonFireballComponent.Mode currentMode = DragonFireballComponent.Mode.fromKey(comp.mode());
		DragonFireballComponent.Mode newMode = currentMode == DragonFireballComponent.Mode.SINGLE
			? DragonFireballComponent.Mode.MULTIPLE : DragonFireballComponent.Mode.SINGLE;

		// 更新数据组件
		stack.set(ModDataComponents.DRAGON_FIREBALL_COMPONENT,
			new DragonFireballComponent(
				comp.amountToAddInAllDirections(),
				comp.damage(),
				comp.time(),
				newMode.getKey()
			)
		);

		// 向玩家发送模式切换提示
		player.sendSystemMessage(
			Component.translatable("message.tmd.mode_switched", 
				Component.translatable(newMode.getTranslationKey())
			).withStyle(ChatFormatting.YELLOW, ChatFormatting.BOLD)
		);
	}
}
