/*
 * Draws the Happy mob on the client. Each frame, extractRenderState fills a HappyEntityRenderState
 * made by createRenderState with the entity's idle, moving, running and attack animation states.
 * MobRenderer then draws that snapshot with one fixed texture.
 */
package net.lanrolia.tmd.entity.v1.render;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.Identifier;
import net.lanrolia.tmd.entity.ModEntityModelLayers;
import net.lanrolia.tmd.entity.v1.custom.HappyEntity;
import net.lanrolia.tmd.model.v1.HappyEntityModel;

import org.jspecify.annotations.NonNull;

public class HappyEntityRender extends MobRenderer<HappyEntity, HappyEntityRenderState, HappyEntityModel> {

    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("tmd","textures/entity/happy_entity.png");

    public HappyEntityRender(EntityRendererProvider.Context context) {
        // The model parts are baked from the HAPPY_ENTITY layer, and 0.375f is the shadow radius
        // MobRenderer draws under the mob.
        super(context, new HappyEntityModel(context.bakeLayer(ModEntityModelLayers.HAPPY_ENTITY)), 0.375f);
    }

    @Override
    public void extractRenderState(HappyEntity entity, HappyEntityRenderState entityRenderState, float partialTicks) {
        // The base fields are filled first, then each of the four animation states is copied into
        // the state's own final objects, so nothing in the render state points at the entity.
        super.extractRenderState(entity, entityRenderState, partialTicks);
        entityRenderState.happyIdleAnimationState.copyFrom(entity.happyIdleAnimationState);
        entityRenderState.happyMovingAnimAnimationState.copyFrom(entity.happyMovingAnimAnimationState);
        entityRenderState.happyRunningAnimAnimationState.copyFrom(entity.happyRunningAnimAnimationState);
        entityRenderState.happyAttackAnimationState.copyFrom(entity.happyAttackAnimationState);
    }

    @Override
    public @NonNull HappyEntityRenderState createRenderState() {
        return new HappyEntityRenderState();
    }

    @Override
    public @NonNull Identifier getTextureLocation(HappyEntityRenderState renderState) {
        // The same texture is returned for every state.
        return TEXTURE;
    }
}
