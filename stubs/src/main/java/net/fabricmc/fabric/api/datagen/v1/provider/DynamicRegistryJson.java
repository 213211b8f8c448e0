// Stand-in host's JSON form of the data-driven registries' entries (no real counterpart: the game writes each with
// its registry's element codec). Each entry is written as the file the game reads for it.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.MapCodec;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.ComponentSerialization;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.JukeboxSong;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentEffectComponents;
import net.minecraft.world.item.enchantment.LevelBasedValue;
import net.minecraft.world.item.enchantment.effects.AddValue;
import net.minecraft.world.item.enchantment.effects.EnchantmentEntityEffect;
import net.minecraft.world.item.trading.VillagerTrade;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.heightproviders.HeightProvider;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureSet;
import net.minecraft.world.level.levelgen.structure.placement.ConcentricRingsStructurePlacement;
import net.minecraft.world.level.levelgen.structure.placement.RandomSpreadStructurePlacement;
import net.minecraft.world.level.levelgen.structure.placement.StructurePlacement;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;

import java.util.List;
import java.util.Locale;
import java.util.Map;

final class DynamicRegistryJson {
    private DynamicRegistryJson() {
    }

    static JsonElement encode(ResourceKey<? extends Registry<?>> registry, Object entry) {
        return switch (entry) {
            case Enchantment e -> enchantment(e);
            case JukeboxSong s -> jukeboxSong(s);
            case VillagerTrade t -> trade(t);
            case ConfiguredFeature<?, ?> f -> configuredFeature(f);
            case PlacedFeature f -> placedFeature(f);
            case Structure s -> Structure.DIRECT_CODEC.encode(s).getOrThrow();
            case StructureSet s -> structureSet(s);
            default -> throw new IllegalStateException("No codec for registry " + registry.identifier());
        };
    }

    private static JsonObject enchantment(Enchantment e) {
        Enchantment.EnchantmentDefinition d = e.definition();
        JsonObject json = new JsonObject();
        json.add("description", ComponentSerialization.CODEC.encode(e.description()).getOrThrow());
        json.add("supported_items", holders(d.supportedItems()));
        json.add("primary_items", holders(d.primaryItems()));
        json.addProperty("weight", d.weight());
        json.addProperty("max_level", d.maxLevel());
        json.add("min_cost", cost(d.minCost()));
        json.add("max_cost", cost(d.maxCost()));
        json.addProperty("anvil_cost", d.anvilCost());
        JsonArray slots = new JsonArray();
        d.slots().forEach(slot -> slots.add(slot.name().toLowerCase(Locale.ROOT)));
        json.add("slots", slots);
        if (e.exclusiveSet() instanceof HolderSet.Named<?> || e.exclusiveSet().size() > 0) json.add("exclusive_set", holders(e.exclusiveSet()));
        JsonObject effects = new JsonObject();
        for (Map.Entry<?, List<?>> kind : e.effects().entrySet()) {
            JsonArray list = new JsonArray();
            for (Object effect : kind.getValue()) list.add(conditionalEffect(effect));
            // Any effect component other than damage is written under minecraft:post_attack,
            // whereas the game's enchantment codec writes each component under its own id.
            effects.add(kind.getKey() == EnchantmentEffectComponents.DAMAGE ? "minecraft:damage" : "minecraft:post_attack", list);
        }
        json.add("effects", effects);
        return json;
    }

    /// {"enchanted": "attacker", "affected": "victim", "effect": {...}} or {"effect": {...}}
    @SuppressWarnings("unchecked")
    private static JsonObject conditionalEffect(Object conditional) {
        JsonObject json = new JsonObject();
        Object effect;
        if (conditional instanceof net.minecraft.world.item.enchantment.TargetedConditionalEffect<?> t) {
            json.addProperty("enchanted", t.enchanted().name().toLowerCase(Locale.ROOT));
            json.addProperty("affected", t.affected().name().toLowerCase(Locale.ROOT));
            effect = t.effect();
        } else {
            effect = ((net.minecraft.world.item.enchantment.ConditionalEffect<?>) conditional).effect();
        }
        json.add("effect", switch (effect) {
            case EnchantmentEntityEffect entity -> typed(BuiltInRegistries.ENCHANTMENT_ENTITY_EFFECT_TYPE.getKey(entity.codec()).toString(),
                    (MapCodec<Object>) (MapCodec<?>) entity.codec(), entity);
            case AddValue add -> {
                JsonObject value = type("minecraft:add");
                value.add("value", LevelBasedValue.CODEC.encode(add.value()).getOrThrow());
                yield value;
            }
            default -> throw new IllegalStateException("No codec for enchantment effect " + effect);
        });
        return json;
    }

    private static JsonObject cost(Enchantment.Cost cost) {
        JsonObject json = new JsonObject();
        json.addProperty("base", cost.base());
        json.addProperty("per_level_above_first", cost.perLevelAboveFirst());
        return json;
    }

    private static JsonObject jukeboxSong(JukeboxSong song) {
        JsonObject json = new JsonObject();
        json.addProperty("sound_event", song.soundEvent().value().location().toString());
        json.add("description", ComponentSerialization.CODEC.encode(song.description()).getOrThrow());
        json.addProperty("length_in_seconds", song.lengthInSeconds());
        json.addProperty("comparator_output", song.comparatorOutput());
        return json;
    }

    private static JsonObject trade(VillagerTrade trade) {
        JsonObject json = new JsonObject();
        json.add("wants", stack(trade.wants()));
        trade.additionalWants().ifPresent(stack -> json.add("additional_wants", stack(stack)));
        json.add("gives", stack(trade.gives()));
        json.addProperty("max_uses", trade.maxUses());
        json.addProperty("xp", trade.xp());
        json.addProperty("price_multiplier", trade.priceMultiplier());
        trade.enchantment().ifPresent(enchantment -> json.addProperty("enchantment", key(enchantment)));
        return json;
    }

    /**
     * Writes only id and count, whereas the game's item stack codec also writes the stack's
     * components when they differ from the item's defaults.
     */
    private static JsonObject stack(ItemStack stack) {
        JsonObject json = new JsonObject();
        json.addProperty("id", BuiltInRegistries.ITEM.getKey(stack.getItem()).toString());
        json.addProperty("count", stack.getCount());
        return json;
    }

    private static JsonObject configuredFeature(ConfiguredFeature<?, ?> feature) {
        JsonObject json = type(feature.feature().toString());
        if (!(feature.config() instanceof OreConfiguration ore)) throw new IllegalStateException("No codec for feature config " + feature.config());
        JsonArray targets = new JsonArray();
        for (OreConfiguration.TargetBlockState target : ore.targetStates()) {
            if (!(target.target() instanceof TagMatchTest test)) throw new IllegalStateException("No codec for rule test " + target.target());
            JsonObject rule = new JsonObject();
            rule.addProperty("predicate_type", "minecraft:tag_match");
            rule.addProperty("tag", test.tag().location().toString());
            JsonObject state = new JsonObject();
            // The state is written by block name alone, whereas the game's block state codec also
            // writes a Properties object for blocks that have properties.
            state.addProperty("Name", BuiltInRegistries.BLOCK.getKey(target.state().getBlock()).toString());
            JsonObject entry = new JsonObject();
            entry.add("target", rule);
            entry.add("state", state);
            targets.add(entry);
        }
        JsonObject config = new JsonObject();
        config.add("targets", targets);
        config.addProperty("size", ore.size());
        config.addProperty("discard_chance_on_air_exposure", ore.discardChanceOnAirExposure());
        json.add("config", config);
        return json;
    }

    private static JsonObject placedFeature(PlacedFeature feature) {
        JsonObject json = new JsonObject();
        json.addProperty("feature", key(feature.feature()));
        JsonArray placement = new JsonArray();
        for (PlacementModifier modifier : feature.placement()) {
            placement.add(switch (modifier) {
                case CountPlacement count -> {
                    JsonObject c = type("minecraft:count");
                    c.addProperty("count", count.count());
                    yield c;
                }
                case InSquarePlacement square -> type("minecraft:in_square");
                case HeightRangePlacement range -> {
                    JsonObject h = type("minecraft:height_range");
                    h.add("height", HeightProvider.CODEC.encode(range.height()).getOrThrow());
                    yield h;
                }
                case BiomeFilter biome -> type("minecraft:biome");
                default -> throw new IllegalStateException("No codec for placement " + modifier);
            });
        }
        json.add("placement", placement);
        return json;
    }

    private static JsonObject structureSet(StructureSet set) {
        JsonObject structure = new JsonObject();
        structure.addProperty("structure", key(set.structure()));
        // One structure is always written, with weight 1, whereas the game's structure set holds a
        // list of weighted entries.
        structure.addProperty("weight", 1);
        JsonArray structures = new JsonArray();
        structures.add(structure);
        JsonObject json = new JsonObject();
        json.add("structures", structures);
        json.add("placement", placement(set.placement()));
        return json;
    }

    private static JsonObject placement(StructurePlacement placement) {
        return switch (placement) {
            case RandomSpreadStructurePlacement spread -> {
                JsonObject json = type("minecraft:random_spread");
                json.addProperty("spacing", spread.spacing());
                json.addProperty("separation", spread.separation());
                json.addProperty("spread_type", spread.spreadType().name().toLowerCase(Locale.ROOT));
                json.addProperty("salt", spread.salt());
                yield json;
            }
            case ConcentricRingsStructurePlacement rings -> {
                JsonObject json = type("minecraft:concentric_rings");
                json.addProperty("distance", rings.distance());
                json.addProperty("spread", rings.spread());
                json.addProperty("count", rings.count());
                json.add("preferred_biomes", holders(rings.preferredBiomes()));
                yield json;
            }
            default -> throw new IllegalStateException("No codec for structure placement " + placement);
        };
    }

    /// {"type": type, ...the codec's fields}
    private static JsonObject typed(String type, MapCodec<Object> codec, Object value) {
        return codec.encode(value, type(type)).getOrThrow();
    }

    private static JsonObject type(String type) {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        return json;
    }

    /// A tag as "#ns:tag", one holder as "ns:id", several as a list.
    private static JsonElement holders(HolderSet<?> set) {
        if (set instanceof HolderSet.Named<?> named) return new JsonPrimitive("#" + named.key().location());
        if (set.size() == 1) return new JsonPrimitive(key(set.contents().getFirst()));
        JsonArray ids = new JsonArray();
        set.forEach(holder -> ids.add(key(holder)));
        return ids;
    }

    private static String key(Holder<?> holder) {
        return holder.unwrapKey().orElseThrow().identifier().toString();
    }
}
