/*
 * Sets up the client side of the mod once at start-up: key bindings and options, a long-press
 * action on the charge key, HUD elements, a tinted fluid model, entity renderers and the tooltip
 * order of custom data components. After that, work happens in registered callbacks. End-of-tick
 * handlers read the config, charge and charge-mode keys and pass the held chargeable stack to
 * ChargeManager. Start-of-tick handlers show a one-time config-key hint and check announcements.
 * Attack callbacks send a fully charged brick's charges to the server. The static intro flag and
 * lastModeKeyState carry state between ticks.
 */
package net.lanrolia.tmd;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.render.fluid.v1.FluidRenderingRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.item.v1.ItemComponentTooltipProviderRegistry;
import net.minecraft.ChatFormatting;
import net.minecraft.client.color.block.BlockTintSources;
import net.minecraft.client.renderer.block.FluidModel;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.util.ARGB;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.lanrolia.tmd.Items.custom.BrickItem;
import net.lanrolia.tmd.Items.custom.DonBeiBrickItem;
import net.lanrolia.tmd.api.IChargeable;
import net.lanrolia.tmd.charge.ChargeManager;
import net.lanrolia.tmd.client.ModOptions;
import net.lanrolia.tmd.client.gui.screens.ModConfigScreen;
import net.lanrolia.tmd.client.hud.BrickItemHud;
import net.lanrolia.tmd.client.hud.MagicHudElement;
import net.lanrolia.tmd.component.ModDataComponents;
import net.lanrolia.tmd.component.custom.BrickDataComponent;
import net.lanrolia.tmd.entity.ModEntityModelLayers;
import net.lanrolia.tmd.entity.ModEntityTypes;
import net.lanrolia.tmd.entity.v1.render.BiXieEntityRender;
import net.lanrolia.tmd.entity.v1.render.HappyEntityRender;
import net.lanrolia.tmd.entity.v1.render.TianLuEntityRender;
import net.lanrolia.tmd.fluid.ModFluids;
import net.lanrolia.tmd.handler.ClientLongPressHandler;
import net.lanrolia.tmd.keys.ModKeys;
import net.lanrolia.tmd.longprogress.BrickItemLongPressAction;
import net.lanrolia.tmd.longprogress.v1.LongPressManager;
import net.lanrolia.tmd.manager.v1.AnnouncementManager;
import net.lanrolia.tmd.networking.BrickAttackPayload;
import net.lanrolia.tmd.networking.KeyStatePayload;

public class TemplateModClient implements ClientModInitializer {

	/**
	 * Accessors for the static intro flag. The start-tick handler sets it to 1 after sending the
	 * hint, so the hint is sent only once while the class stays loaded.
	 */
	public static int getIntro() {
		return intro;
	}

	public static void setIntro(int intro) {
		TemplateModClient.intro = intro;
	}

	/**
	 * Last charge-mode key state sent to the server. It starts false, so nothing is sent until the
	 * key is first held.
	 */
	private boolean lastModeKeyState = false;


	@Override
	public void onInitializeClient() {
		// Initialize the key bindings handler.
		ModKeys.init();
		ModOptions.init();

		// 初始化长按系统
		initializeLongPress();

		// 初始化HUD系统
		initializeHud();

		// The fluid reuses the vanilla water still, flowing and overlay sprites with a constant
		// tint. ARGB.opaque sets full alpha, so the RGB value is drawn without transparency.
		FluidRenderingRegistry.register(ModFluids.MENG_PO_STILL, ModFluids.MENG_PO_FLOWING, new FluidModel.Unbaked(new Material(Identifier.withDefaultNamespace("block/water_still")), new Material(Identifier.withDefaultNamespace("block/water_flow")), new Material(Identifier.withDefaultNamespace("block/water_overlay")), BlockTintSources.constant(ARGB.opaque(0x075800))));

		ModEntityModelLayers.registerModelLayers();
		// Two entity types share the TianLu renderer.
		EntityRenderers.register(ModEntityTypes.TIAN_LU, TianLuEntityRender::new);
		EntityRenderers.register(ModEntityTypes.PI_XIU_TIAN_LU, TianLuEntityRender::new);
		EntityRenderers.register(ModEntityTypes.PI_XIU_BI_XIE, BiXieEntityRender::new);
		EntityRenderers.register(ModEntityTypes.HAPPY_ENTITY, HappyEntityRender::new);

		// This entrypoint is suitable for setting up client-specific logic, such as rendering.

		// 注册按键处理器
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// 先处理OPEN_MENU_KEY
			if (ModKeys.isOpenConfigKeyHeld()) {
				// Needs a player, so the key does nothing outside a world. The current screen is
				// passed to the new config screen.
				if (client.player != null) {
					// 还可以执行其他操作
					client.setScreen(new ModConfigScreen(client.screen));
				}
			}

				// 先处理不需要手持物品的按键事件
				if (client.player != null) {
					// DonBei key handling runs before the chargeable-item check, so it works
					// whatever the player holds.
					DonBeiBrickItem.handleKeyInput(client.player);
				}

				if (client.player == null) return;

				// The main hand wins and the off hand is checked only as a fallback. Example: with
				// a sword in the main hand and a chargeable item in the off hand, the off-hand
				// stack is used.
				ItemStack stack = client.player.getMainHandItem();
				if (!(stack.getItem() instanceof IChargeable)) {
					stack = client.player.getOffhandItem();
					if (!(stack.getItem() instanceof IChargeable)) {
						return; // 如果主手和副手都不是可充电物品，则退出
					}
				}
				// consumeClick takes one queued press. This handler is registered before the
				// charge loop below, so it takes one press first and the loop sees only the rest.
				if (ModKeys.CHARGE_KEY.consumeClick()) {
					// 当充能键按下时调用
					ChargeManager.onKeyPress(client.player, stack);
				}else if (ModKeys.CHARGE_KEY.isUnbound()){
					// 当充能键未绑定时调用松开处理
					ChargeManager.onKeyRelease(client.player);
				}

		});

		// 状态检测逻辑（每tick检查一次）
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			if (client.player == null) return;

			// A packet goes out only when the state changes. Holding the key for 40 ticks sends
			// one true, then one false on release.
			boolean currentState = ModKeys.isChargeModeKeyHeld();
			if (currentState != lastModeKeyState) {
				ClientPlayNetworking.send(new KeyStatePayload(currentState));
				lastModeKeyState = currentState;
			}
		});

		// 注册客户端tick事件，处理键盘输入
		// 注册充能键事件监听
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			if (client.player == null) return;

			// 处理充能键按下事件
			while (ModKeys.CHARGE_KEY.consumeClick()) {
				ItemStack stack = client.player.getMainHandItem();
				if (!(stack.getItem() instanceof IChargeable)) {
					stack = client.player.getOffhandItem();
					if (!(stack.getItem() instanceof IChargeable)) {
						return; // 如果主手和副手都不是可充电物品，则退出
					}
				}
				ChargeManager.onKeyPress(client.player, stack);
			}

			// 处理充能中的逻辑
			if (ModKeys.isChargeKeyHeld()) {
				// This is in addition to the start-tick call further down, so while the key is
				// held tickClient runs in both phases of the tick.
				ChargeManager.tickClient(client);
			}
		});

		ClientTickEvents.START_CLIENT_TICK.register((client) -> {
			// A non-null player is required, so the hint waits until a world is joined.
			if (client.player != null && getIntro() != 1) {
				setIntro(1);
				client.player.sendSystemMessage(buildConfigKeyMessage());
			}

			// 检查是否需要显示公告
			if (client.player != null) {
				AnnouncementManager.checkAndShowAnnouncement();
			}

		});

		// On the client only, a main-hand BrickItem whose component is fully charged sends its
		// charge count. The stack's component is then reset to DEFAULT, so the next hit needs
		// recharging. Returning PASS lets later callbacks, including the charge-cancel one, still
		// run.
		AttackEntityCallback.EVENT.register((player, level, hand, entity, hitResult) -> {
			if (level.isClientSide()) {
				ItemStack stack = player.getMainHandItem();
				if (stack.getItem() instanceof BrickItem) {
					BrickDataComponent comp = stack.get(ModDataComponents.BRICK_COMPONENT);
					if (comp != null && comp.isFullyCharged()) {
						ClientPlayNetworking.send(new BrickAttackPayload(comp.charges()));
						// 清空充能等级
						stack.set(ModDataComponents.BRICK_COMPONENT, BrickDataComponent.DEFAULT);
						return InteractionResult.PASS;
					}
				}
			}
			return InteractionResult.PASS;
		});

		// 攻击实体事件（取消蓄力）
		AttackEntityCallback.EVENT.register((player, level, hand, entity, hitResult) -> {
			// Registered after the brick handler, so a full charge has already been sent and
			// cleared before onLeftClick sees the player.
			if (level.isClientSide()) {
				ChargeManager.onLeftClick(player);
			}
			return InteractionResult.PASS;
		});

		// 攻击方块事件（取消蓄力）
		AttackBlockCallback.EVENT.register((player, level, hand, pos, direction) -> {
			if (level.isClientSide()) {
				ChargeManager.onLeftClick(player);
			}
			return InteractionResult.PASS;
		});

		// 每tick更新蓄力状态
		ClientTickEvents.START_CLIENT_TICK.register(client -> {
			if (client.player != null) {
				ChargeManager.tickClient(client);
			}
		});

		// 注册魔力HUD渲染
		MagicHudElement.register();

		// Components added before LORE appear above the lore lines and those added after appear
		// below it. DRAGON_FIREBALL is placed on the before side despite coming last in this list.
		ItemComponentTooltipProviderRegistry.addBefore(DataComponents.LORE, ModDataComponents.MAGIC_BRICK_COMPONENT);
		ItemComponentTooltipProviderRegistry.addBefore(DataComponents.LORE, ModDataComponents.CHARGE_BRICK_COMPONENT);
		ItemComponentTooltipProviderRegistry.addBefore(DataComponents.LORE, ModDataComponents.NEW_BRICK_COMPONENT);
		ItemComponentTooltipProviderRegistry.addBefore(DataComponents.LORE, ModDataComponents.OLD_BRICK_COMPONENT_DATA_COMPONENT_TYPE);
		ItemComponentTooltipProviderRegistry.addAfter(DataComponents.LORE, ModDataComponents.GHOST_COIN);
		ItemComponentTooltipProviderRegistry.addAfter(DataComponents.LORE, ModDataComponents.CHARGE_COMPONENT);
		ItemComponentTooltipProviderRegistry.addAfter(DataComponents.LORE, ModDataComponents.TIAN_LU_COMPONENT);
		ItemComponentTooltipProviderRegistry.addAfter(DataComponents.LORE, ModDataComponents.BI_XIE_COMPONENT);
		ItemComponentTooltipProviderRegistry.addAfter(DataComponents.LORE, ModDataComponents.MENG_PO_COMPONENT);
		ItemComponentTooltipProviderRegistry.addAfter(DataComponents.LORE, ModDataComponents.DRAGON_CLAW_COMPONENT);
		ItemComponentTooltipProviderRegistry.addAfter(DataComponents.LORE, ModDataComponents.TEST_HAMMER_COMPONENT);
		ItemComponentTooltipProviderRegistry.addAfter(DataComponents.LORE, ModDataComponents.INFINITY_SWORD_COMPONENT);
		ItemComponentTooltipProviderRegistry.addBefore(DataComponents.LORE, ModDataComponents.DRAGON_FIREBALL_COMPONENT);

		TemplateMod.LOGGER.info("Hello Fabric Client world!");
	}

	/**
	 * 初始化长按系统
	 */
    private void initializeLongPress() {
        // The action is registered under its id before bindKeyToAction refers to that id.
        TemplateMod.LOGGER.debug("初始化长按系统...");

        // 初始化网络处理器
        ClientLongPressHandler.init();

        // 注册默认长按动作
        LongPressManager.registerAction("freeze_brick_charge", new BrickItemLongPressAction());

        // 自动绑定按键
        LongPressManager.bindKeyToAction("charge_key", "freeze_brick_charge");

    }

	/**
	 * 初始化HUD系统
	 */
    private void initializeHud() {
        // addFirst puts the freeze HUD at the front of the HUD element order.
        TemplateMod.LOGGER.debug("初始化HUD系统...");

        // 注册长按HUD元素（优先级最高）
        HudElementRegistry.addFirst(
                Identifier.fromNamespaceAndPath(TemplateMod.MOD_ID, "freeze_hud"),
                BrickItemHud::render
        );

    }

	/**
	 * Zero means the config-key hint has not been shown yet.
	 */
	private static int intro = 0;

	/**
	 * Appends three styled parts to an empty root, so each keeps its own colour. The key name is
	 * read on each call, so a rebound key shows its current name.
	 */
	private static Component buildConfigKeyMessage (){
		Component text1 = Component.literal("按下键盘上的[").withStyle(ChatFormatting.GREEN);
		Component keys = Component.literal(ModKeys.getOpenConfigKeyName())
				.withStyle(ChatFormatting.WHITE, ChatFormatting.BOLD);
		Component text2 = Component.literal("]键以打开配置界面").withStyle(ChatFormatting.GREEN);

		return Component.literal("")
				.append(text1)
				.append(keys)
				.append(text2);
	}


}
