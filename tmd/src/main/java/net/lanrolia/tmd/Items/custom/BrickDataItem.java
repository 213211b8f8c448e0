/*
 * Implements a melee item that builds up to three stored charges while its charge key is
 * long-pressed, then spends them on the next hit for multiplied damage and a longer freeze. On the
 * client, handleKeyInput passes the charge key state to the long-press manager and the HUD. On the
 * server, inventoryTick reads that long-press data, switches the stack's charge component into
 * charging mode and advances it one step per tick. hurtEnemy reads the stored charges from that
 * same component, applies calculateDamage's result and a freeze, then clears the component and the
 * HUD state.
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
import net.minecraft.world.item.ItemUseAnimation;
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

public class BrickDataItem extends Item {
    // 冻结装置专用
    public static final int CHARGE_TIME = 100; // 100刻（5秒）充满一次
    /**
     * Cap on stored charges; reaching it also ends charging in inventoryTick.
     */
    public static final int MAX_CHARGES = 3; // 最大存储3次冻结
    /**
     * Added to attack damage by createAttributes, dealt by non-player hits in hurtEnemy, and
     * subtracted from charged damage to get the bonus shown in the hit message.
     */
    public static final float BASE_DAMAGE = 101.0f; // 基础伤害
    public static final float BOSS_DAMAGE = 1010.0f; // Boss目标基础伤害
    public static final float NON_BOSS_DAMAGE = 303.0f; // 非Boss目标基础伤害
    // 冻结装置充能伤害倍率
    public static final float CHARGE_DAMAGE_MULTIPLIER = 2.0f;

    public BrickDataItem(Item.Properties properties) {
        super(properties);
    }

    /**
     * Both modifiers use ADD_VALUE and apply only in the main hand: plus 101 attack damage and
     * plus 4.5 attack speed.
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
     * Does nothing unless the player's level is client-side. It passes the main-hand stack and
     * whether the charge key is held to the long-press manager, and mirrors the key state into the
     * HUD.
     */
    public static void handleKeyInput(Player player) {
        if (player.level().isClientSide()) {
            ItemStack stack = player.getMainHandItem();
            boolean isKeyPressed = ModKeys.isChargeKeyHeld();

            // 更新长按进度管理器
            LongPressManager.handleKeyInput(player, ModKeys.CHARGE_KEY.getName(), isKeyPressed, stack);
            // 更新HUD显示状态
            BrickItemHud.updateKeyState(isKeyPressed);
        }
    }

    @Override
    public void inventoryTick(@NonNull ItemStack itemStack,
                              @NonNull ServerLevel level,
                              @NonNull Entity owner,
                              @Nullable EquipmentSlot slot) {
        super.inventoryTick(itemStack, level, owner, slot);
        // Charging only ticks for a player holding the item in the main hand or off hand; other
        // slots and a null slot return early.
        if (!(owner instanceof Player player)) return;
        // 确认物品在玩家手中才触发
        if (slot == null) return;
        if (!slot.equals(EquipmentSlot.MAINHAND) && !slot.equals(EquipmentSlot.OFFHAND)) return;
        // 获取充能数据组件
        BrickItemDataComponent component = itemStack.getOrDefault(ModDataComponents.CHARGE_COMPONENT, BrickItemDataComponent.DEFAULT);
        // 使用LongPressManager检测长按状态
        LongPressManager.PressData pressData = LongPressManager.getPressData(player);
        // A long press counts only when the press data's action name equals the charge key's name.
        boolean isLongPressing = pressData != null &&
                pressData.action().getName().equals(ModKeys.CHARGE_KEY.getName());
        // 长按充能
        if (component != null && isLongPressing && !component.isCharging()) {
            // Starts charging, but the local component still holds the old value, so progress
            // first advances on the next tick. Once started, charging continues after the key is
            // released, because only reaching MAX_CHARGES or a charged hit clears the flag.
            itemStack.set(ModDataComponents.CHARGE_COMPONENT,
                    new BrickItemDataComponent(component.chargeProgress(), true, component.charges()));
        }
        // 更新充能进度
        if (component != null && component.isCharging()) {
            // Progress is capped at CHARGE_TIME, so it steps 0, 1, …, 100 and then triggers the
            // completion branch below.
            int newProgress = Math.min(
                    component.chargeProgress() + 1,
                    CHARGE_TIME
            );
            int currentCharges = component.charges();
            // 更新进度
            itemStack.set(ModDataComponents.CHARGE_COMPONENT,
                    new BrickItemDataComponent(newProgress, true, currentCharges));
            // 检查充能完成
            if (newProgress == CHARGE_TIME) {
                // Each full cycle adds one charge, capped at 3, and resets progress to 0 while
                // leaving charging on. Example: charges 2 with progress 99 becomes progress 100,
                // then charges 3.
                int newCharges = Math.min(currentCharges + 1, MAX_CHARGES);
                // 更新充能次数
                itemStack.set(ModDataComponents.CHARGE_COMPONENT,
                        new BrickItemDataComponent(0, true, newCharges));
                // 发送充能满提示
                player.sendOverlayMessage(
                        buildChargeMessage(newCharges)
                );
                // 如果达到最大充能次数
                if (newCharges == MAX_CHARGES) {
                    // This second overlay message replaces the charge message sent just above.
                    player.sendOverlayMessage(
                            Component.translatable("msg.tmd.max_charges")
                                    .withStyle(ChatFormatting.GREEN, ChatFormatting.BOLD)
                    );
                    // At the cap, charging is switched off so progress stops accumulating.
                    itemStack.set(ModDataComponents.CHARGE_COMPONENT,
                            new BrickItemDataComponent(0, false, newCharges));
                }
            }
        }
    }

    /**
     * Builds "[item name] " in aqua, then the boss or other target label, then the damage bonus
     * and "charges/3", as shown after a charged hit.
     */
    private Component buildChargeMessage(ItemStack stack, boolean isBoss, int charges, float damageBonus) {
        Component itemName = Component.translatable(stack.getItem().getDescriptionId())
                .withStyle(ChatFormatting.AQUA);
        MutableComponent message = Component.empty()
                .append(Component.literal("[").withStyle(ChatFormatting.AQUA))
                .append(itemName)
                .append(Component.literal("] ").withStyle(ChatFormatting.AQUA));
        // 添加目标类型标识
        if (isBoss) {
            message.append(Component.translatable("msg.tmd.boss_target"));
        } else {
            message.append(Component.translatable("msg.tmd.invalid_target"));
        }
        // 添加伤害和充能信息
        message.append(" ")
                .append(Component.translatable("msg.tmd.damage_plus")
                        .append(String.format("%.0f", damageBonus))
                        .append(" ")
                        .append(Component.translatable("msg.tmd.charges_value")
                                .append(charges + "/" + MAX_CHARGES)));
        return message;
    }

    /**
     * Always reports 100 percent and the non-boss damage for the new charge count. Example: 1
     * charge gives 303 × 3 = 909.
     */
    public static Component buildChargeMessage(int charges) {
        // 获取当前充能的伤害值
        float damage = calculateDamage(charges, false);
        return Component.translatable("msg.tmd.charging_progress",
                        String.format("%.0f", 100f),
                        String.format("%.0f", damage))
                .withStyle(ChatFormatting.AQUA);
    }

    /**
     * Multiplier is 1 + 2 × charges. Examples: 0 charges on a non-boss gives 303; 2 charges on a
     * non-boss gives 303 × 5 = 1515; 1 charge on a boss gives 1010 × 3 = 3030.
     */
    public static float calculateDamage(int charges, boolean isBoss) {
        // 每次充能增加200%伤害 (1 + 2.0 * charges)
        float damageMultiplier = 1.0f + CHARGE_DAMAGE_MULTIPLIER * charges;
        if (isBoss) {
            return BOSS_DAMAGE * damageMultiplier;
        } else {
            return NON_BOSS_DAMAGE * damageMultiplier;
        }
    }

    private void explode(ServerLevel level, Entity self, float radius, boolean fire) {
        if (level instanceof ServerLevel serverWorld && self instanceof Player user) {
            serverWorld.explode(self, user.getX(), user.getY(), user.getZ(),
                    radius, fire, Level.ExplosionInteraction.MOB
            );
        }
    }

    @Override
    public void hurtEnemy(ItemStack itemStack,
                          LivingEntity mob,
                          LivingEntity attacker) {
        var world = mob.level();
        // 获取当前充能数据
        BrickItemDataComponent component = itemStack.get(ModDataComponents.CHARGE_COMPONENT);
        // A stack with no charge component is treated as holding zero charges.
        int charges = component != null ? component.charges() : 0;

        // The charged path runs only server-side and only for a player attacker. A Warden, Ender
        // Dragon or Wither counts as a boss.
        if (!attacker.level().isClientSide() && attacker instanceof Player user) {
            // 判断目标类型
            boolean isBoss = mob instanceof Warden ||
                    mob instanceof EnderDragon ||
                    mob instanceof WitherBoss;
            // 计算实际伤害
            float damage = calculateDamage(charges, isBoss);
            // Example: 1 charge on a non-boss gives 909 − 101 = 808.
            float damageBonus = damage - BASE_DAMAGE; // 额外伤害部分

            if (world instanceof ServerLevel serverWorld) {
                mob.hurtServer(serverWorld, attacker.damageSources().playerAttack(user), damage);
            }
            // Bosses are frozen 200 ticks regardless of charges; other targets get 60 × (charges +
            // 1). For example, 2 charges gives 180.
            FreezeHelper.freezeEntity(mob, isBoss ? 200: 60 * (charges + 1));
            // 重置充能
            if (charges > 0) {
                user.sendOverlayMessage(buildChargeMessage(itemStack, isBoss, charges, damageBonus));
                // Spending charges resets progress, charging and charges together, so a new charge
                // cycle starts from zero.
                itemStack.set(ModDataComponents.CHARGE_COMPONENT, new BrickItemDataComponent(0, false, 0));
                BrickItemHud.resetState();
            }
        } else {
            // This path covers client-side calls and non-player attackers. Damage is applied only
            // when the target's level is a ServerLevel, so a client-side call applies only the
            // freeze.
            if (world instanceof ServerLevel serverWorld) {
                mob.hurtServer(serverWorld,
                        attacker.damageSources().mobAttack(attacker),
                        BASE_DAMAGE
                );
            }
            // Fixed 60-tick freeze, the same as an uncharged player hit on a non-boss.
            FreezeHelper.freezeEntity(mob, 60);
        }
        super.hurtEnemy(itemStack, mob, attacker);
    }

    @Override
    public @NonNull ItemUseAnimation getUseAnimation(@NonNull ItemStack stack) {
        return ItemUseAnimation.BOW;
    }

    @Override
    public int getUseDuration(@NonNull ItemStack stack, @NonNull LivingEntity user) {
        // 72000 ticks lets the bow-style use continue until the player releases it.
        return 72000;
    }

    @Override
    public void postHurtEnemy(ItemStack itemStack,
                              @NonNull LivingEntity mob,
                              @NonNull LivingEntity attacker) {
        // Each hit costs one durability, charged against the main-hand slot.
        itemStack.hurtAndBreak(
                1,
                attacker,
                EquipmentSlot.MAINHAND
        );
        super.postHurtEnemy(itemStack, mob, attacker);
    }
}
