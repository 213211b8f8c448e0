// Stand-in for Minecraft's Item (not the real class): an item kind, its prototype components, and the hooks the
// game calls when the item is used, hits, ticks in an inventory or is used up. Using an item with a CONSUMABLE
// component starts eating/drinking it; finishing applies it.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.component.Tool;
import net.minecraft.world.item.component.UseCooldown;
import net.minecraft.world.item.component.Weapon;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    public static final Identifier BASE_ATTACK_DAMAGE_ID = Identifier.withDefaultNamespace("base_attack_damage");
    public static final Identifier BASE_ATTACK_SPEED_ID = Identifier.withDefaultNamespace("base_attack_speed");

    private final DataComponentMap components;
    private final Item craftingRemainingItem;
    private final String descriptionId;

    public Item(Properties properties) {
        this.components = new DataComponentMap(properties.components);
        this.craftingRemainingItem = properties.craftingRemainingItem;
        // An item without an id still gets a description key here, whereas the game's constructor
        // fails when the id was never set.
        this.descriptionId = properties.id == null ? "item.unregistered" : properties.id.identifier().toLanguageKey(properties.blockDescriptionPrefix ? "block" : "item");
    }

    public DataComponentMap components() {
        return components;
    }

    @Override
    public Item asItem() {
        return this;
    }

    public String getDescriptionId() {
        return descriptionId;
    }

    public Component getName() {
        return Component.translatable(descriptionId);
    }

    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        Consumable consumable = stack.get(DataComponents.CONSUMABLE);
        // Only the consumable case is handled; the game's use also swaps a swappable equippable
        // item into its slot and starts blocking with an item that blocks attacks.
        return consumable != null ? consumable.startConsuming(player, stack, hand) : InteractionResult.PASS;
    }

    public InteractionResult useOn(UseOnContext context) {
        return InteractionResult.PASS;
    }

    public void hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
    }

    public void postHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
    }

    public void inventoryTick(ItemStack stack, ServerLevel level, Entity owner, EquipmentSlot slot) {
    }

    public void onUseTick(Level level, LivingEntity user, ItemStack stack, int remainingUseTicks) {
    }

    /// Returns whether the release did something.
    public boolean releaseUsing(ItemStack stack, Level level, LivingEntity user, int remainingUseTicks) {
        return false;
    }

    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity user) {
        Consumable consumable = stack.get(DataComponents.CONSUMABLE);
        return consumable != null ? consumable.onConsume(level, user, stack) : stack;
    }

    public int getUseDuration(ItemStack stack, LivingEntity user) {
        Consumable consumable = stack.get(DataComponents.CONSUMABLE);
        return consumable != null ? consumable.consumeTicks() : 0;
    }

    public ItemUseAnimation getUseAnimation(ItemStack stack) {
        Consumable consumable = stack.get(DataComponents.CONSUMABLE);
        return consumable != null ? consumable.animation() : ItemUseAnimation.NONE;
    }

    @Override
    public String toString() {
        Identifier id = BuiltInRegistries.ITEM.getKey(this);
        return id == null ? "Item{unregistered}" : id.toString();
    }

    /// What a tooltip is built in (the world's registries in the game); nothing is read from it here.
    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() {
        };
    }

    public static class Properties {
        private final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();
        private ResourceKey<Item> id;
        private Item craftingRemainingItem;
        private boolean blockDescriptionPrefix;

        public Properties() {
            // Only stack size and attribute modifiers are defaults here; the game gives every item
            // further common components such as rarity, lore, enchantments and repair cost, which
            // are absent on these items.
            component(DataComponents.MAX_STACK_SIZE, 64);
            component(DataComponents.ATTRIBUTE_MODIFIERS, ItemAttributeModifiers.EMPTY);
        }

        public Properties setId(ResourceKey<Item> id) {
            this.id = id;
            return this;
        }

        public <T> Properties component(DataComponentType<T> type, T value) {
            if (value == null) components.remove(type); else components.put(type, value);
            return this;
        }

        public Properties stacksTo(int max) {
            return component(DataComponents.MAX_STACK_SIZE, max);
        }

        public Properties durability(int max) {
            component(DataComponents.MAX_DAMAGE, max);
            component(DataComponents.MAX_STACK_SIZE, 1);
            return component(DataComponents.DAMAGE, 0);
        }

        public Properties attributes(ItemAttributeModifiers modifiers) {
            return component(DataComponents.ATTRIBUTE_MODIFIERS, modifiers);
        }

        public Properties craftRemainder(Item item) {
            this.craftingRemainingItem = item;
            return this;
        }

        public Properties useBlockDescriptionPrefix() {
            this.blockDescriptionPrefix = true;
            return this;
        }

        public Properties rarity(Rarity rarity) {
            return component(DataComponents.RARITY, rarity);
        }

        public Properties enchantable(int value) {
            return component(DataComponents.ENCHANTABLE, value);
        }

        public Properties repairable(Item item) {
            return component(DataComponents.REPAIRABLE, HolderSet.direct(BuiltInRegistries.ITEM.wrapAsHolder(item)));
        }

        public Properties repairable(TagKey<Item> tag) {
            return component(DataComponents.REPAIRABLE, BuiltInRegistries.ITEM.getOrThrow(tag));
        }

        public Properties fireResistant() {
            // Stores plain true, whereas the game stores a damage resistance naming the fire
            // damage-type tag.
            return component(DataComponents.DAMAGE_RESISTANT, true);
        }

        public Properties useCooldown(float seconds) {
            return component(DataComponents.USE_COOLDOWN, new UseCooldown(seconds));
        }

        public Properties food(FoodProperties food, Consumable consumable) {
            return component(DataComponents.FOOD, food).component(DataComponents.CONSUMABLE, consumable);
        }

        public Properties spawnEgg(EntityType<?> type) {
            return component(DataComponents.ENTITY_DATA, type);
        }

        /// A tool or weapon of the material: its durability, repair items and enchantability, with the attack
        /// damage (the given plus the material's bonus) and attack speed as main hand modifiers.
        private Properties tool(ToolMaterial material, float attackDamage, float attackSpeed, Tool tool, int wearPerAttack) {
            return durability(material.durability()).repairable(material.repairItems()).enchantable(material.enchantmentValue())
                    .component(DataComponents.TOOL, tool).component(DataComponents.WEAPON, new Weapon(wearPerAttack))
                    .attributes(ItemAttributeModifiers.builder()
                            .add(Attributes.ATTACK_DAMAGE, new AttributeModifier(BASE_ATTACK_DAMAGE_ID, attackDamage + material.attackDamageBonus(), AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)
                            .add(Attributes.ATTACK_SPEED, new AttributeModifier(BASE_ATTACK_SPEED_ID, attackSpeed, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)
                            .build());
        }

        public Properties sword(ToolMaterial material, float attackDamage, float attackSpeed) {
            return tool(material, attackDamage, attackSpeed, new Tool(List.of(), 1.0F, 2, false), 1);
        }

        public Properties axe(ToolMaterial material, float attackDamage, float attackSpeed) {
            // The tool has no block rules, so it neither mines any block faster nor counts as
            // correct for drops; the game's axe, pickaxe, shovel and hoe carry rules for their
            // mineable tags.
            return tool(material, attackDamage, attackSpeed, new Tool(List.of(), material.speed(), 1, true), 2);
        }

        public Properties pickaxe(ToolMaterial material, float attackDamage, float attackSpeed) {
            return tool(material, attackDamage, attackSpeed, new Tool(List.of(), material.speed(), 1, true), 2);
        }

        public Properties shovel(ToolMaterial material, float attackDamage, float attackSpeed) {
            return tool(material, attackDamage, attackSpeed, new Tool(List.of(), material.speed(), 1, true), 2);
        }

        public Properties hoe(ToolMaterial material, float attackDamage, float attackSpeed) {
            return tool(material, attackDamage, attackSpeed, new Tool(List.of(), material.speed(), 1, true), 2);
        }

        /// Armour of the material for the piece's slot: durability, repair items, enchantability, and its armour,
        /// toughness and knockback resistance as modifiers in that slot.
        public Properties humanoidArmor(ArmorMaterial material, ArmorType type) {
            EquipmentSlotGroup group = switch (type) {
                case HELMET -> EquipmentSlotGroup.HEAD;
                case CHESTPLATE -> EquipmentSlotGroup.CHEST;
                case LEGGINGS -> EquipmentSlotGroup.LEGS;
                case BOOTS -> EquipmentSlotGroup.FEET;
                case BODY -> EquipmentSlotGroup.BODY;
            };
            Identifier id = Identifier.withDefaultNamespace("armor." + type.name().toLowerCase(Locale.ROOT));
            // No equippable component is set, so the piece names no slot to be worn in; the game's
            // armour properties add one with the slot, equip sound and model.
            return durability(type.getDurability(material.durability())).repairable(material.repairIngredient())
                    .enchantable(material.enchantmentValue())
                    .attributes(ItemAttributeModifiers.builder()
                            .add(Attributes.ARMOR, new AttributeModifier(id, material.defense().getOrDefault(type, 0), AttributeModifier.Operation.ADD_VALUE), group)
                            .add(Attributes.ARMOR_TOUGHNESS, new AttributeModifier(id, material.toughness(), AttributeModifier.Operation.ADD_VALUE), group)
                            .add(Attributes.KNOCKBACK_RESISTANCE, new AttributeModifier(id, material.knockbackResistance(), AttributeModifier.Operation.ADD_VALUE), group)
                            .build());
        }
    }
}
