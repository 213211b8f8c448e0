/*
 * Places the mod's three enchantments into vanilla enchantment tags, so the game's tag-driven
 * rules pick them up. This class extends the vanilla provider directly rather than a Fabric
 * subclass, which is why it takes a plain PackOutput.
 */
package net.lanrolia.tmd.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.EnchantmentTagsProvider;
import net.minecraft.tags.EnchantmentTags;
import net.lanrolia.tmd.enchantment.ModEnchantmentEffects;

import org.jspecify.annotations.NonNull;

public class ModEnchantmentTagsProvider extends EnchantmentTagsProvider {
    public ModEnchantmentTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(output, lookupProvider);
    }

    @Override
    protected void addTags(HolderLookup.@NonNull Provider registries) {
        // Membership in this tag lets the enchanting table offer these enchantments; an
        // enchantment left out cannot appear there.
        tag(EnchantmentTags.IN_ENCHANTING_TABLE)
                .add(ModEnchantmentEffects.LIFE_STEAL)
                .add(ModEnchantmentEffects.VEIN_MINER)
                .add(ModEnchantmentEffects.LIGHTNING_BOLT);
        // Only vein miner joins the vanilla mining exclusive set.
        tag(EnchantmentTags.MINING_EXCLUSIVE)
                .add(ModEnchantmentEffects.VEIN_MINER);
        // Vein miner is left out of the non-treasure tag, while the other two enchantments are
        // marked non-treasure.
        tag(EnchantmentTags.NON_TREASURE)
                .add(ModEnchantmentEffects.LIGHTNING_BOLT)
                .add(ModEnchantmentEffects.LIFE_STEAL);
    }
}
