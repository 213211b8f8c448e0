/*
 * Per-frame snapshot used to draw a Happy mob: living-entity render fields plus four animation
 * states. Each is final and is refreshed by copyFrom in the renderer rather than reassigned.
 */
package net.lanrolia.tmd.entity.v1.render;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.entity.AnimationState;

public class HappyEntityRenderState extends LivingEntityRenderState {

    public final AnimationState happyIdleAnimationState = new AnimationState();
    public final AnimationState happyMovingAnimAnimationState = new AnimationState();
    public final AnimationState happyRunningAnimAnimationState = new AnimationState();
    public final AnimationState happyAttackAnimationState = new AnimationState();

    public HappyEntityRenderState() {

    }
}
