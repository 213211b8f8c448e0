/*
 * Per-frame snapshot used to draw a TianLu: living-entity render fields plus four animation
 * states. Each is final and is updated in place by copyFrom in the renderer.
 */
package net.lanrolia.tmd.entity.v1.render;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.entity.AnimationState;

public class TianLuEntityRenderStates extends LivingEntityRenderState {

    public final AnimationState tianLuIdleAnimationState = new AnimationState();
    public final AnimationState tianLuMovingAnimAnimationState = new AnimationState();
    public final AnimationState tianLuRunningAnimAnimationState = new AnimationState();
    public final AnimationState tianLuAttackAnimationState = new AnimationState();

    public TianLuEntityRenderStates() {

    }
}
