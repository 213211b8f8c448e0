/*
 * Defines a pathfinding mob with four animation states. Each client tick drives those states from
 * the mob's horizontal speed, sprinting flag and aggression, and createAttributes supplies its
 * base stats.
 */
package net.lanrolia.tmd.entity.v1.custom;

import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

// 辟邪生物：动画状态由渲染器复制到渲染状态中
public class BiXieEntity extends PathfinderMob {
    /**
     * Idle, walking and running are kept mutually exclusive by setupAnimationStates, while the
     * attack state can run alongside any of them.
     */
    public final AnimationState biXieIdleAnimationState = new AnimationState();
    public final AnimationState biXieMovingAnimAnimationState = new AnimationState();
    public final AnimationState biXieRunningAnimAnimationState = new AnimationState();
    public final AnimationState biXieAttackAnimationState = new AnimationState();

    public BiXieEntity(EntityType<? extends BiXieEntity> type, Level level) {
        super(type, level);
    }

    /**
     * Base stats: 40 health, 0.25 movement speed, 4 attack damage and a 24-block follow range.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 40)
                .add(Attributes.MOVEMENT_SPEED, 0.25)
                .add(Attributes.ATTACK_DAMAGE, 4)
                .add(Attributes.FOLLOW_RANGE, 24);
    }

    @Override
    public void tick() {
        super.tick();
        // 动画只在客户端播放
        if (level().isClientSide()) {
            // The server side never calls animateWhen, so there the states stay unstarted.
            setupAnimationStates();
        }
    }

    // 按生物当前的行为切换动画：静止、行走、奔跑、攻击
    private void setupAnimationStates() {
        // A squared horizontal speed above 1.0E-6 means faster than 0.001 blocks per tick; a delta
        // of (0.0005, y, 0.0005) squares to 5.0E-7 and counts as standing still.
        boolean moving = getDeltaMovement().horizontalDistanceSqr() > 1.0E-6;
        biXieIdleAnimationState.animateWhen(!moving, tickCount);
        biXieMovingAnimAnimationState.animateWhen(moving && !isSprinting(), tickCount);
        biXieRunningAnimAnimationState.animateWhen(moving && isSprinting(), tickCount);
        biXieAttackAnimationState.animateWhen(isAggressive(), tickCount);
    }
}
