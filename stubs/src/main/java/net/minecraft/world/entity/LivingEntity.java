// Stand-in for Minecraft's LivingEntity (not the real class): health, attributes, effects that tick, and what it
// holds. hurt/heal/kill print "[hurt] #3 20.0 -> 0.0 dead" style lines.
package net.minecraft.world.entity;

import net.minecraft.EventLog;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

public class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private float health;
    private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = new AttributeMap(DefaultAttributes.hasSupplier(type) ? DefaultAttributes.getSupplier(type) : createLivingAttributes().build());
        health = getMaxHealth();
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR)
                .add(Attributes.KNOCKBACK_RESISTANCE).add(Attributes.STEP_HEIGHT).add(Attributes.SCALE);
    }

    // ---- attributes and health

    public AttributeInstance getAttribute(Holder<Attribute> attribute) {
        return attributes.getInstance(attribute);
    }

    public double getAttributeValue(Holder<Attribute> attribute) {
        return attributes.getValue(attribute);
    }

    public float getMaxHealth() {
        return (float) getAttributeValue(Attributes.MAX_HEALTH);
    }

    public void setHealth(float value) {
        float before = health;
        health = Math.max(0, Math.min(getMaxHealth(), value));
        if (health != before) {
            EventLog.print((health < before ? "[hurt] " : "[heal] ") + this + " " + fmt(before) + " -> " + fmt(health) + (health <= 0 ? " dead" : ""));
        }
        // Unlike Minecraft, where setHealth only stores the clamped value, any drop to zero here
        // runs die.
        if (health <= 0 && before > 0) die();
    }

    private static String fmt(float f) {
        return String.format(Locale.ROOT, "%.1f", f);
    }

    public void heal(float amount) {
        if (health > 0) setHealth(health + amount);
    }

    public boolean isDeadOrDying() {
        return health <= 0;
    }

    @Override
    public boolean isAlive() {
        return super.isAlive() && !isDeadOrDying();
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // Damage comes straight off health: unlike Minecraft, no armor, resistance effect or
        // post-hit invulnerability window reduces or blocks it.
        if (isDeadOrDying() || isInvulnerable() && !"genericKill".equals(source.type())) return false;
        setHealth(health - amount);
        return true;
    }

    @Override
    public void kill(ServerLevel level) {
        hurtServer(level, damageSources().genericKill(), Float.MAX_VALUE);
    }

    /// Dying removes the entity from the world; a player stays, dead, as on the death screen.
    protected void die() {
        // The entity is removed at once and drops no loot; Minecraft keeps a dead mob for a death
        // animation of about a second and drops its loot.
        discard();
    }

    @Override
    public boolean isPickable() {
        return !isRemoved();
    }

    // ---- effects

    public boolean addEffect(MobEffectInstance effect) {
        // This replaces any running instance of the same effect and always returns true; Minecraft
        // merges the new effect with the running one, keeping the longer or stronger, and refuses
        // effects the entity cannot receive.
        activeEffects.put(effect.getEffect(), effect);
        EventLog.print("[effect] " + this + " " + effect.describe());
        return true;
    }

    public MobEffectInstance getEffect(Holder<MobEffect> effect) {
        return activeEffects.get(effect);
    }

    protected void tickEffects() {
        for (Iterator<MobEffectInstance> it = new ArrayList<>(activeEffects.values()).iterator(); it.hasNext(); ) {
            MobEffectInstance e = it.next();
            if (!isAlive()) return;
            if (!e.tick(this) && activeEffects.get(e.getEffect()) == e) {
                activeEffects.remove(e.getEffect());
                EventLog.print("[effect] " + this + " " + e.getEffect().unwrapKey().map(k -> k.identifier().toString()).orElse("?") + " ended");
            }
        }
    }

    @Override
    public void tick() {
        super.tick();
        if (!level().isClientSide()) tickEffects();
    }

    // ---- equipment

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.EMPTY);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public ItemStack getMainHandItem() {
        return getItemInHand(InteractionHand.MAIN_HAND);
    }

    public ItemStack getOffhandItem() {
        return getItemInHand(InteractionHand.OFF_HAND);
    }

    public boolean isHolding(Predicate<ItemStack> test) {
        return test.test(getMainHandItem()) || test.test(getOffhandItem());
    }
}
