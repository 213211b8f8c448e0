// Stand-in for Minecraft's LivingEntityRenderer (not the real class): a renderer that poses a model from the render
// state and textures it.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, S extends LivingEntityRenderState, M extends EntityModel<? super S>>
        extends EntityRenderer<T, S> {
    protected M model;

    protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context, shadowRadius);
        this.model = model;
    }

    public M getModel() {
        return model;
    }

    public abstract Identifier getTextureLocation(S state);

    @Override
    public void extractRenderState(T entity, S state, float partialTicks) {
        super.extractRenderState(entity, state, partialTicks);
        // The body rotation here is the entity's yaw as it stands, with no partial-tick blend; the
        // game's renderer interpolates the body rotation.
        state.bodyRot = entity.getYRot();
    }

    @Override
    public String describe(S state) {
        model.setupAnim(state);
        return super.describe(state) + " model " + model.getClass().getSimpleName() + " texture " + getTextureLocation(state)
                + " parts " + model.root().describe("root");
    }
}
