/*
 * Defines model layer locations in the tmd namespace, each with the layer name "main".
 * registerModelLayers binds each location to a body layer factory through Fabric's
 * ModelLayerRegistry; TIAN_LU and PI_XIU_TIAN_LU share TianLuEntityModel's factory.
 */
package net.lanrolia.tmd.entity;

import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.Identifier;
import net.lanrolia.tmd.model.v1.BiXieEntityModel;
import net.lanrolia.tmd.model.v1.HappyEntityModel;
import net.lanrolia.tmd.model.v1.TianLuEntityModel;

// 初始化实体模型并注册 ModelLayerRegistry
public class ModEntityModelLayers {
    public static final ModelLayerLocation TIAN_LU = createMain("tian_lu");
    public static final ModelLayerLocation PI_XIU_TIAN_LU = createMain("pi_xiu_tian_lu");
    public static final ModelLayerLocation PI_XIU_BI_XIE = createMain("pi_xiu_bi_xie");
    public static final ModelLayerLocation HAPPY_ENTITY = createMain("happy_entity");

    /**
     * Every location built here uses the fixed layer name "main".
     */
    private static ModelLayerLocation createMain(String path) {
        return new ModelLayerLocation(Identifier.fromNamespaceAndPath("tmd", path), "main");
    }

    public static void registerModelLayers() {
        ModelLayerRegistry.registerModelLayer(TIAN_LU, TianLuEntityModel::createBodyLayer);
        // This reuses TianLuEntityModel's factory, so the layer gets the same definition as
        // TIAN_LU.
        ModelLayerRegistry.registerModelLayer(PI_XIU_TIAN_LU, TianLuEntityModel::createBodyLayer);
        ModelLayerRegistry.registerModelLayer(PI_XIU_BI_XIE, BiXieEntityModel::createBodyLayer);
        ModelLayerRegistry.registerModelLayer(HAPPY_ENTITY, HappyEntityModel::createBodyLayer);
    }
}
