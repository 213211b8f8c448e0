// Stand-in for Minecraft's EntityRenderer (not the real class): copies an entity into a render state; drawing it is
// describing it (the stand-in draws nothing on a screen).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity, S extends EntityRenderState> {
    protected final float shadowRadius;

    protected EntityRenderer(EntityRendererProvider.Context context, float shadowRadius) {
        this.shadowRadius = shadowRadius;
    }

    public abstract S createRenderState();

    public void extractRenderState(T entity, S state, float partialTicks) {
        state.ageInTicks = entity.tickCount + partialTicks;
        state.x = entity.getX();
        state.y = entity.getY();
        state.z = entity.getZ();
    }

    public final S createRenderState(T entity, float partialTicks) {
        S state = createRenderState();
        extractRenderState(entity, state, partialTicks);
        return state;
    }

    /// What drawing this state would show.
    public String describe(S state) {
        return getClass().getSimpleName() + " at (" + state.x + ", " + state.y + ", " + state.z + ")";
    }
}
