/*
 * Wires the mod's data generation into Fabric's datagen run. Fabric calls
 * onInitializeDataGenerator to collect the providers that write resource and data files, and calls
 * buildRegistry to fill the dynamic registries from the mod's bootstrap methods. Providers that
 * need registry lookups can then see the mod's enchantments, trades, songs, world features and
 * structures alongside the built-in ones.
 */
package net.lanrolia.tmd;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.lanrolia.tmd.datagen.ModAdvancementProvider;
import net.lanrolia.tmd.datagen.ModBiomeTagsProvider;
import net.lanrolia.tmd.datagen.ModBlockLootTablesProvider;
import net.lanrolia.tmd.datagen.ModBlockTagsProvider;
import net.lanrolia.tmd.datagen.ModChestLootTablesProvider;
import net.lanrolia.tmd.datagen.ModChineseLanguageProvider;
import net.lanrolia.tmd.datagen.ModEnchantmentGenerator;
import net.lanrolia.tmd.datagen.ModEnchantmentTagsProvider;
import net.lanrolia.tmd.datagen.ModEnglishLanguageProvider;
import net.lanrolia.tmd.datagen.ModEntityLootProvider;
import net.lanrolia.tmd.datagen.ModEquipmentAssetProvider;
import net.lanrolia.tmd.datagen.ModFluidTagProvider;
import net.lanrolia.tmd.datagen.ModItemTagsProvider;
import net.lanrolia.tmd.datagen.ModJukeboxMusicGenerator;
import net.lanrolia.tmd.datagen.ModModelsProvider;
import net.lanrolia.tmd.datagen.ModPotionTagsProvider;
import net.lanrolia.tmd.datagen.ModRecipesProvider;
import net.lanrolia.tmd.datagen.ModTradeTagsProvider;
import net.lanrolia.tmd.datagen.ModVillagerTradeGenerator;
import net.lanrolia.tmd.datagen.ModWorldgenProvider;
import net.lanrolia.tmd.enchantment.ModEnchantmentEffects;
import net.lanrolia.tmd.sounds.ModSounds;
import net.lanrolia.tmd.structures.ModStructureSets;
import net.lanrolia.tmd.structures.ModStructures;
import net.lanrolia.tmd.util.ModCustomTrades;
import net.lanrolia.tmd.worldgen.ModWorldConfiguredFeatures;
import net.lanrolia.tmd.worldgen.ModWorldPlacedFeatures;

import org.jspecify.annotations.NonNull;

/**
 * Fabric finds this entrypoint by its interface and calls both overridden methods during the
 * datagen run, not during normal game startup.
 */
public class TemplateModDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(@NonNull FabricDataGenerator fabricDataGenerator) {
		// Most providers share this one pack, so their output is grouped together.
		FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();
		// A second pack made by the same createPack call, held as the plain vanilla PackGenerator
		// type; only the equipment asset provider is added to it.
		DataGenerator.PackGenerator clientVanillaPack = fabricDataGenerator.createPack();
		// Each constructor reference is a factory that the pack calls later with the output
		// target, so no provider is built inside this method.
		pack.addProvider(ModEnglishLanguageProvider::new);
		pack.addProvider(ModModelsProvider::new);
		pack.addProvider(ModChineseLanguageProvider::new);
		pack.addProvider(ModBlockTagsProvider::new);
		pack.addProvider(ModItemTagsProvider::new);
		pack.addProvider(ModRecipesProvider::new);
		pack.addProvider(ModBlockLootTablesProvider::new);
		pack.addProvider(ModEnchantmentGenerator::new);
		pack.addProvider(ModVillagerTradeGenerator::new);
		pack.addProvider(ModTradeTagsProvider::new);
		pack.addProvider(ModEnchantmentTagsProvider::new);
		pack.addProvider(ModPotionTagsProvider::new);
		pack.addProvider(ModChestLootTablesProvider::new);
		pack.addProvider(ModAdvancementProvider::new);
		pack.addProvider(ModFluidTagProvider::new);
		pack.addProvider(ModWorldgenProvider::new);
		pack.addProvider(ModEntityLootProvider::new);
		pack.addProvider(ModBiomeTagsProvider::new);
		pack.addProvider(ModJukeboxMusicGenerator::new);

		clientVanillaPack.addProvider(ModEquipmentAssetProvider::new);
	}

	@Override
	public void buildRegistry(@NonNull RegistrySetBuilder registryBuilder) {
		// Each bootstrap method registers the mod's entries into the registry named by its key, so
		// the providers above can look those entries up.
		registryBuilder.add(Registries.ENCHANTMENT, ModEnchantmentEffects::bootstrap);
		registryBuilder.add(Registries.VILLAGER_TRADE, ModCustomTrades::bootstrap);
		registryBuilder.add(Registries.JUKEBOX_SONG, ModSounds::bootstrap);

		// Configured features and placed features are filled by separate configure methods, one
		// per registry.
		registryBuilder.add(Registries.CONFIGURED_FEATURE, ModWorldConfiguredFeatures::configure);
		registryBuilder.add(Registries.PLACED_FEATURE, ModWorldPlacedFeatures::configure);


		// Structures and structure sets also go into separate registries, each with its own
		// bootstrap method.
		registryBuilder.add(Registries.STRUCTURE, ModStructures::bootstrap);
		registryBuilder.add(Registries.STRUCTURE_SET, ModStructureSets::bootstrap);
	}
}
