// Stand-in for Minecraft's LightningBolt (not the real class): on its first tick it hurts the living entities
// within 3 blocks by 5 and sets them on fire for 8 s, then goes away after a few ticks.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
    private int life = 2;

    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
        super(type, level);
    }

    @Override
    public void tick() {
        super.tick();
        if (tickCount == 1 && level() instanceof ServerLevel level) {
            for (LivingEntity e : level.getEntitiesOfClass(LivingEntity.class, getBoundingBox().inflate(3), LivingEntity::isAlive)) {
                e.igniteForSeconds(8);
                e.hurtServer(level, level.damageSources().lightningBolt(), 5.0F);
            }
        }
        if (--life < 0) discard();
    }
}
