/*
 * Draws the BiXie mob on the client. Each frame, extractRenderState fills a BiXieEntityRenderState
 * made by createRenderState with the entity's four animation states. MobRenderer then draws that
 * snapshot with one fixed texture.
 */
package net.lanrolia.tmd.entity.v1.render;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.Identifier;
import net.lanrolia.tmd.entity.ModEntityModelLayers;
import net.lanrolia.tmd.entity.v1.custom.BiXieEntity;
import net.lanrolia.tmd.model.v1.BiXieEntityModel;

public class BiXieEntityRender extends MobRenderer<BiXieEntity, BiXieEntityRenderState, BiXieEntityModel> {

    private static final Identifier TEXTURE_1 = Identifier.fromNamespaceAndPath("tmd","textures/entity/bi_xie_1.png");
    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("tmd","textures/entity/bi_xie.png");

    public BiXieEntityRender(EntityRendererProvider.Context context) {
        // The model parts are baked from the PI_XIU_BI_XIE layer, and 0.375f is the shadow radius
        // passed to MobRenderer.
        super(context, new BiXieEntityModel(context.bakeLayer(ModEntityModelLayers.PI_XIU_BI_XIE)), 0.375f);
    }

    @Override
    public void extractRenderState(BiXieEntity entity, BiXieEntityRenderState state, float partialTicks) {
        // The super call must run first so the shared living-entity fields are filled in. The four
        // copies then give the render pass a snapshot of each animation state instead of the live
        // entity's objects.
        super.extractRenderState(entity, state, partialTicks);
        state.biXieIdleAnimationState.copyFrom(entity.biXieIdleAnimationState);
        state.biXieMovingAnimAnimationState.copyFrom(entity.biXieMovingAnimAnimationState);
        state.biXieRunningAnimAnimationState.copyFrom(entity.biXieRunningAnimAnimationState);
        state.biXieAttackAnimationState.copyFrom(entity.biXieAttackAnimationState);
    }

    @Override
    public Identifier getTextureLocation(BiXieEntityRenderState renderState) {
        // Every state gets the same texture, whatever it holds.
        return TEXTURE;
    }

    @Override
    public BiXieEntityRenderState createRenderState() {
        return new BiXieEntityRenderState();
    }
}
