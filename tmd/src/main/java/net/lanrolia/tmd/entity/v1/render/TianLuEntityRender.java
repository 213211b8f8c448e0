/*
 * Draws the TianLu mob on the client. Each frame, extractRenderState copies the entity's four
 * animation states into a TianLuEntityRenderStates instance made by createRenderState. The
 * renderer then draws that snapshot with one fixed texture. The state class name is plural and
 * must match wherever it is referenced.
 */
package net.lanrolia.tmd.entity.v1.render;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.Identifier;
import net.lanrolia.tmd.entity.ModEntityModelLayers;
import net.lanrolia.tmd.entity.v1.custom.TianLuEntity;
import net.lanrolia.tmd.model.v1.TianLuEntityModel;

public class TianLuEntityRender extends MobRenderer<TianLuEntity, TianLuEntityRenderStates, TianLuEntityModel> {

    private static final Identifier TEXTURE_1 = Identifier.fromNamespaceAndPath("tmd","textures/entity/tian_lu_1.png");
    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("tmd","textures/entity/tian_lu.png");

    public TianLuEntityRender(EntityRendererProvider.Context context) {
        // The model parts are baked from the PI_XIU_TIAN_LU layer, and 0.375f is the shadow radius
        // handed to MobRenderer.
        super(context, new TianLuEntityModel(context.bakeLayer(ModEntityModelLayers.PI_XIU_TIAN_LU)), 0.375f);
    }

    @Override
    public void extractRenderState(TianLuEntity entity, TianLuEntityRenderStates entityRenderState, float partialTicks) {
        // The super call fills position, rotation and other living-entity fields before the four
        // animation states are copied. Copying, rather than sharing, keeps the render pass working
        // on a snapshot of the entity.
        super.extractRenderState(entity, entityRenderState, partialTicks);
        entityRenderState.tianLuIdleAnimationState.copyFrom(entity.tianLuIdleAnimationState);
        entityRenderState.tianLuMovingAnimAnimationState.copyFrom(entity.tianLuMovingAnimAnimationState);
        entityRenderState.tianLuRunningAnimAnimationState.copyFrom(entity.tianLuRunningAnimAnimationState);
        entityRenderState.tianLuAttackAnimationState.copyFrom(entity.tianLuAttackAnimationState);
    }

    @Override
    public Identifier getTextureLocation(TianLuEntityRenderStates renderState) {
        // Every state gets the same texture, whatever it holds.
        return TEXTURE;
    }

    @Override
    public TianLuEntityRenderStates createRenderState() {
        return new TianLuEntityRenderStates();
    }
}
