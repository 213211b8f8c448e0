/*
 * Tracks charging of items that implement IChargeable, one charge per player, and passes each step
 * to that item's callbacks. onKeyPress opens a charge and calls onChargeStart. While the charge
 * key is held, tickClient adds one charge per elapsed second, up to getMaxCharges. A charge closes
 * through onKeyRelease, which calls onChargeEnd, or through onLeftClick, which calls
 * onAttackRelease once at least one charge exists. All methods share one static map keyed by
 * player, so a player never has more than one open charge.
 */
package net.lanrolia.tmd.charge;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.lanrolia.tmd.api.IChargeable;
import net.lanrolia.tmd.keys.ModKeys;

/**
 * 蓄力管理器（客户端Tick + 手动触发）- 使用WeakHashMap避免内存泄漏
 */
public class ChargeManager {
	/**
	 * WeakHashMap drops an entry once its Player key is no longer strongly reachable elsewhere, so
	 * an open charge does not keep a player in memory.
	 */
	private static final Map<Player, ChargeData> chargeDataMap = new WeakHashMap<>();
	private static final long CHARGE_INTERVAL_MS = 1000; // 每秒一次 Tick

	/**
	 * State of one open charge. The item and stack are fixed at press time, and lastTickTime
	 * starts equal to startTime, so the first charge lands one interval after the press.
	 */
	public static class ChargeData {
		public final IChargeable chargeable;
		public final ItemStack stack;
		public long startTime;
		public int chargeCount;
		public long lastTickTime;

		public ChargeData(IChargeable chargeable, ItemStack stack) {
			this.chargeable = chargeable;
			this.stack = stack;
			this.startTime = System.currentTimeMillis();
			this.chargeCount = 0;
			this.lastTickTime = startTime;
		}
	}

	/**
	 * 客户端Tick方法，用于每秒更新蓄力计数
	 */
	public static void tickClient(Minecraft client) {
		Player player = client.player;
		if (player == null) return;

		// 检查长按键是否按下
		if (!ModKeys.isChargeKeyHeld()) return;

		ChargeData data = chargeDataMap.get(player);
		if (data == null) return;

		long now = System.currentTimeMillis();
		// Adds at most one charge per call and resets lastTickTime to now, so intervals count from
		// the last increment. With getMaxCharges 3 and the key held 3.5 s, counts 1, 2 and 3 fire
		// near 1 s, 2 s and 3 s, and nothing fires after that.
		if (data.chargeCount < data.chargeable.getMaxCharges() && (now - data.lastTickTime) >= CHARGE_INTERVAL_MS) {
			data.chargeCount++;
			data.lastTickTime = now;
			data.chargeable.onChargeTick(player, data.stack, data.chargeCount);
		}
	}

	/**
	 * 玩家按下蓄力键
	 */
	public static void onKeyPress(Player player, ItemStack stack) {
		if (!(stack.getItem() instanceof IChargeable chargeable)) {
			return;
		}

		// 如果已经蓄力中，先结束之前的蓄力
		if (chargeDataMap.containsKey(player)) {
			// The previous charge still gets its onChargeEnd with its own count before the new one
			// replaces it.
			ChargeData old = chargeDataMap.remove(player);
			old.chargeable.onChargeEnd(player, old.stack, old.chargeCount);
		}

		// 开始新蓄力
		ChargeData data = new ChargeData(chargeable, stack);
		chargeDataMap.put(player, data);
		chargeable.onChargeStart(player, stack);
	}

	/**
	 * 玩家松开按键
	 */
	public static void onKeyRelease(Player player) {
		// Removing before the callback makes a second release a no-op.
		ChargeData data = chargeDataMap.remove(player);
		if (data != null) {
			data.chargeable.onChargeEnd(player, data.stack, data.chargeCount);
		}
	}

	/**
	 * 左键点击：有蓄力时释放技能并结束蓄力
	 */
	public static void onLeftClick(Player player) {
		ChargeData data = chargeDataMap.get(player); // 没有蓄力次数时保留蓄力状态
		if (data == null) return;

		int charges = data.chargeCount;
		// With zero charges the click is ignored and the charge stays open, so clicking too early
		// does not cancel it.
		if (charges > 0) {
			data.chargeable.onAttackRelease(player, data.stack, charges);
			chargeDataMap.remove(player); // 释放后移除
		}
	}

	public static int getChargeCount(Player player) {
		ChargeData data = chargeDataMap.get(player);
		return data == null ? 0 : data.chargeCount;
	}
}
