// Stand-in for Fabric API's ModelLayerRegistry (not the real class): the model definition of each entity model layer.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.EventLog;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ModelLayerRegistry {
    private static final Map<ModelLayerLocation, TexturedLayerDefinitionProvider> PROVIDERS = new LinkedHashMap<>();

    private ModelLayerRegistry() {
    }

    public static void registerModelLayer(ModelLayerLocation layer, TexturedLayerDefinitionProvider provider) {
        if (PROVIDERS.putIfAbsent(layer, provider) != null) throw new IllegalArgumentException("Model layer " + layer + " is already registered");
        EventLog.print("[model layer] " + layer);
    }

    /// Each layer's definition, made now (as the game does when it loads its resources).
    public static Map<ModelLayerLocation, LayerDefinition> createLayerDefinitions() {
        Map<ModelLayerLocation, LayerDefinition> layers = new LinkedHashMap<>();
        PROVIDERS.forEach((layer, provider) -> layers.put(layer, provider.createModelData()));
        return layers;
    }

    @FunctionalInterface
    public interface TexturedLayerDefinitionProvider {
        LayerDefinition createModelData();
    }
}
