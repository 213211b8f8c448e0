/*
 * Summons lightning on the living entities around the player when the item is used. It also
 * supplies attribute modifiers for the item. On the server, use() collects targets in a box around
 * the player, spawns one bolt on each and reports the count in chat. createAttributes() is static
 * and separate from use().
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
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class TestItem extends Item {

    public TestItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    // 重写右键使用方法
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        // The client returns success without searching or spawning, so every effect comes from the
        // server pass.
        if (level.isClientSide()) return InteractionResult.SUCCESS;
        // 寻找半径20格内的生物
        AABB box = new AABB(player.blockPosition()).inflate(20.0);
        
        // The box starts as the player's 1x1x1 block cell and grows by 20 on every side. A player
        // at block x=10 searches x from -10 to 31, a 41-block cube rather than a sphere. The user
        // and dead entities are filtered out.
        List<LivingEntity> entities = level
                .getEntitiesOfClass(LivingEntity.class, box, e -> e != player && e.isAlive());

        // With nothing in range, the player gets a yellow notice and no bolts are made.
        if (entities.isEmpty()) {
            player.sendSystemMessage(
                    Component.translatable("message.magicbrick.no_targets").withStyle(ChatFormatting.YELLOW));
            return InteractionResult.SUCCESS;
        }

        // 生成雷电
        for (LivingEntity target : entities) {
            // A bolt that cannot be created is skipped for that target, but the final message
            // still reports entities.size(), not the number of bolts spawned.
            LightningBolt bolt = EntityType.LIGHTNING_BOLT.create(level, EntitySpawnReason.COMMAND);
            if (bolt != null) {
                Vec3 pos = target.position();
                bolt.setPos(pos.x, pos.y, pos.z);
                level.addFreshEntity(bolt);
            }
        }

        player.sendSystemMessage(
                Component.translatable("message.magicbrick.lightning", entities.size())
                        .withStyle(ChatFormatting.AQUA));
        return InteractionResult.SUCCESS;
    }

    /**
     * The main hand gets +899 damage and +4.5 speed, and the off hand gets +999 and +0.5. Each
     * modifier is added flat to the attribute.
     */
    public static ItemAttributeModifiers createAttributes() {
        return ItemAttributeModifiers.builder()
                .add(Attributes.ATTACK_DAMAGE,
                        new AttributeModifier(BASE_ATTACK_DAMAGE_ID, 899, AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND)
                .add(Attributes.ATTACK_SPEED,
                        new AttributeModifier(BASE_ATTACK_SPEED_ID, 4.5, AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND)
                .add(Attributes.ATTACK_DAMAGE,
                        new AttributeModifier(BASE_ATTACK_DAMAGE_ID, 999, AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.OFFHAND)
                .add(Attributes.ATTACK_SPEED,
                        new AttributeModifier(BASE_ATTACK_SPEED_ID, 0.5, AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.OFFHAND)
                .build();
    }
}
