/*
 * An item that, when used on the server, strikes lightning on every other living entity near the
 * user. The search box's half-size comes from the held stack's data component, or a default when
 * the component is absent. Subclasses change the range by overriding distanceRange, which use
 * calls through normal dispatch. Static builders supply the mainhand attribute modifiers and the
 * tool definition that the item's properties are built from.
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
import net.minecraft.world.item.component.Tool;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.lanrolia.tmd.component.ModDataComponents;
import net.lanrolia.tmd.component.custom.DragonClawTooltipComponent;

import org.jspecify.annotations.NonNull;

// 龙爪：右键召唤闪电，范围由组件设定
public class DragonClawItem extends Item {
    public DragonClawItem(Properties properties) {
        super(properties);
    }

    /**
     * Both modifiers use ADD_VALUE, so they add to the holder's base attribute and apply only
     * while the item is in the main hand. The ids are the base-attack ids inherited from Item.
     */
    public static ItemAttributeModifiers createAttributes() {
        return ItemAttributeModifiers.builder()
                // 攻击伤害修饰符
                .add(
                        Attributes.ATTACK_DAMAGE,
                        new AttributeModifier(BASE_ATTACK_DAMAGE_ID, 199, AttributeModifier.Operation.ADD_VALUE),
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

    // 工具属性：不挖掘方块，创造模式下也不破坏方块
    public static Tool createToolProperties() {
        // The arguments are an empty rule list (no block gets a special speed or counts as correct
        // for drops), a default mining speed of 1.0, 2 durability lost per block mined, and false
        // for breaking blocks in creative.
        return new Tool(List.of(), 1.0F, 2, false);
    }

    // 闪电范围，由物品的组件设定
    protected double distanceRange(ItemStack stack) {
        // The stack is the one in the hand that triggered use, so each claw can carry its own
        // range.
        DragonClawTooltipComponent settings = stack.get(ModDataComponents.DRAGON_CLAW_COMPONENT);
        return (settings == null ? DragonClawTooltipComponent.DEFAULT : settings).distanceRange();
    }

    @Override
    public @NonNull InteractionResult use(@NonNull Level level, @NonNull Player player, @NonNull InteractionHand hand) {
        // On the client it only reports success. The entity search and the lightning spawning
        // happen on the server.
        if (level.isClientSide()) return InteractionResult.SUCCESS;
        // 范围内的所有生物
        AABB box = new AABB(player.blockPosition()).inflate(distanceRange(player.getItemInHand(hand)));
        // AABB(blockPos) is the one-block cube at the player's feet, and inflate grows it by the
        // range on every side: a range of 5 gives an 11×11×11 box. The filter skips the user and
        // entities that are no longer alive.
        List<LivingEntity> entities = level.getEntitiesOfClass(LivingEntity.class, box, e -> e != player && e.isAlive());

        // With no targets the item still returns SUCCESS, but it only sends a yellow notice.
        if (entities.isEmpty()) {
            player.sendSystemMessage(Component.translatable("message.magicbrick.no_targets")
                    .withStyle(ChatFormatting.YELLOW));
            return InteractionResult.SUCCESS;
        }

        for (LivingEntity entity : entities) {
            // One bolt is created per target. If create returns null, that target is skipped
            // without stopping the loop.
            LightningBolt lightning = EntityType.LIGHTNING_BOLT.create(level, EntitySpawnReason.COMMAND);
            if (lightning != null) {
                Vec3 pos = entity.position();
                lightning.setPos(pos.x, pos.y, pos.z);
                level.addFreshEntity(lightning);
            }
        }

        // The count is the number of targets found, including any whose bolt could not be created.
        player.sendSystemMessage(Component.translatable("message.magicbrick.lightning", entities.size())
                .withStyle(ChatFormatting.AQUA));
        return InteractionResult.SUCCESS;
    }
}
