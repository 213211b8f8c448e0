/*
 * Defines a held item that grants large main-hand attack bonuses and causes fiery explosions. A
 * right-click while a mod key is held blasts around the user on the server, and hitting a player
 * blasts around that player and sets them alight. Both paths go through explode, which acts only
 * when the entity is a player.
 */
package net.lanrolia.tmd.Items.custom;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;
import net.lanrolia.tmd.keys.ModKeys;

import org.jspecify.annotations.NonNull;

public class OldBrickItem extends Item {
    public OldBrickItem(Properties properties) {
        super(properties);
    }

    /**
     * Main-hand modifiers add to the player's base values; with vanilla bases of 1 damage and 4
     * speed, this gives 400 damage and 8.5 attacks per second.
     */
    public static ItemAttributeModifiers createAttributes() {
        return ItemAttributeModifiers.builder()
                // 攻击伤害修饰符
                .add(
                        Attributes.ATTACK_DAMAGE,
                        new AttributeModifier(BASE_ATTACK_DAMAGE_ID, 399, AttributeModifier.Operation.ADD_VALUE),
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
    public @NonNull InteractionResult use(@NonNull Level level, Player player, @NonNull InteractionHand hand) {
        // Use starts before the key check, so the item enters use even when nothing explodes.
        player.startUsingItem(hand);
        // The server-side check makes the cast to ServerLevel valid on this path.
        if (ModKeys.isExplodeKeyHeld() && !level.isClientSide()) {
            explode((ServerLevel) level, player, 10F, true);
        }
        return InteractionResult.CONSUME;
    }

    // 攻击敌人后触发爆炸效果
    @Override
    public void postHurtEnemy(@NonNull ItemStack stack, @NonNull LivingEntity target, @NonNull LivingEntity attacker) {
        // 判断被攻击的实体是否为玩家
        if (target instanceof Player) {
            explode((ServerLevel) target.level(), target, 15F, true);
            // 3000 ticks is 150 seconds of burning at 20 ticks per second.
            target.setRemainingFireTicks(3000);
        }
        // The parent handling runs after the effects, for every target.
        super.postHurtEnemy(stack, target, attacker);
    }


    private void explode(ServerLevel level, Entity target, float radius, boolean fire) {
        // Non-player entities get no explosion.
        if (!(level instanceof ServerLevel) || !(target instanceof Player)) return;
        // The entity is the explosion source at its own position; MOB interaction makes block
        // damage follow the mob-griefing rule.
        level.explode(target, target.getX(), target.getY(), target.getZ(), radius, fire, Level.ExplosionInteraction.MOB);
    }
}
