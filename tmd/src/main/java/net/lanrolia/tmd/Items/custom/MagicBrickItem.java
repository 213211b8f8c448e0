/*
 * Defines an item that pays a cost through MagicData on right-click to call lightning on every
 * other living entity within 10 blocks. On a melee hit it makes an explosion at the target. The
 * cost and explosion radius come from the stack's MagicBrickComponent, or from its DEFAULT when
 * absent, so both can differ per stack.
 */
package net.lanrolia.tmd.Items.custom;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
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
import net.lanrolia.tmd.component.custom.MagicBrickComponent;
import net.lanrolia.tmd.data.MagicData;

public class MagicBrickItem extends Item {
    public MagicBrickItem(Properties properties) {
        super(properties);
    }

    /**
     * Adds +699 attack damage and +4.5 attack speed to the base values, in the main hand only.
     */
    public static ItemAttributeModifiers createAttributes() {
        return ItemAttributeModifiers.builder()
                // 攻击伤害修饰符
                .add(
                        Attributes.ATTACK_DAMAGE,
                        new AttributeModifier(BASE_ATTACK_DAMAGE_ID, 699, AttributeModifier.Operation.ADD_VALUE),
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
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        if (level.isClientSide()) return InteractionResult.SUCCESS;
        ItemStack stack = player.getItemInHand(hand);
        MagicBrickComponent settings = stack.get(ModDataComponents.MAGIC_BRICK_COMPONENT);
        if (settings == null) settings = MagicBrickComponent.DEFAULT;
        int cost = settings.magicCost();

        // When consume returns false the use FAILs with a red message and no lightning. The call
        // comes before the target search, so a successful consume still happens when the search
        // below finds nobody and the use ends with the yellow no-targets message.
        if (!MagicData.consume(player, cost)) {
            player.sendSystemMessage(Component.translatable("message.magicbrick.no_magic")
                    .withStyle(ChatFormatting.RED));
            return InteractionResult.FAIL;
        }

        // 计算10格范围内的所有LivingEntity
        AABB box = new AABB(player.blockPosition()).inflate(10);
        // Same filter as the other items: every living entity but the user, players included, in a
        // 21×21×21 block box around the player's block.
        List<LivingEntity> entities = level.getEntitiesOfClass(LivingEntity.class, box, e -> e != player && e.isAlive());

        if (entities.isEmpty()) {
            player.sendSystemMessage(Component.translatable("message.magicbrick.no_targets")
                    .withStyle(ChatFormatting.YELLOW));
            return InteractionResult.SUCCESS;
        }

        // Spawns one bolt per target at its position; if create returns null that target gets no
        // bolt but is still counted in the message.
        for (LivingEntity entity : entities) {
            LightningBolt lightningBolt = EntityType.LIGHTNING_BOLT.create(level, EntitySpawnReason.COMMAND);
            if (lightningBolt != null) {
                Vec3 pos = entity.position();
                lightningBolt.setPos(pos.x, pos.y, pos.z);
                level.addFreshEntity(lightningBolt);
            }
        }

        player.sendSystemMessage(Component.translatable("message.magicbrick.lightning", entities.size())
                .withStyle(ChatFormatting.AQUA));
        return InteractionResult.SUCCESS;
    }

    // 攻击敌人后触发爆炸效果
    @Override
    public void hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // 获取目标所在的世界
        Level world = target.level();
        // 在服务端上执行
        if (world.isClientSide()) return;
        MagicBrickComponent settings = stack.get(ModDataComponents.MAGIC_BRICK_COMPONENT);
        if (settings == null) settings = MagicBrickComponent.DEFAULT;
        // explosionRadius is used as the blast power. This explode overload starts no fire, and
        // MOB interaction ties block damage to the mob-griefing rule.
        float power = settings.explosionRadius();
        // 判断被攻击的实体是否为生物实体
        if (target instanceof LivingEntity) {
            // 按组件设定的半径创建爆炸
            world.explode(target, target.getX(), target.getY(), target.getZ(), power, Level.ExplosionInteraction.MOB);
        }
        super.hurtEnemy(stack, target, attacker);
    }
}
