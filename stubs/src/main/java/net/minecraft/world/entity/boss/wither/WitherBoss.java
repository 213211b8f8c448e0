// Stand-in for Minecraft's WitherBoss (not the real class): the vanilla mob with its health; no AI.
package net.minecraft.world.entity.boss.wither;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;

public class WitherBoss extends Monster {
    static {
        DefaultAttributes.put(EntityType.WITHER, createAttributes().build());
    }

    public WitherBoss(EntityType<? extends WitherBoss> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Only health is set here, while the game's wither also sets other attributes such as
        // speed and armor.
        return createMonsterAttributes().add(Attributes.MAX_HEALTH, 300.0);
    }
}
