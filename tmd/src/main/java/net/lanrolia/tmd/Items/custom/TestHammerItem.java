/*
 * The same lightning-calling item as the dragon claw, inheriting its use behaviour. It differs
 * only in its damage modifier and in the data component that its strike range is read from.
 */
package net.lanrolia.tmd.Items.custom;

import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.lanrolia.tmd.component.ModDataComponents;
import net.lanrolia.tmd.component.custom.TestHammerComponent;

// 测试锤：右键召唤闪电，范围由组件设定；与龙爪相同，只是伤害和范围组件不同
public class TestHammerItem extends DragonClawItem {
    public TestHammerItem(Properties properties) {
        super(properties);
    }

    /**
     * This is static, so it hides DragonClawItem.createAttributes rather than overriding it. The
     * class named at the call site decides which modifiers are used: 299 damage here against 199,
     * with the same 4.5 speed.
     */
    public static ItemAttributeModifiers createAttributes() {
        return ItemAttributeModifiers.builder()
                // 攻击伤害修饰符
                .add(
                        Attributes.ATTACK_DAMAGE,
                        new AttributeModifier(BASE_ATTACK_DAMAGE_ID, 299, AttributeModifier.Operation.ADD_VALUE),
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
    protected double distanceRange(ItemStack stack) {
        // The inherited use calls this override, so a hammer reads its own component. An absent
        // component falls back to TestHammerComponent.DEFAULT.
        TestHammerComponent settings = stack.get(ModDataComponents.TEST_HAMMER_COMPONENT);
        return (settings == null ? TestHammerComponent.DEFAULT : settings).distanceRange();
    }
}
