/*
 * Implements a brick weapon that stores up to three charges while a long press is held and spends
 * them on the next hit. On the client, handleKeyInput passes the key state to LongPressManager and
 * the HUD. On the server, inventoryTick reads the long-press data and advances the progress and
 * charge count held in the stack's CHARGE_COMPONENT. postHurtEnemy reads that same component,
 * deals extra damage from calculateDamage, freezes the target, and resets the component and HUD
 * once charges are spent.
 */
package net.lanrolia.tmd.Items.custom;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;
import net.lanrolia.tmd.client.hud.BrickItemHud;
import net.lanrolia.tmd.component.ModDataComponents;
import net.lanrolia.tmd.component.custom.BrickItemDataComponent;
import net.lanrolia.tmd.keys.ModKeys;
import net.lanrolia.tmd.longprogress.v1.LongPressManager;
import net.lanrolia.tmd.util.FreezeHelper;

import org.jspecify.annotations.NonNull;
import org.jspecify.annotations.Nullable;

public class DonBeiBrickItem extends Item {
    // 配置参数
    public static final int CHARGE_TIME = 100;    // 充能时间(Tick)
    public static final int MAX_CHARGES = 3;      // 最大充能层数
    public static final float BASE_DAMAGE = 101f; // 基础伤害
    public static final float BOSS_DAMAGE = 1010f; // Boss伤害
    public static final float NON_BOSS_DAMAGE = 303f; // 非Boss伤害
    /**
     * Each stored charge adds this many multiples of the target damage, so damage runs 1x, 3x, 5x,
     * 7x for 0 to 3 charges.
     */
    public static final float CHARGE_DAMAGE_MULTIPLIER = 2f; // 充能伤害比例

    public DonBeiBrickItem(Properties properties) {
        super(properties);
    }

    /**
     * Main-hand modifiers add 101 attack damage and 4.5 attack speed to the normal swing, separate
     * from the extra hit dealt in postHurtEnemy.
     */
    public static ItemAttributeModifiers createAttributes() {
        return ItemAttributeModifiers.builder()
                .add(Attributes.ATTACK_DAMAGE,
                        new AttributeModifier(BASE_ATTACK_DAMAGE_ID, BASE_DAMAGE,
                                AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND).add(Attributes.ATTACK_SPEED,
                        new AttributeModifier(BASE_ATTACK_SPEED_ID, 4.5,
                                AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND)
                .build();
    }

    /**
     * Only acts on the client, where the charge key is read. It feeds the held state under the
     * name charge_key to LongPressManager with the main-hand stack and mirrors it to the HUD;
     * server calls do nothing.
     */
    public static void handleKeyInput(Player player) {
        if (player.level().isClientSide()) {
            ItemStack stack = player.getMainHandItem();
            boolean isKeyPressed = ModKeys.isChargeKeyHeld();
            LongPressManager.handleKeyInput(player, "charge_key", isKeyPressed, stack);
            BrickItemHud.updateKeyState(isKeyPressed); // 更新UI状态
        }
    }

    @Override
    public void postHurtEnemy(ItemStack stack, LivingEntity mob, LivingEntity attacker) {
        Level world = mob.level();
        // A stack without the component counts as zero charges.
        BrickItemDataComponent component = stack.get(ModDataComponents.CHARGE_COMPONENT);
        int charges = component != null ? component.charges() : 0;

        // The charged path needs a server-side player attacker; every other case, including
        // client-side calls, takes the plain branch below.
        if (!attacker.level().isClientSide() && attacker instanceof Player player) {
            // Only these three entity types count as bosses.
            boolean isBoss = mob instanceof Warden || mob instanceof EnderDragon || mob instanceof WitherBoss;
            float damage = calculateDamage(charges, isBoss);
            // Bonus shown to the player is relative to BASE_DAMAGE, e.g. a non-boss with 1 charge
            // gives 909 - 101 = 808.
            float damageBonus = damage - BASE_DAMAGE;

            if (world instanceof ServerLevel serverWorld) {
                // Deals the computed damage as a second player-attack hit on top of the swing that
                // triggered this method.
                mob.hurtServer(serverWorld, attacker.damageSources().playerAttack(player), damage);
            }

            // Boss freeze length is fixed at 200; others scale with charges, e.g. 2 charges gives
            // 60 * 3 = 180.
            FreezeHelper.freezeEntity(mob, isBoss ? 200 : 60 * (charges + 1));

            // With no stored charges nothing is reported or reset.
            if (charges > 0) {
                player.sendOverlayMessage(buildChargeMessage(stack, isBoss, charges, damageBonus));
                // 使用数据组件系统来重置充能
                stack.set(ModDataComponents.CHARGE_COMPONENT,
                        new BrickItemDataComponent(0, false, 0));
                // 重置HUD状态
                BrickItemHud.resetState();
            }
        } else {
            // Fallback deals base damage from a mob-attack source, only in a ServerLevel, then
            // applies a fixed 60 freeze.
            if (world instanceof ServerLevel serverWorld) {
                mob.hurtServer(
                        serverWorld,
                        attacker.damageSources().mobAttack(attacker),
                        BASE_DAMAGE);
            }
            FreezeHelper.freezeEntity(mob, 60);
        }
        super.postHurtEnemy(stack, mob, attacker);
    }

    @Override
    public void inventoryTick(@NonNull ItemStack stack, @NonNull ServerLevel level,
            @NonNull Entity entity, @Nullable EquipmentSlot slot) {
        super.inventoryTick(stack, level, entity, slot);

        // Only players accumulate charge.
        if (!(entity instanceof Player player)) {
            return;
        }

        // 检查物品是否在主手或副手
        if (slot == null || (!slot.equals(EquipmentSlot.MAINHAND) && !slot.equals(EquipmentSlot.OFFHAND))) {
            // A null slot or any slot other than the two hands stops here, so progress only moves
            // while the item is held.
            return;
        }

        // 获取当前组件数据
        BrickItemDataComponent component = stack.getOrDefault(ModDataComponents.CHARGE_COMPONENT, BrickItemDataComponent.DEFAULT);

        // 检测长按状态
        LongPressManager.PressData pressData = LongPressManager.getPressData(player);
        // Without an active press this is null; a press counts only when its action name matches
        // exactly.
        boolean isLongPressing = pressData != null && pressData.action.getName().equals("freeze_sword_charge");

        // 处理充能状态
        if (isLongPressing && !component.isCharging()) {
            // 开始充能
            stack.set(ModDataComponents.CHARGE_COMPONENT,
                    new BrickItemDataComponent(
                            component.chargeProgress(),
                            true,
                            component.charges()));
        } else if (!isLongPressing && component.isCharging()) {
            // 停止充能
            stack.set(ModDataComponents.CHARGE_COMPONENT,
                    new BrickItemDataComponent(
                            component.chargeProgress(),
                            false,
                            component.charges()));
        }
        // Re-read because the set calls above replaced the component; without it a charge just
        // started would not advance until the next tick.
        component = stack.getOrDefault(ModDataComponents.CHARGE_COMPONENT, BrickItemDataComponent.DEFAULT);

        // 如果正在充能，更新充能进度
        if (component.isCharging()) {
            // Progress rises by one per call and is clamped to CHARGE_TIME, so one charge needs
            // 100 calls.
            int newProgress = Math.min(component.chargeProgress() + 1, CHARGE_TIME);
            int currentCharges = component.charges();

            stack.set(ModDataComponents.CHARGE_COMPONENT,
                    new BrickItemDataComponent(
                            newProgress,
                            true,
                            currentCharges));

            // 检查是否完成一次充能
            if (newProgress == CHARGE_TIME) {
                // Clamping keeps charges at MAX_CHARGES or below even if charging continues past
                // the cap.
                int newCharges = Math.min(currentCharges + 1, MAX_CHARGES);

                // 更新充能次数并重置进度
                stack.set(ModDataComponents.CHARGE_COMPONENT,
                        new BrickItemDataComponent(
                                0, // 重置进度
                                true, // 保持充能状态
                                newCharges));

                // 发送充能提示
                player.sendOverlayMessage(buildChargeMessage(newCharges));

                // 检查是否达到最大充能层数
                if (newCharges >= MAX_CHARGES) {
                    // At the cap, charging switches off with progress 0 while the stored 3 charges
                    // stay.
                    player.sendOverlayMessage(Component.translatable("msg.tmd.max_charges")
                            .withStyle(ChatFormatting.GREEN, ChatFormatting.BOLD));

                    // 停止充能状态
                    stack.set(ModDataComponents.CHARGE_COMPONENT,
                            new BrickItemDataComponent(
                                    0,
                                    false,
                                    newCharges));
                }
            }
        }
    }

    /**
     * Always reports 100 as progress and the non-boss damage for the given charges, e.g. 1 charge
     * shows 303 * 3 = 909.
     */
    public static Component buildChargeMessage(int charges) {
        float damage = calculateDamage(charges, false);

        return Component.translatable("msg.tmd.charging_progress",
                String.format("%.0f", 100f),
                String.format("%.0f", damage)).withStyle(ChatFormatting.AQUA);
    }

    // 辅助方法：构建充能消息
    private Component buildChargeMessage(ItemStack stack, boolean isBoss, int charges,
            float damageBonus) {
        // Builds an aqua bracketed item name, then boss or non-boss target text, then the bonus
        // rounded to a whole number and the charges as charges/MAX_CHARGES, e.g. 1/3.
        Component itemName =
                Component.translatable(stack.getItem().getDescriptionId()).withStyle(ChatFormatting.AQUA);

        MutableComponent message =
                Component.empty().append(Component.literal("[").withStyle(ChatFormatting.AQUA))
                        .append(itemName).append(Component.literal("] ").withStyle(ChatFormatting.AQUA));

        if (isBoss) {
            message.append(Component.translatable("msg.tmd.boss_target"));
        } else {
            message.append(Component.translatable("msg.tmd.invalid_target"));
        }

        message = message.append(" ").append(Component.translatable("msg.tmd.damage_plus")
                .append(String.format("%.0f", damageBonus)).append(" ")
                .append(Component.translatable("msg.tmd.charges_value").append(charges + "/" + MAX_CHARGES)));

        return message;
    }

    // 伤害随充能层数线性增长
    public static float calculateDamage(int charges, boolean isBoss) {
        // Multiplier is 1 + 2 * charges, so 2 charges on a boss give 1010 * 5 = 5050 and 0 charges
        // on a non-boss give 303.
        float damageMultiplier = 1 + CHARGE_DAMAGE_MULTIPLIER * charges;
        return isBoss ? BOSS_DAMAGE * damageMultiplier : NON_BOSS_DAMAGE * damageMultiplier;
    }
}
