package net.lanrolia.tmd.Items.custom;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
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
import net.lanrolia.tmd.component.ModDataComponents;
import net.lanrolia.tmd.component.custom.BrickDataComponent;
import net.lanrolia.tmd.longprogress.v1.LongPressManager;

import org.jspecify.annotations.NonNull;
import org.jspecify.annotations.Nullable;

/**
 * Melee item whose player hits set off a fiery explosion at the target and set it burning.
 */
public class BrickItem extends Item {
    public static final int BASE_DAMAGE = 100;
    public static final int DAMAGE_PER_CHARGE = 500;

    public BrickItem(Item.Properties properties) {
        // Every stack starts with BRICK_COMPONENT's default value, so reading that component finds
        // a value unless it is removed.
        super(properties.component(ModDataComponents.BRICK_COMPONENT, BrickDataComponent.DEFAULT));
    }

    public static ItemAttributeModifiers createAttributes() {
        // ADD_VALUE modifiers: +100 attack damage and +4.5 attack speed, main hand only.
        return ItemAttributeModifiers.builder()
                .add(Attributes.ATTACK_DAMAGE,
                        new AttributeModifier(BASE_ATTACK_DAMAGE_ID,
                                BASE_DAMAGE,
                                AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND
                )
                .add(Attributes.ATTACK_SPEED,
                        new AttributeModifier(BASE_ATTACK_SPEED_ID,
                                4.5D,
                                AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND
                )
                .build();
    }

    @Override
    public void hurtEnemy(@NonNull ItemStack itemStack,
                          @NonNull LivingEntity mob,
                          @NonNull LivingEntity attacker) {
        // Non-player attackers get only the plain hit, with no explosion or fire.
        if (attacker instanceof Player user) {
            // 爆炸
            this.explode(
                    (ServerLevel) user.level(),
                    mob,
                    5.0f,
                    true
            );
            // 点燃效果
            mob.setRemainingFireTicks(3000);
            // 3000 fire ticks is 150 seconds. The shared flag marks the entity as burning right
            // away.
            mob.setSharedFlagOnFire(true);
        }
        super.hurtEnemy(itemStack, mob, attacker);
    }

    @Override
    public void inventoryTick(@NonNull ItemStack stack,
                              @NonNull ServerLevel level,
                              @NonNull Entity owner,
                              @Nullable EquipmentSlot slot) {
        if (owner instanceof Player player) {
            if ((slot == EquipmentSlot.MAINHAND || slot == EquipmentSlot.OFFHAND) && level.isClientSide()) {
                LongPressManager.PressData data = LongPressManager.getPressData(player);
                boolean isCharging = data != null && data.action().getName().equals("brick_charge");
                BrickDataComponent comp = stack.get(ModDataComponents.BRICK_COMPONENT);
            }
        }
    }

    /**
     * 获取动画类型（使用标准充能动画）
     */
    @Override
    public @NonNull ItemUseAnimation getUseAnimation(@NonNull ItemStack stack) {
        return ItemUseAnimation.BOW;
    }

    /**
     * 获取使用时间（很长的使用时间）
     */
    @Override
    public int getUseDuration(@NonNull ItemStack stack, @NonNull LivingEntity user) {
        return 72000; // 1小时（足够长）
    }

    private void explode(ServerLevel level,
                         Entity target,
                         float radius,
                         boolean fire) {
        if (level instanceof ServerLevel serverWorld) {
            // The explosion is centred on the target and uses it as the source entity, with radius
            // 5 and fire. MOB interaction follows the mobGriefing rule for block damage.
            serverWorld.explode(
                    target,
                    target.getX(), target.getY(), target.getZ(),
                    radius, fire, Level.ExplosionInteraction.MOB
            );
        }
    }

}
