/*
 * A charged melee item for a Fabric Minecraft mod. Use starts on right-click, and each client tick
 * while held stores the elapsed ticks and a charge level on the stack as a data component. On
 * release, the client sends that level to the server in a ChargeAttackPayload and clears the
 * component. Separately, handleKeyInput passes the charge key's held state to the long-press
 * manager and the HUD. Static attribute modifiers set the main-hand attack damage and speed.
 */
package net.lanrolia.tmd.Items.custom;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;
import net.lanrolia.tmd.client.hud.BrickItemHud;
import net.lanrolia.tmd.component.ModDataComponents;
import net.lanrolia.tmd.component.custom.ChargeBrickComponent;
import net.lanrolia.tmd.keys.ModKeys;
import net.lanrolia.tmd.longprogress.v1.LongPressManager;
import net.lanrolia.tmd.networking.ChargeAttackPayload;

import org.jspecify.annotations.NonNull;

public class ChargeBrickItem extends Item {
    public static final int MAX_CHARGE_TICKS = 60; // 3秒 ≈ 60刻
    public static final int MAX_CHARGE_LEVEL = 3; // 最大充能等级
    public static final float BASE_DAMAGE = 100.0f; // 基础伤害
    public static final float DAMAGE_PER_LEVEL = 2.0f; // 每级额外伤害

    public ChargeBrickItem(Item.Properties properties) {
        super(properties);
    }

    /**
     * Both modifiers use ADD_VALUE, so they add to the holder's base attributes, and they apply
     * only while the item is in the main hand.
     */
    public static ItemAttributeModifiers createAttributes() {
        return ItemAttributeModifiers.builder()
                .add(Attributes.ATTACK_DAMAGE,
                        new AttributeModifier(BASE_ATTACK_DAMAGE_ID, BASE_DAMAGE, AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND
                )
                .add(Attributes.ATTACK_SPEED,
                        new AttributeModifier(BASE_ATTACK_SPEED_ID, 4.5D, AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND
                )
                .build();
    }

    /**
     * 处理客户端按键输入
     */
    public static void handleKeyInput(Player player) {
        // The key state and HUD exist only on the client, so server-side calls do nothing.
        if (player.level().isClientSide()) {
            ItemStack stack = player.getMainHandItem();
            boolean isKeyPressed = ModKeys.isChargeKeyHeld();

            // 更新长按进度管理器
            LongPressManager.handleKeyInput(player, "charge_brick", isKeyPressed, stack);
            // 更新HUD显示状态
            BrickItemHud.updateKeyState(isKeyPressed);
        }
    }

    /**
     * 开始使用物品
     */
    @Override
    public @NonNull InteractionResult use(@NonNull Level world, Player user, @NonNull InteractionHand hand) {
        // Starting use is what makes the game call onUseTick and releaseUsing later.
        user.startUsingItem(hand);
        return InteractionResult.CONSUME;
    }

    /**
     * 使用过程中每刻调用
     */
    @Override
    public void onUseTick(Level world, @NonNull LivingEntity user, @NonNull ItemStack stack, int remainingUseTicks) {
        if (world.isClientSide()) {
            // 计算已使用时间
            int usedTicks = getUseDuration(stack, user) - remainingUseTicks;
            // With a 72000 duration, holding for 45 ticks leaves 71955 remaining, so 45 ticks are
            // used and the level is 45/20 = 2. From 60 ticks on, the level stays at 3.
            int chargeLevel = Math.min(usedTicks / 20, MAX_CHARGE_LEVEL); // 每20刻一级

            // 更新组件数据（客户端）
            stack.set(ModDataComponents.CHARGE_BRICK_COMPONENT,
                    new ChargeBrickComponent(usedTicks, true, chargeLevel));
        }
    }

    /**
     * 释放使用
     */
    @Override
    public boolean releaseUsing(@NonNull ItemStack stack, @NonNull Level world, @NonNull LivingEntity user, int remainingUseTicks) {
        if (user instanceof Player player && world.isClientSide()) {
            ChargeBrickComponent component = stack.get(ModDataComponents.CHARGE_BRICK_COMPONENT);
            // The component is written only in client onUseTick, so a release before any use tick
            // sends no payload.
            if (component != null && component.chargeTicks() > 0) {
                // 发送攻击网络包到服务器
                ClientPlayNetworking.send(new ChargeAttackPayload(component.chargeLevel()));
            }
            // 移除组件数据（客户端）
            stack.remove(ModDataComponents.CHARGE_BRICK_COMPONENT);
        }
        return true;
    }

    /**
     * 获取使用时间
     */
    @Override
    public int getUseDuration(@NonNull ItemStack stack, @NonNull LivingEntity user) {
        // A very long duration keeps the use from timing out on its own, so the player's release
        // ends each charge.
        return 72000;
    }

    @Override
    public @NonNull ItemUseAnimation getUseAnimation(@NonNull ItemStack stack) {
        // The bow animation gives the held item a drawn-back pose while charging.
        return ItemUseAnimation.BOW;
    }

}
