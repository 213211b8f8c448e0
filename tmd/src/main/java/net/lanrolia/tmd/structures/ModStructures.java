/*
 * Declares five structure keys and registers a configured structure for each in bootstrap. The
 * settings chosen are the biome filter, generation step, terrain adjustment, spawn overrides and,
 * for three of them, a height range. Biome tags are resolved through the context's biome lookup
 * and fail with getOrThrow if a tag is absent. ModStructureSets refers to these keys. The classes
 * constructed here are the ones whose codecs ModStructureTypes registers.
 */
package net.lanrolia.tmd.structures;

import java.util.Map;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BiomeTags;
import net.minecraft.util.random.WeightedList;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.heightproviders.UniformHeight;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureSpawnOverride;
import net.minecraft.world.level.levelgen.structure.TerrainAdjustment;
import net.lanrolia.tmd.structures.custom.HouseStructure;
import net.lanrolia.tmd.structures.custom.MengPoTingStructure;
import net.lanrolia.tmd.structures.custom.StarterHouseStructure;
import net.lanrolia.tmd.structures.custom.StarterHousesStructure;
import net.lanrolia.tmd.structures.custom.cemetery.CemeteriesStructure;
import net.lanrolia.tmd.tags.ModBiomeTags;

public class ModStructures {
    public static final ResourceKey<Structure> MENG_PO_TING = createKey("meng_po_ting");
    public static final ResourceKey<Structure> HOUSE = createKey("house");
    public static final ResourceKey<Structure> STARTER_HOUSE = createKey("starter_house");
    public static final ResourceKey<Structure> STARTER_HOUSES = createKey("starter_houses");
    public static final ResourceKey<Structure> CEMETERIES_STRUCTURES = createKey("cemetery_structures");

    private static ResourceKey<Structure> createKey(String name){
        return ResourceKey.create(Registries.STRUCTURE,Identifier.fromNamespaceAndPath("tmd",name));
    }

    public static void bootstrap(BootstrapContext<Structure> context){
        HolderGetter<Biome> biomeRegistry = context.lookup(Registries.BIOME);
        context.lookup(Registries.TEMPLATE_POOL);
        // Inside each piece's bounding box, creature spawns come from
        // MengPoTingStructure.MENG_PO_ENEMIES. BEARD_THIN blends the nearby terrain with the
        // structure. The height is drawn uniformly from y=16 up to 3 blocks below the world top.
        context.register(MENG_PO_TING,new MengPoTingStructure(new Structure.StructureSettings.Builder(biomeRegistry.getOrThrow(ModBiomeTags.HAS_MENG_PO_TING))
                .spawnOverrides(Map.of(MobCategory.CREATURE, new StructureSpawnOverride(StructureSpawnOverride.BoundingBoxType.PIECE,MengPoTingStructure.MENG_PO_ENEMIES)))
                .generationStep(GenerationStep.Decoration.UNDERGROUND_STRUCTURES)
                .terrainAdapation(TerrainAdjustment.BEARD_THIN)
                .build()
                , UniformHeight.of(VerticalAnchor.absolute(16),VerticalAnchor.belowTop(3)),0,32));
        // Only the biome filter and generation step are set; every other setting keeps the
        // builder's default.
        context.register(HOUSE,new HouseStructure(new Structure.StructureSettings.Builder(biomeRegistry.getOrThrow(ModBiomeTags.CUSTOM_BIOME))
                .generationStep(GenerationStep.Decoration.SURFACE_STRUCTURES)
                .build())
        );
        // Inside each piece's box, creature spawns are limited to one weighted entry: wolves in
        // groups of exactly one (min 1, max 1).
        context.register(STARTER_HOUSE,new StarterHouseStructure(new Structure.StructureSettings.Builder(biomeRegistry.getOrThrow(ModBiomeTags.CUSTOM_BIOME))
                .spawnOverrides(Map.of(MobCategory.CREATURE,new StructureSpawnOverride(StructureSpawnOverride.BoundingBoxType.PIECE
                        , WeightedList.of(new MobSpawnSettings.SpawnerData(EntityType.WOLF,1,1)))))
                .build())
        );
        // Shares the y=16 to belowTop(3) range and the trailing constructor values with
        // MENG_PO_TING. It generates as a surface structure over any overworld biome.
        context.register(STARTER_HOUSES,new StarterHousesStructure(new Structure.StructureSettings.Builder(biomeRegistry.getOrThrow(BiomeTags.IS_OVERWORLD))
                .generationStep(GenerationStep.Decoration.SURFACE_STRUCTURES)
                .terrainAdapation(TerrainAdjustment.BEARD_THIN)
                .build()
                ,UniformHeight.of(VerticalAnchor.absolute(16),VerticalAnchor.belowTop(3)),0,32)
        );
        // The height range starts at y=20 and reaches the world top itself (belowTop(0)). This is
        // 4 blocks higher at the bottom and 3 higher at the top than the other two ranges.
        context.register(CEMETERIES_STRUCTURES,new CemeteriesStructure(new Structure.StructureSettings.Builder(biomeRegistry.getOrThrow(BiomeTags.IS_SAVANNA))
                .generationStep(GenerationStep.Decoration.SURFACE_STRUCTURES)
                .terrainAdapation(TerrainAdjustment.BEARD_THIN)
                .build()
                ,UniformHeight.of(VerticalAnchor.absolute(20),VerticalAnchor.belowTop(0)),0,32));
    }
}
