/*
 * Defines a music item that cycles through three mod sounds when used on a block and plays the
 * next one at the clicked position. The track counter is a static field, so every copy of the item
 * and every player in the same game process share it.
 */
package net.lanrolia.tmd.Items.custom;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.context.UseOnContext;
import net.lanrolia.tmd.sounds.ModSounds;

import org.jspecify.annotations.NonNull;

public class PlayItem extends Item {
    public PlayItem(Properties properties) {
        super(properties);
    }
    /**
     * Holds the last track played, from 1 to 3, or 0 before the first use.
     */
    private static int music = 0;
    public static int getMusic() { return music; }
    public static void setMusic(int music) { PlayItem.music = music; }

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

    @Override
    public @NonNull InteractionResult useOn(@NonNull UseOnContext context) {
        if (!context.getLevel().isClientSide()) {
            // Advances 0→1, 1→2, 2→3 and 3→1, and a value set above 3 wraps as well (5 → 3). A
            // negative value gives 0 or less (-1 → 0), which reaches the default branch and resets
            // the counter without a sound.
            music = music % 3 + 1;
            switch (music) {
                // A null player argument plays the sound for everyone nearby, the user included.
                case 1 -> context.getLevel().playSound(null, context.getClickedPos(), ModSounds.XING_LIN_LONG_YUAN, SoundSource.PLAYERS, 1.0F, 1.0F);
                case 2 -> context.getLevel().playSound(null, context.getClickedPos(), ModSounds.YOU_SHOU_YAN_WEN_YI, SoundSource.PLAYERS, 1.0F, 1.0F);
                case 3 -> context.getLevel().playSound(null, context.getClickedPos(), ModSounds.YOU_SHOU_YAN_SHANG_GU, SoundSource.PLAYERS, 1.0F, 1.0F);
                default -> setMusic(0);
            }
        }
        return super.useOn(context);
    }
}
