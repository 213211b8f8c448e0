/*
 * A plain item whose only addition is a static builder for mainhand attribute modifiers.
 */
package net.lanrolia.tmd.Items.custom;

import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.component.ItemAttributeModifiers;

public class TemplateItem extends Item {
    public TemplateItem(Properties properties) {
        super(properties);
    }

    /**
     * ADD_VALUE adds to the player's base values: the base attack damage is 1, so holding this
     * gives 11. The base attack speed is 4, so +2.5 gives 6.5 attacks per second.
     */
    public static ItemAttributeModifiers createAttributes() {
        return ItemAttributeModifiers.builder()
                // 攻击伤害修饰符
                .add(
                        Attributes.ATTACK_DAMAGE,
                        new AttributeModifier(BASE_ATTACK_DAMAGE_ID, 10, AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND
                )
                // 攻击速度修饰符
                .add(
                        Attributes.ATTACK_SPEED,
                        new AttributeModifier(BASE_ATTACK_SPEED_ID, 2.5, AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND
                )
                .build();
    }
}
