// Stand-in for Fabric API's FabricLanguageProvider (not the real class): writes assets/<mod>/lang/<code>.json with
// the translations generateTranslations adds, keys sorted; a key added twice is an error.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonObject;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Util;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;

public abstract class FabricLanguageProvider implements DataProvider {
    protected final FabricPackOutput dataOutput;
    private final String languageCode;
    private final CompletableFuture<HolderLookup.Provider> registryLookup;

    protected FabricLanguageProvider(FabricPackOutput dataOutput, CompletableFuture<HolderLookup.Provider> registryLookup) {
        this(dataOutput, "en_us", registryLookup);
    }

    protected FabricLanguageProvider(FabricPackOutput dataOutput, String languageCode, CompletableFuture<HolderLookup.Provider> registryLookup) {
        this.dataOutput = dataOutput;
        this.languageCode = languageCode;
        this.registryLookup = registryLookup;
    }

    public abstract void generateTranslations(HolderLookup.Provider registryLookup, TranslationBuilder translationBuilder);

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        Map<String, String> entries = new TreeMap<>();
        // The lookup is joined on the calling thread before generating, whereas Fabric API chains
        // generation onto the future with thenCompose, so its run returns without blocking.
        generateTranslations(registryLookup.join(), (key, value) -> {
            if (entries.put(key, value) != null) throw new IllegalStateException("Existing translation key found - " + key);
        });
        JsonObject json = new JsonObject();
        entries.forEach(json::addProperty);
        Identifier file = Identifier.fromNamespaceAndPath(dataOutput.getModId(), languageCode);
        return DataProvider.saveStable(output, json, dataOutput.createPathProvider(PackOutput.Target.RESOURCE_PACK, "lang").json(file));
    }

    @Override
    public String getName() {
        return "Language (" + languageCode + ")";
    }

    @FunctionalInterface
    public interface TranslationBuilder {
        void add(String translationKey, String value);

        default void add(Item item, String value) {
            add(item.getDescriptionId(), value);
        }

        default void add(Block block, String value) {
            add(block.getDescriptionId(), value);
        }

        default void add(EntityType<?> entityType, String value) {
            add(entityType.getDescriptionId(), value);
        }

        default void add(MobEffect effect, String value) {
            add(Util.makeDescriptionId("effect", BuiltInRegistries.MOB_EFFECT.getKey(effect)), value);
        }

        default void add(SoundEvent sound, String value) {
            add(Util.makeDescriptionId("sound", sound.location()), value);
        }

        default void add(Identifier identifier, String value) {
            add(identifier.getNamespace() + "." + identifier.getPath(), value);
        }

        default void addEnchantment(ResourceKey<Enchantment> enchantment, String value) {
            add(Util.makeDescriptionId("enchantment", enchantment.identifier()), value);
        }
    }
}
