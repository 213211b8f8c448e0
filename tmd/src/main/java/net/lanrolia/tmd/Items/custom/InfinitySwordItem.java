/*
 * Defines a melee item that strikes lightning on every other living entity near the user on
 * right-click, and on a hit takes the target down outright. After a player's hit it also puts the
 * main-hand item on cooldown. Both paths read their settings (search radius, wither damage,
 * cooldown length) from the stack's InfinitySwordComponent, or from its DEFAULT when the stack has
 * none. createAttributes supplies fixed main-hand attack damage and speed bonuses.
 */
package net.lanrolia.tmd.Items.custom;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LightningBolt;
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
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.lanrolia.tmd.component.ModDataComponents;
import net.lanrolia.tmd.component.custom.InfinitySwordComponent;

import org.jspecify.annotations.NonNull;

public class InfinitySwordItem extends Item {
    public InfinitySwordItem(Properties properties) {
        super(properties);
    }

    /**
     * Both modifiers use ADD_VALUE, so they add to the base attribute: +9999 attack damage and
     * +4.5 attack speed, active only while the item is in the main hand.
     */
    public static ItemAttributeModifiers createAttributes() {
        return ItemAttributeModifiers.builder()
                // 攻击伤害修饰符
                .add(
                        Attributes.ATTACK_DAMAGE,
                        new AttributeModifier(BASE_ATTACK_DAMAGE_ID, 9999, AttributeModifier.Operation.ADD_VALUE),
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
    public @NonNull InteractionResult use(@NonNull Level level, @NonNull Player player, @NonNull InteractionHand hand) {
        // The client only reports SUCCESS; lightning, effects and messages are produced on the
        // server alone.
        if (level.isClientSide()) return InteractionResult.SUCCESS;
        ItemStack stack = player.getItemInHand(hand);
        InfinitySwordComponent settings = stack.get(ModDataComponents.INFINITY_SWORD_COMPONENT);
        if (settings == null) settings = InfinitySwordComponent.DEFAULT;
        // An AABB built from a BlockPos is that one-block cube, and inflate grows it on every
        // side, so a component value of 10 gives a 21×21×21 block search box.
        AABB box = new AABB(player.blockPosition()).inflate(settings.amountToAddInAllDirections());
        // The filter drops only the user and dead entities, so other players are targets too.
        List<LivingEntity> entities = level.getEntitiesOfClass(LivingEntity.class, box, e -> e != player && e.isAlive());

        if (entities.isEmpty()) {
            player.sendSystemMessage(Component.translatable("message.magicbrick.no_targets")
                    .withStyle(ChatFormatting.YELLOW));
            return InteractionResult.SUCCESS;
        }

        // Each target gets its own bolt at its position; if create returns null the bolt is
        // skipped, but the fire and poison below still apply.
        for (LivingEntity entity : entities) {
            LightningBolt lightning = EntityType.LIGHTNING_BOLT.create(level, EntitySpawnReason.COMMAND);
            if (lightning != null) {
                Vec3 pos = entity.position();
                lightning.setPos(pos.x, pos.y, pos.z);
                level.addFreshEntity(lightning);
            }
            // Players are spared the extra effects, while other entities burn for 300 ticks (15 s)
            // and get Poison II for 600 ticks (30 s), with particles but no HUD icon.
            if (entity instanceof LivingEntity && !(entity instanceof Player)) {
                entity.setRemainingFireTicks(300);
                entity.isOnFire();
                entity.addEffect(new MobEffectInstance(MobEffects.POISON, 600, 1, false, true, false));
            }
        }

        player.sendSystemMessage(Component.translatable("message.magicbrick.lightning", entities.size())
                .withStyle(ChatFormatting.AQUA));
        return InteractionResult.SUCCESS;
    }

    // 攻击敌人后触发死亡动画
    @Override
    public void hurtEnemy(@NonNull ItemStack stack, @NonNull LivingEntity target, @NonNull LivingEntity attacker) {
        ServerLevel worldServer = (ServerLevel) target.level();

        // A non-player attacker gets only the default hit handling, with no finishing move and no
        // cooldown.
        if (!(attacker instanceof Player player)) {
            super.hurtEnemy(stack, target, attacker);
            return;
        }

        InfinitySwordComponent settings = stack.get(ModDataComponents.INFINITY_SWORD_COMPONENT);
        if (settings == null) settings = InfinitySwordComponent.DEFAULT;

        int damage = settings.damage();
        int time = settings.time();

        // 开始物品冷却
        ItemStack mainHand = player.getMainHandItem();

        // 特效逻辑处理
        switch (target) {
            // The type switch picks the finishing move: the dragon and the warden have their
            // health set straight to 0, the wither takes a lightning hit of settings.damage, and
            // any other target is killed.
            case EnderDragon enderDragon -> enderDragon.setHealth(0);
            case WitherBoss witherBoss -> {
                // Clearing the invulnerable flag first lets the following hurtServer call land on
                // a wither that had it set.
                witherBoss.setInvulnerable(false);
                witherBoss.hurtServer(worldServer, witherBoss.damageSources().lightningBolt(), damage);
            }
            case Warden warden -> warden.setHealth(0);
            default -> target.kill(worldServer);
        }
        // The cooldown length is settings.time in ticks (20 ticks = 1 s), and it is applied
        // through the main-hand stack.
        player.getCooldowns().addCooldown(mainHand, time);

        super.hurtEnemy(stack, target, attacker);
    }
}
