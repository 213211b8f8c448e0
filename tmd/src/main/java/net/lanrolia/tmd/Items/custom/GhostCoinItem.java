/*
 * Defines a coin weapon with hand-specific attack modifiers, an area ability on use and an
 * explosion on each hit. The use method scans living entities around the player and strikes each
 * with lightning, fire and hidden debuffs. hurtEnemy reads the explosion radius from the stack's
 * GHOST_COIN component, falling back to its default. Both act only on the server side.
 */
package net.lanrolia.tmd.Items.custom;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.lanrolia.tmd.component.ModDataComponents;
import net.lanrolia.tmd.component.custom.GhostCoinTooltipComponent;

import org.jspecify.annotations.NonNull;

public class GhostCoinItem extends Item {
    public GhostCoinItem(Properties properties) {
        super(properties);
    }
    /**
     * Main hand adds 899 damage and 4.5 speed; off hand adds 999 damage and 0.5 speed, each
     * applying only while the coin sits in that slot.
     */
    public static ItemAttributeModifiers createAttributes() {
        return ItemAttributeModifiers.builder()
                .add(Attributes.ATTACK_DAMAGE,
                        new AttributeModifier(BASE_ATTACK_DAMAGE_ID, 899,
                                AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND)
                .add(Attributes.ATTACK_SPEED,
                        new AttributeModifier(BASE_ATTACK_SPEED_ID, 4.5,
                                AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND)
                .add(Attributes.ATTACK_DAMAGE,
                        new AttributeModifier(BASE_ATTACK_DAMAGE_ID, 999,
                                AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.OFFHAND)
                .add(Attributes.ATTACK_SPEED,
                        new AttributeModifier(BASE_ATTACK_SPEED_ID, 0.5,
                                AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.OFFHAND)
                .build();
    }
    @Override
    public @NonNull InteractionResult use(Level level, @NonNull Player player
            , @NonNull InteractionHand hand) {
        // The client reports success without acting; all effects come from the server call.
        if (level.isClientSide()) {
            return InteractionResult.SUCCESS;
        }
        // The box starts as the one-block cube at the player's block position and grows by 10 on
        // each side, giving a 21 x 21 x 21 region.
        AABB box = new AABB(player.blockPosition()).inflate(10);
        // Excludes the user and dead entities.
        List<LivingEntity> entities = level.getEntitiesOfClass(
                LivingEntity.class,
                box,
                e -> e != player && e.isAlive()
        );
        // With no targets the player gets a yellow message and the use still succeeds.
        if (entities.isEmpty()) {
            player.sendSystemMessage(Component.translatable("message.magicbrick.no_targets")
                            .withStyle(ChatFormatting.YELLOW));
            return InteractionResult.SUCCESS;
        }
        for (LivingEntity target : entities) {
            // If create returns null the bolt is skipped, but the fire and effects below still
            // apply.
            LightningBolt bolt = EntityType.LIGHTNING_BOLT.create(level, EntitySpawnReason.COMMAND);
            if (bolt != null) {
                Vec3 pos = target.position();
                bolt.setPos(pos.x, pos.y, pos.z);
                level.addFreshEntity(bolt);
            }

            if (target instanceof LivingEntity) {
                // Fire lasts 300 ticks; the three effects have ambient, particles and icon all
                // off, with blindness at 600 ticks and amplifier 255, darkness and slowness at 300
                // ticks.
                target.setRemainingFireTicks(300);
                target.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 600, 255, false, false, false));
                target.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 300, 5, false, false, false));
                target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 300, 4, false, false, false));
            }
        }
        return InteractionResult.SUCCESS;
    }
    @Override
    public void hurtEnemy(@NonNull ItemStack itemStack, LivingEntity mob, @NonNull LivingEntity attacker) {
        Level world = mob.level();
        // Client-side hits do nothing here.
        if (world.isClientSide()) return;
        GhostCoinTooltipComponent comp = itemStack.get(ModDataComponents.GHOST_COIN);
        if (comp == null) { comp = GhostCoinTooltipComponent.DEFAULT; }
        // The radius comes from the component, or from DEFAULT when the stack has none.
        float power = comp.explosionRadius();
        if (mob instanceof LivingEntity) {
            // The explosion is centred on the target, which is also passed as its source; it
            // causes fire and uses the MOB interaction mode.
            world.explode(mob, mob.getX(), mob.getY(), mob.getZ(), power,
                    true, Level.ExplosionInteraction.MOB);
        }
        super.hurtEnemy(itemStack, mob, attacker);
    }
}
