// Stand-in for Minecraft's Enchantment (not the real record): a data-driven enchantment (built at world open by the
// mod's bootstrap): its definition, the enchantments it excludes, and its effects by kind. An attack with an
// enchanted stack runs its DAMAGE and POST_ATTACK effects (see EnchantmentHelper).
package net.minecraft.world.item.enchantment;

import net.minecraft.core.HolderSet;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Util;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.effects.EnchantmentEntityEffect;
import net.minecraft.world.item.enchantment.effects.EnchantmentValueEffect;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public record Enchantment(Component description, EnchantmentDefinition definition, HolderSet<Enchantment> exclusiveSet,
                          Map<DataComponentType<?>, List<?>> effects) {

    public static Builder enchantment(EnchantmentDefinition definition) {
        return new Builder(definition);
    }

    public static EnchantmentDefinition definition(HolderSet<Item> supportedItems, HolderSet<Item> primaryItems, int weight,
                                                   int maxLevel, Cost minCost, Cost maxCost, int anvilCost, EquipmentSlotGroup... slots) {
        return new EnchantmentDefinition(supportedItems, primaryItems, weight, maxLevel, minCost, maxCost, anvilCost, List.of(slots));
    }

    public static EnchantmentDefinition definition(HolderSet<Item> supportedItems, int weight, int maxLevel, Cost minCost,
                                                   Cost maxCost, int anvilCost, EquipmentSlotGroup... slots) {
        return definition(supportedItems, supportedItems, weight, maxLevel, minCost, maxCost, anvilCost, slots);
    }

    public static Cost dynamicCost(int base, int perLevelAboveFirst) {
        return new Cost(base, perLevelAboveFirst);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getEffects(DataComponentType<List<T>> type) {
        return (List<T>) effects.getOrDefault(type, List.of());
    }

    /// The hit's damage after this enchantment's DAMAGE effects at the level.
    public float modifyDamage(ServerLevel level, int enchantmentLevel, float damage) {
        // Each DAMAGE effect applies in the order it was added, with no condition checked; the
        // game's enchantment skips effects whose requirements fail, and these stub effects carry
        // none.
        for (ConditionalEffect<EnchantmentValueEffect> e : getEffects(EnchantmentEffectComponents.DAMAGE)) {
            damage = e.effect().process(enchantmentLevel, level.getRandom(), damage);
        }
        return damage;
    }

    /// Runs the POST_ATTACK effects whose enchanted party is forTarget, each on its affected party.
    public void doPostAttack(ServerLevel level, int enchantmentLevel, EnchantedItemInUse item, EnchantmentTarget forTarget,
                             Entity victim, DamageSource source) {
        for (TargetedConditionalEffect<EnchantmentEntityEffect> e : getEffects(EnchantmentEffectComponents.POST_ATTACK)) {
            if (e.enchanted() != forTarget) continue;
            // Any affected party other than VICTIM resolves to the source's entity here; the game
            // sends DAMAGING_ENTITY to the source's direct entity, such as an arrow, instead.
            Entity affected = e.affected() == EnchantmentTarget.VICTIM ? victim : source.getEntity();
            if (affected != null) e.effect().apply(level, enchantmentLevel, item, affected, affected.position());
        }
    }

    public record Cost(int base, int perLevelAboveFirst) {
        public int calculate(int level) {
            return base + perLevelAboveFirst * (level - 1);
        }
    }

    public record EnchantmentDefinition(HolderSet<Item> supportedItems, HolderSet<Item> primaryItems, int weight,
                                        int maxLevel, Cost minCost, Cost maxCost, int anvilCost, List<EquipmentSlotGroup> slots) {
    }

    public static class Builder {
        private final EnchantmentDefinition definition;
        private HolderSet<Enchantment> exclusiveSet = HolderSet.direct();
        private final Map<DataComponentType<?>, List<?>> effects = new LinkedHashMap<>();

        public Builder(EnchantmentDefinition definition) {
            this.definition = definition;
        }

        public Builder exclusiveWith(HolderSet<Enchantment> set) {
            this.exclusiveSet = set;
            return this;
        }

        public <E> Builder withEffect(DataComponentType<List<ConditionalEffect<E>>> type, E effect) {
            add(type, new ConditionalEffect<>(effect));
            return this;
        }

        public <E> Builder withEffect(DataComponentType<List<TargetedConditionalEffect<E>>> type, EnchantmentTarget enchanted,
                                      EnchantmentTarget affected, E effect) {
            add(type, new TargetedConditionalEffect<>(enchanted, affected, effect));
            return this;
        }

        @SuppressWarnings("unchecked")
        private <T> void add(DataComponentType<List<T>> type, T effect) {
            ((List<T>) effects.computeIfAbsent(type, t -> new ArrayList<>())).add(effect);
        }

        public Enchantment build(Identifier id) {
            return new Enchantment(Component.translatable(Util.makeDescriptionId("enchantment", id)), definition, exclusiveSet, Map.copyOf(effects));
        }
    }
}
