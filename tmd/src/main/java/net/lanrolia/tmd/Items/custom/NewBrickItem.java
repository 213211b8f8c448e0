/*
 * Implements a bow-style chargeable weapon whose charge state lives in the stack's
 * BrickDataComponent as a count plus a flag. The IChargeable callbacks write that state. Start
 * stores 0 charges with the flag true, and each tick stores the current count. End either keeps
 * the count with the flag false or resets the stack when the count is zero. Release sends the
 * count to the server in a NewChargeAttackPayload and resets the stack.
 */
package net.lanrolia.tmd.Items.custom;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.lanrolia.tmd.api.IChargeable;
import net.lanrolia.tmd.component.ModDataComponents;
import net.lanrolia.tmd.component.custom.BrickDataComponent;
import net.lanrolia.tmd.networking.news.NewChargeAttackPayload;

public class NewBrickItem extends Item implements IChargeable {
    /**
     * These charge constants feed the getters below and the tick message: damage = BASE_DAMAGE +
     * charges × DAMAGE_PER_CHARGE, which runs from 100 at zero charges to 1600 at MAX_CHARGES.
     */
    public static final int MAX_CHARGES = 3;
    public static final int DAMAGE_PER_CHARGE = 500;
    public static final int BASE_DAMAGE = 100;

    public NewBrickItem(Properties properties) {
        super(properties);
    }

    /**
     * The damage bonus reuses BASE_DAMAGE (+100), matching the formula's zero-charge value; speed
     * gets +4.5, main hand only.
     */
    public static ItemAttributeModifiers createAttributes() {
        return ItemAttributeModifiers.builder()
                // 攻击伤害修饰符
                .add(
                        Attributes.ATTACK_DAMAGE,
                        new AttributeModifier(BASE_ATTACK_DAMAGE_ID, BASE_DAMAGE, AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND
                )
                // 攻击速度修饰符
                .add(
                        Attributes.ATTACK_SPEED,
                        new AttributeModifier(BASE_ATTACK_SPEED_ID, 4.5, AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND
                )
                .build();
    }

    @Override
    public ItemUseAnimation getUseAnimation(ItemStack stack) {
        return ItemUseAnimation.BOW;
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity user) {
        // 72000 ticks (one hour) keeps the use going until the player lets go, as with a bow.
        return 72000;
    }

    @Override
    public int getMaxCharges() {
        return MAX_CHARGES;
    }

    @Override
    public int getDamagePerCharge() {
        return DAMAGE_PER_CHARGE;
    }

    @Override
    public int getBaseDamage() {
        return BASE_DAMAGE;
    }

    @Override
    public void onChargeStart(Player player, ItemStack stack) {
        stack.set(ModDataComponents.BRICK_COMPONENT, new BrickDataComponent(0, true));
        player.sendSystemMessage(Component.translatable("msg.charge_brick.start").withStyle(ChatFormatting.GRAY));
    }

    @Override
    public void onChargeTick(Player player, ItemStack stack, int currentcharges) {
        stack.set(ModDataComponents.BRICK_COMPONENT, new BrickDataComponent(currentcharges, true));
        // Computed as a float for the message only; for example, 2 charges gives 100 + 2×500 =
        // 1100.
        float damage = BASE_DAMAGE + currentcharges * DAMAGE_PER_CHARGE;
        player.sendSystemMessage(Component.translatable("msg.charge_brick.tick", currentcharges, MAX_CHARGES, damage).withStyle(ChatFormatting.GOLD));
        // This only adds a message; currentcharges is stored as given, without a cap.
        if (currentcharges >= MAX_CHARGES) {
            player.sendSystemMessage(Component.translatable("msg.charge_brick.full").withStyle(ChatFormatting.AQUA));
        }
    }

    @Override
    public void onChargeEnd(Player player, ItemStack stack, int charges) {
        // Ending with zero charges counts as a cancel and returns the stack to DEFAULT; otherwise
        // the count is kept with the flag false.
        if (charges == 0) {
            stack.set(ModDataComponents.BRICK_COMPONENT, BrickDataComponent.DEFAULT);
            player.sendSystemMessage(Component.translatable("msg.charge_brick.cancel").withStyle(ChatFormatting.RED));
        } else {
            stack.set(ModDataComponents.BRICK_COMPONENT, new BrickDataComponent(charges, false));
        }
    }

    /**
     * Sends through ClientPlayNetworking, so this callback runs on the client. The payload carries
     * the charge count to the server, and the stack is reset to DEFAULT right after sending.
     */
    @Override
    public void onAttackRelease(Player player, ItemStack stack, int charges) {
        // 通知服务器造成伤害
        ClientPlayNetworking.send(new NewChargeAttackPayload(charges));
        // 重置状态
        stack.set(ModDataComponents.BRICK_COMPONENT, BrickDataComponent.DEFAULT);
        player.sendSystemMessage(Component.translatable("msg.charge_brick.release").withStyle(ChatFormatting.RED));
    }
}
