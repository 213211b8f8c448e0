// Stand-in for Minecraft's Warden (not the real class): the vanilla mob with its health; no AI.
package net.minecraft.world.entity.monster.warden;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;

public class Warden extends Monster {
    static {
        DefaultAttributes.put(EntityType.WARDEN, createAttributes().build());
    }

    public Warden(EntityType<? extends Warden> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Unlike Minecraft's Warden, speed, knockback resistance and attack knockback keep their
        // defaults here.
        return createMonsterAttributes().add(Attributes.MAX_HEALTH, 500.0).add(Attributes.ATTACK_DAMAGE, 30.0);
    }
}
