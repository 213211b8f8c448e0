// Stand-in for Minecraft's EntityRenderers (not the real class): the renderer provider of each entity kind; the
// client makes the renderers once the model layers are in (createEntityRenderers) and keeps them.
package net.minecraft.client.renderer.entity;

import net.minecraft.EventLog;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EntityRenderers {
    private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();

    private EntityRenderers() {
    }

    public static <T extends Entity> void register(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
        PROVIDERS.put(type, provider);
    }

    public static Map<EntityType<?>, EntityRenderer<?, ?>> createEntityRenderers(EntityRendererProvider.Context context) {
        Map<EntityType<?>, EntityRenderer<?, ?>> renderers = new LinkedHashMap<>();
        PROVIDERS.forEach((type, provider) -> {
            // A throwing provider fails unwrapped here; Minecraft rethrows it naming the entity
            // type.
            EntityRenderer<?, ?> renderer = provider.create(context);
            renderers.put(type, renderer);
            EventLog.print("[renderer] " + BuiltInRegistries.ENTITY_TYPE.getKey(type) + " -> " + renderer.getClass().getSimpleName()
                    + (renderer instanceof LivingEntityRenderer<?, ?, ?> living ? " (" + living.getModel().getClass().getSimpleName() + ")" : ""));
        });
        return renderers;
    }
}
