/*
 * Per-frame snapshot used to draw a BiXie: the living-entity render fields plus four animation
 * states. Each state is final and is overwritten in place by copyFrom in the renderer, never
 * replaced.
 */
package net.lanrolia.tmd.entity.v1.render;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.entity.AnimationState;

public class BiXieEntityRenderState extends LivingEntityRenderState {

    public final AnimationState biXieIdleAnimationState = new AnimationState();
    public final AnimationState biXieMovingAnimAnimationState = new AnimationState();
    public final AnimationState biXieRunningAnimAnimationState = new AnimationState();
    public final AnimationState biXieAttackAnimationState = new AnimationState();

    public BiXieEntityRenderState() {

    }
}
