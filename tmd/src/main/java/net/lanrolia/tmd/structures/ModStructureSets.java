/*
 * Declares five structure set keys. In bootstrap, each key is registered with the structure of the
 * matching ModStructures key and a placement rule that decides which chunks may hold it.
 * Structures and biome tags are looked up through the bootstrap context, so getOrThrow fails if a
 * referenced entry is absent. Four sets use concentric-ring placement steered by a biome tag; one
 * uses random spread with a fixed salt.
 */
package net.lanrolia.tmd.structures;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureSet;
import net.minecraft.world.level.levelgen.structure.placement.ConcentricRingsStructurePlacement;
import net.minecraft.world.level.levelgen.structure.placement.RandomSpreadStructurePlacement;
import net.minecraft.world.level.levelgen.structure.placement.RandomSpreadType;
import net.lanrolia.tmd.tags.ModBiomeTags;

public class ModStructureSets {
    public static final ResourceKey<StructureSet> MENG_PO_TING = register("meng_po_ting");
    public static final ResourceKey<StructureSet> HOUSE = register("house");
    public static final ResourceKey<StructureSet> STARTER_HOUSE = register("stater_house");
    public static final ResourceKey<StructureSet> STARTER_HOUSES = register("stater_houses");
    public static final ResourceKey<StructureSet> CEMETERIES_STRUCTURES = register("cemetery_structures");

    private static ResourceKey<StructureSet> register(String name){
        return ResourceKey.create(Registries.STRUCTURE_SET, Identifier.fromNamespaceAndPath("tmd",name));
    }

    public static void bootstrap(BootstrapContext<StructureSet> context){
        HolderGetter<Structure> structures = context.lookup(Registries.STRUCTURE);
        HolderGetter<Biome> biomes = context.lookup(Registries.BIOME);
        // The ring arguments are distance 32, spread 3, count 128 and preferred biomes. This gives
        // 128 candidate spots laid out in rings around the world origin, with spacing set by
        // distance and spread, each nudged toward a biome in the tag.
        context.register(MENG_PO_TING, new StructureSet(
                structures.getOrThrow(ModStructures.MENG_PO_TING),new ConcentricRingsStructurePlacement(32,3,128
                ,biomes.getOrThrow(ModBiomeTags.HAS_MENG_PO_TING)))
        );
        // Same ring scheme as above, but with distance 34 and spread 8, so the rings sit farther
        // out and hold more spots per ring.
        context.register(HOUSE, new StructureSet(
                        structures.getOrThrow(ModStructures.HOUSE),new ConcentricRingsStructurePlacement(34,8,128
                        ,biomes.getOrThrow(ModBiomeTags.CUSTOM_BIOME)))
        );
        // Random spread with spacing 32 and separation 8: the world is cut into 32×32-chunk cells
        // with one attempt per cell. The offset is chosen linearly in 0..23, so attempts in
        // neighbouring cells are at least 8 chunks apart. The salt seeds those offsets.
        context.register(STARTER_HOUSE,new StructureSet(structures.getOrThrow(ModStructures.STARTER_HOUSE)
                ,new RandomSpreadStructurePlacement(32,8, RandomSpreadType.LINEAR,14357620)));
        context.register(STARTER_HOUSES, new StructureSet(
                structures.getOrThrow(ModStructures.STARTER_HOUSES),new ConcentricRingsStructurePlacement(32,3,128,biomes.getOrThrow(BiomeTags.IS_OVERWORLD))));
        // Uses the same 32/3/128 rings as meng_po_ting and stater_houses; only the biome tag
        // differs.
        context.register(CEMETERIES_STRUCTURES, new StructureSet(
                structures.getOrThrow(ModStructures.CEMETERIES_STRUCTURES),new ConcentricRingsStructurePlacement(32,3,128,biomes.getOrThrow(BiomeTags.IS_SAVANNA))
        ));
    }
}
