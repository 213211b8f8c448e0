/*
 * Creates the mod's entity types, registers them in the built-in entity type registry under the
 * tmd namespace, and supplies their default attributes. Registration happens in the static field
 * initialisers, so it runs when the class is first initialised; init only logs a line, and calling
 * it is what triggers that initialisation. registerAttributes binds each type to its entity
 * class's attribute set. All four are creature types with a 0.75 by 1.75 hitbox, eye height 1.62
 * and client tracking range 10.
 */
package net.lanrolia.tmd.entity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.lanrolia.tmd.TemplateMod;
import net.lanrolia.tmd.entity.v1.custom.BiXieEntity;
import net.lanrolia.tmd.entity.v1.custom.HappyEntity;
import net.lanrolia.tmd.entity.v1.custom.TianLuEntity;

public class ModEntityTypes {


    public static final EntityType<TianLuEntity> TIAN_LU = register(
            "tian_lu",
            EntityType.Builder.of(
                            TianLuEntity::new, MobCategory.CREATURE
                    )
                    .sized(0.75f, 1.75f)
                    .eyeHeight(1.62f)
                    .clientTrackingRange(10)
    );

    /**
     * It is registered under the path pl_xiu_tian_lu and built from TianLuEntity, so it is a
     * separate type that shares its entity class with TIAN_LU.
     */
    public static final EntityType<TianLuEntity> PI_XIU_TIAN_LU = register(
            "pl_xiu_tian_lu",
            EntityType.Builder.of(
                            TianLuEntity::new, MobCategory.CREATURE
                    )
                    .sized(0.75f, 1.75f)
                    .eyeHeight(1.62f)
                    .clientTrackingRange(10)
    );

    /**
     * It is registered under the path pl_xiu_bi_xie and builds BiXieEntity instances.
     */
    public static final EntityType<BiXieEntity> PI_XIU_BI_XIE = register(
            "pl_xiu_bi_xie",
            EntityType.Builder.of(
                            BiXieEntity::new, MobCategory.CREATURE
                    )
                    .sized(0.75f, 1.75f)
                    .eyeHeight(1.62f)
                    .clientTrackingRange(10)
    );

    public static final EntityType<HappyEntity> HAPPY_ENTITY = register(
            "happy_entity",
            EntityType.Builder.of(
                            HappyEntity::new, MobCategory.CREATURE
                    )
                    .sized(0.75f, 1.75f)
                    .eyeHeight(1.62f)
                    .clientTrackingRange(10)
    );

    /**
     * The key is created first because builder.build takes it, and the built type is then
     * registered under that same key and returned to fill the field.
     */
    private static <T extends Entity> EntityType<T> register(String name, EntityType.Builder<T> builder) {
        ResourceKey<EntityType<?>> registryKey = ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("tmd", name));
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, registryKey, builder.build(registryKey));
    }

    public static void init() {
        // The log line is the method's only statement; its real work is initialising the class,
        // which runs every register call above.
        TemplateMod.LOGGER.info("Registering EntityTypes for tmd");
    }

    public static void registerAttributes() {
        // Each type here is paired with the attribute set of the class it spawns, so
        // PI_XIU_TIAN_LU below also uses TianLuEntity's attributes.
        FabricDefaultAttributeRegistry.register(TIAN_LU, TianLuEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(PI_XIU_TIAN_LU,TianLuEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(PI_XIU_BI_XIE,BiXieEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(HAPPY_ENTITY,HappyEntity.createAttributes());
    }
}
