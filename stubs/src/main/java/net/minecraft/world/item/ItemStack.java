// Stand-in for Minecraft's ItemStack (not the real class): an item, a count and its components (the item's
// prototype overlaid with this stack's own changes). Its hooks pass on to the item.
package net.minecraft.world.item;

import net.minecraft.EventLog;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentGetter;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.component.UseCooldown;
import net.minecraft.world.item.component.Weapon;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ItemStack implements DataComponentGetter {
    public static final ItemStack EMPTY = new ItemStack((Item) null, 0);
    private static final Object REMOVED = new Object();

    private final Item item;
    private int count;
    private final Map<DataComponentType<?>, Object> patch = new HashMap<>();

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public ItemStack(Holder<Item> item, int count) {
        this(item.value(), count);
    }

    public Item getItem() {
        return isEmpty() ? Items.AIR : item;
    }

    public boolean isEmpty() {
        return item == null || item == Items.AIR || count <= 0;
    }

    public int getCount() {
        return isEmpty() ? 0 : count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void shrink(int n) {
        count -= n;
    }

    public boolean is(Item other) {
        return getItem() == other;
    }

    public boolean is(TagKey<Item> tag) {
        return BuiltInRegistries.ITEM.wrapAsHolder(getItem()).is(tag);
    }

    public ItemStack copy() {
        if (isEmpty()) return EMPTY;
        ItemStack copy = new ItemStack(item, count);
        copy.patch.putAll(patch);
        return copy;
    }

    // ---- components

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) {
        if (isEmpty()) return null;
        Object v = patch.get(type);
        if (v == REMOVED) return null;
        return v != null ? (T) v : item.components().get(type);
    }

    public boolean has(DataComponentType<?> type) {
        return get(type) != null;
    }

    /// Sets the component and gives back the value it replaces.
    public <T> T set(DataComponentType<T> type, T value) {
        T old = get(type);
        patch.put(type, value == null ? REMOVED : value);
        return old;
    }

    public <T> T remove(DataComponentType<? extends T> type) {
        T old = get(type);
        patch.put(type, REMOVED);
        return old;
    }

    public int getMaxDamage() {
        return getOrDefault(DataComponents.MAX_DAMAGE, 0);
    }

    public int getDamageValue() {
        return getOrDefault(DataComponents.DAMAGE, 0);
    }

    /**
     * Clamped only at zero; the game also caps the damage at the stack's maximum damage.
     */
    public void setDamageValue(int damage) {
        set(DataComponents.DAMAGE, Math.max(0, damage));
    }

    public boolean isDamageableItem() {
        // Ignores the UNBREAKABLE component, which in the game makes a stack with durability not
        // damageable.
        return has(DataComponents.MAX_DAMAGE) && has(DataComponents.DAMAGE);
    }

    /// Wears the stack; when its damage reaches its durability it breaks and is used up.
    public void hurtAndBreak(int amount, LivingEntity owner, EquipmentSlot slot) {
        if (!isDamageableItem() || amount <= 0 || owner instanceof Player p && p.getAbilities().instabuild) return;
        // The amount is applied in full; the game first lets enchantments such as Unbreaking cut
        // it, on the server side only.
        setDamageValue(getDamageValue() + amount);
        if (getDamageValue() >= getMaxDamage()) {
            // A log line stands in for the game's break event, which plays the break sound and
            // particles for the holder.
            EventLog.print("[break] " + owner + " " + getItem());
            shrink(1);
        }
    }

    public void hurtAndBreak(int amount, LivingEntity owner, InteractionHand hand) {
        hurtAndBreak(amount, owner, hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public Component getHoverName() {
        Component custom = get(DataComponents.CUSTOM_NAME);
        return custom != null ? custom : getItem().getName();
    }

    /// The entity's attribute as it would be with this stack held in the slot.
    public double attributeValue(LivingEntity entity, Holder<Attribute> attribute, EquipmentSlot slot) {
        AttributeInstance base = entity.getAttribute(attribute);
        List<AttributeModifier> modifiers = new ArrayList<>(base.getModifiers());
        getOrDefault(DataComponents.ATTRIBUTE_MODIFIERS, ItemAttributeModifiers.EMPTY)
                .forEach(slot, (a, m) -> { if (a.equals(attribute)) modifiers.add(m); });
        return AttributeInstance.compute(base.getBaseValue(), modifiers, attribute.value());
    }

    // ---- the item's hooks

    /// The item's use; a successful use that is not a started one (eating, charging) puts the item's use cooldown on
    /// the player (on the server's copy only, so it is printed once).
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        UseCooldown cooldown = get(DataComponents.USE_COOLDOWN);
        boolean instant = getUseDuration(player) <= 0;
        InteractionResult result = getItem().use(level, player, hand);
        if (cooldown != null && instant && result.consumesAction() && !level.isClientSide()) cooldown.apply(this, player);
        return result;
    }

    public InteractionResult useOn(UseOnContext context) {
        return getItem().useOn(context);
    }

    public void hurtEnemy(LivingEntity target, LivingEntity attacker) {
        getItem().hurtEnemy(this, target, attacker);
    }

    /// The item's post-hit hook, then the hit wears a weapon by its WEAPON component.
    public void postHurtEnemy(LivingEntity target, LivingEntity attacker) {
        getItem().postHurtEnemy(this, target, attacker);
        Weapon weapon = get(DataComponents.WEAPON);
        if (weapon != null) hurtAndBreak(weapon.itemDamagePerAttack(), attacker, EquipmentSlot.MAINHAND);
    }

    public void inventoryTick(ServerLevel level, Entity owner, EquipmentSlot slot) {
        getItem().inventoryTick(this, level, owner, slot);
    }

    public int getUseDuration(LivingEntity user) {
        return getItem().getUseDuration(this, user);
    }

    public ItemUseAnimation getUseAnimation() {
        return getItem().getUseAnimation(this);
    }

    public void onUseTick(Level level, LivingEntity user, int remaining) {
        getItem().onUseTick(level, user, this, remaining);
    }

    public boolean releaseUsing(Level level, LivingEntity user, int remaining) {
        return getItem().releaseUsing(this, level, user, remaining);
    }

    public ItemStack finishUsingItem(Level level, LivingEntity user) {
        UseCooldown cooldown = get(DataComponents.USE_COOLDOWN);
        // No use remainder is applied afterwards, unlike the game, where the result also gets the
        // stack's USE_REMAINDER item.
        ItemStack result = getItem().finishUsingItem(this, level, user);
        if (cooldown != null && !level.isClientSide()) cooldown.apply(this, user);
        return result;
    }

    // ---- enchantments

    public ItemEnchantments getEnchantments() {
        return getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
    }

    public void enchant(Holder<Enchantment> enchantment, int level) {
        set(DataComponents.ENCHANTMENTS, getEnchantments().with(enchantment, level));
    }

    @Override
    public String toString() {
        return getCount() + " " + getItem();
    }
}
