/*
 * Tags the mod's meng po fluid during Fabric data generation. Both the flowing and the still fluid
 * go into the vanilla water tag and into the mod's own MENG_PO tag.
 */
package net.lanrolia.tmd.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagsProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.tags.FluidTags;
import net.lanrolia.tmd.fluid.ModFluids;
import net.lanrolia.tmd.tags.ModFluidTags;

public class ModFluidTagProvider extends FabricTagsProvider.FluidTagsProvider {
    public ModFluidTagProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registryLookupFuture) {
        super(output, registryLookupFuture);
    }

    @Override
    protected void addTags(HolderLookup.Provider registries) {
        // Flowing and still are separate fluid objects, so both must be listed. If only one were
        // tagged, vanilla water behaviour keyed on this tag, such as swimming and drowning, would
        // stop working where the other form is present.
        valueLookupBuilder(FluidTags.WATER)
                .add(ModFluids.MENG_PO_FLOWING)
                .add(ModFluids.MENG_PO_STILL);
        // Gives mod code a tag that matches this fluid alone, since the water tag also matches
        // vanilla water.
        valueLookupBuilder(ModFluidTags.MENG_PO)
                .add(ModFluids.MENG_PO_FLOWING)
                .add(ModFluids.MENG_PO_STILL);
    }
}
