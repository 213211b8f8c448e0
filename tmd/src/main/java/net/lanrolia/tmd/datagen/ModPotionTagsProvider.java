/*
 * Generates potion tag data that adds the mod's fire and Meng Po soup potions, at every tier, to
 * the vanilla tradeable potion tag. The registries argument goes unused, since entries are added
 * by key.
 */
package net.lanrolia.tmd.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.HolderTagProvider;
import net.minecraft.tags.PotionTags;
import net.minecraft.world.item.alchemy.Potion;
import net.lanrolia.tmd.potion.ModPotions;

import org.jspecify.annotations.NonNull;

public class ModPotionTagsProvider  extends HolderTagProvider<Potion> {

    public ModPotionTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(output, Registries.POTION, lookupProvider);
    }

    @Override
    protected void addTags(HolderLookup.@NonNull Provider registries) {
        // Each add returns the same builder, so this one chain puts all six potions into the one
        // tag.
        tag(PotionTags.TRADEABLE).add(ModPotions.FIRE).add(ModPotions.FIRE_PLUS).add(ModPotions.FIRE_PLUS_PLUS)
                .add(ModPotions.MENG_PO_SOUP).add(ModPotions.MENG_PO_SOUP_PLUS).add(ModPotions.MENG_PO_SOUP_PLUS_PLUS);
    }
}
