/*
 * Defines a heavy weapon whose right-click strikes lightning on every other living entity within
 * 20 blocks of the user. Its melee hit sets off a fire-starting explosion of radius 20 centred on
 * the target, then tells an attacking player in the action bar. It reads no data component, so the
 * radius and attribute bonuses are fixed in code.
 */
package net.lanrolia.tmd.Items.custom;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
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

public class KillItem extends Item {
    public KillItem(Properties properties) {
        super(properties);
    }

    /**
     * Four ADD_VALUE modifiers: in the main hand +399 damage and +4.5 speed, in the offhand +499
     * damage and +0.5 speed; each pair applies only while the item sits in that slot group.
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
                // 攻击伤害修饰符
                .add(
                        Attributes.ATTACK_DAMAGE,
                        new AttributeModifier(BASE_ATTACK_DAMAGE_ID, 499, AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.OFFHAND
                )
                // 攻击速度修饰符
                .add(
                        Attributes.ATTACK_SPEED,
                        new AttributeModifier(BASE_ATTACK_SPEED_ID, 0.5, AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.OFFHAND
                )
                .build();
    }

    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        if (level.isClientSide()) return InteractionResult.SUCCESS;
        // A fixed inflate of 20 around the player's one-block cube gives a 41×41×41 block search
        // box.
        AABB box = new AABB(player.blockPosition()).inflate(20);
        // Every living entity except the user is a target, other players included.
        List<LivingEntity> entities = level.getEntitiesOfClass(LivingEntity.class, box, e -> e != player && e.isAlive());

        if (entities.isEmpty()) {
            player.sendSystemMessage(Component.translatable("message.magicbrick.no_targets")
                    .withStyle(ChatFormatting.YELLOW));
            return InteractionResult.SUCCESS;
        }

        // Only lightning is spawned here; a null bolt from create is skipped, while that target is
        // still counted in the message total.
        for (LivingEntity entity : entities) {
            LightningBolt lightning = EntityType.LIGHTNING_BOLT.create(level, EntitySpawnReason.COMMAND);
            if (lightning != null) {
                Vec3 pos = entity.position();
                lightning.setPos(pos.x, pos.y, pos.z);
            level.addFreshEntity(lightning);
            }
        }

        player.sendSystemMessage(Component.translatable("message.magicbrick.lightning", entities.size())
                .withStyle(ChatFormatting.AQUA));
        return InteractionResult.SUCCESS;
    }

    // 攻击敌人后触发毁灭效果
    @Override
    public void hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // 获取目标所在的世界
        Level world = target.level();
        // 在服务端上执行
        if (world.isClientSide()) return;

        if (target instanceof LivingEntity) {
            // The client-side return above means this runs on the server, which the ServerLevel
            // cast relies on; the target is passed as the explosion source.
            explode((ServerLevel) world, target, attacker, 20F, true);
        }
        super.hurtEnemy(stack, target, attacker);
    }

    /**
     * Detonates at the target's position with the given radius and fire flag. MOB interaction ties
     * block damage to the mob-griefing rule. When the attacker is a player, a confirmation appears
     * in the overlay rather than in chat.
     */
    private void explode(ServerLevel level, Entity target, LivingEntity attacker, float radius, boolean fire) {
        if (!(level instanceof ServerLevel)) return;
        level.explode(target, target.getX(), target.getY(), target.getZ(), radius, fire, Level.ExplosionInteraction.MOB);
        if (attacker instanceof Player player) player.sendOverlayMessage(Component.literal("目标执行成功！"));
    }
}
