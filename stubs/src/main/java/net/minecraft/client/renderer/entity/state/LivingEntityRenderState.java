// Stand-in for Minecraft's LivingEntityRenderState (not the real class): a living entity's render state.
package net.minecraft.client.renderer.entity.state;

public class LivingEntityRenderState extends EntityRenderState {
    public float bodyRot;
    public boolean isBaby;
}
