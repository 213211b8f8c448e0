// Stand-in for Minecraft's Player (not the real class): a name, inventory, abilities, item cooldowns, experience
// and the item in use. Messages to the player are printed as "[chat -> NAME] ..." and "[overlay -> NAME] ...".
package net.minecraft.world.entity.player;

import net.minecraft.EventLog;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

import java.util.UUID;

public abstract class Player extends LivingEntity {
    static {
        DefaultAttributes.put(EntityType.PLAYER, createAttributes().build());
    }

    private final String name;
    private Inventory inventory;
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns;
    private final FoodData foodData = new FoodData(this);
    public int experienceLevel;
    public int totalExperience;
    public float experienceProgress;
    protected ItemStack useItem = ItemStack.EMPTY;
    protected int useItemRemaining;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;

    protected Player(Level level, UUID uuid, String name) {
        super(EntityType.PLAYER, level);
        this.uuid = uuid;
        this.name = name;
        this.inventory = new Inventory(this);
        this.cooldowns = new ItemCooldowns(name);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1.0).add(Attributes.MOVEMENT_SPEED, 0.1)
                .add(Attributes.ATTACK_SPEED).add(Attributes.LUCK).add(Attributes.ENTITY_INTERACTION_RANGE)
                .add(Attributes.BLOCK_INTERACTION_RANGE);
    }

    @Override
    public Component getName() {
        return Component.literal(name);
    }

    public String getPlainTextName() {
        return name;
    }

    @Override
    public Component getDisplayName() {
        return getName();
    }

    public Inventory getInventory() {
        return inventory;
    }

    /// The client's copy of a player shares the server player's inventory, as the game keeps them in sync.
    protected void shareInventory(Player other) {
        this.inventory = other.inventory;
    }

    public Abilities getAbilities() {
        return abilities;
    }

    public void onUpdateAbilities() {
    }

    public ItemCooldowns getCooldowns() {
        return cooldowns;
    }

    public FoodData getFoodData() {
        return foodData;
    }

    public abstract GameType gameMode();

    public boolean isCreative() {
        return gameMode() == GameType.CREATIVE;
    }

    @Override
    public boolean isSpectator() {
        return gameMode() == GameType.SPECTATOR;
    }

    // ---- messages

    @Override
    public void sendSystemMessage(Component message) {
        EventLog.print("[chat -> " + name + "] " + message.getString());
    }

    public void sendOverlayMessage(Component message) {
        EventLog.print("[overlay -> " + name + "] " + message.getString());
    }

    // ---- hands

    @Override
    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.getSelectedItem();
            case OFFHAND -> inventory.getItem(Inventory.SLOT_OFFHAND);
            default -> super.getItemBySlot(slot);
        };
    }

    @Override
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> inventory.setItem(inventory.getSelectedSlot(), stack);
            case OFFHAND -> inventory.setItem(Inventory.SLOT_OFFHAND, stack);
            default -> super.setItemSlot(slot, stack);
        }
    }

    // ---- using an item

    public void startUsingItem(InteractionHand hand) {
        ItemStack stack = getItemInHand(hand);
        if (stack.isEmpty() || isUsingItem()) return;
        useItem = stack;
        usedHand = hand;
        useItemRemaining = stack.getUseDuration(this);
    }

    public boolean isUsingItem() {
        return !useItem.isEmpty();
    }

    public void releaseUsingItem() {
        if (isUsingItem()) useItem.releaseUsing(level(), this, useItemRemaining);
        stopUsingItem();
    }

    public void stopUsingItem() {
        useItem = ItemStack.EMPTY;
        useItemRemaining = 0;
    }

    /// A tick of the item in use; when its time runs out it is finished (eaten, drunk...).
    protected void updateUsingItem() {
        if (!isUsingItem()) return;
        useItem.onUseTick(level(), this, useItemRemaining);
        if (--useItemRemaining <= 0 && isUsingItem()) {
            ItemStack result = useItem.finishUsingItem(level(), this);
            if (result != useItem) setItemInHand(usedHand, result);
            stopUsingItem();
        }
    }

    @Override
    public void tick() {
        super.tick();
        updateUsingItem();
        if (!level().isClientSide()) {
            cooldowns.tick();
            for (int i = 0; i < inventory.getContainerSize(); i++) {
                ItemStack stack = inventory.getItem(i);
                if (!stack.isEmpty()) {
                    EquipmentSlot slot = i == inventory.getSelectedSlot() ? EquipmentSlot.MAINHAND : i == Inventory.SLOT_OFFHAND ? EquipmentSlot.OFFHAND : null;
                    stack.inventoryTick((ServerLevel) level(), this, slot);
                }
            }
        }
    }

    // ---- attacking

    /// A melee hit: the attack damage attribute with the main hand item's modifiers and its enchantments' DAMAGE
    /// effects; when it lands, the item's hit hook, the enchantments' POST_ATTACK effects, then the item's post-hit hook.
    public void attack(Entity target) {
        if (!(level() instanceof ServerLevel level)) return;
        ItemStack stack = getMainHandItem();
        DamageSource source = damageSources().playerAttack(this);
        float damage = (float) stack.attributeValue(this, Attributes.ATTACK_DAMAGE, EquipmentSlot.MAINHAND);
        damage = EnchantmentHelper.modifyDamage(level, stack, target, source, damage);
        // Every hit deals the same damage: unlike Minecraft there is no attack-cooldown scaling,
        // critical hit, sweep or knockback.
        if (target.hurtServer(level, source, damage)) {
            if (target instanceof LivingEntity living) stack.hurtEnemy(living, this);
            EnchantmentHelper.doPostAttackEffects(level, target, source);
            if (target instanceof LivingEntity living) stack.postHurtEnemy(living, this);
        }
    }

    // ---- experience

    public int getXpNeededForNextLevel() {
        return experienceLevel >= 30 ? 112 + (experienceLevel - 30) * 9 : experienceLevel >= 15 ? 37 + (experienceLevel - 15) * 5 : 7 + experienceLevel * 2;
    }

    public void giveExperiencePoints(int amount) {
        experienceProgress += (float) amount / getXpNeededForNextLevel();
        totalExperience = Math.max(0, totalExperience + amount);
        while (experienceProgress < 0.0F) {
            float points = experienceProgress * getXpNeededForNextLevel();
            if (experienceLevel > 0) {
                giveExperienceLevels(-1);
                experienceProgress = 1.0F + points / getXpNeededForNextLevel();
            } else {
                giveExperienceLevels(-1);
                experienceProgress = 0.0F;
            }
        }
        while (experienceProgress >= 1.0F) {
            experienceProgress = (experienceProgress - 1.0F) * getXpNeededForNextLevel();
            giveExperienceLevels(1);
            experienceProgress /= getXpNeededForNextLevel();
        }
    }

    public void giveExperienceLevels(int levels) {
        experienceLevel = Math.max(0, experienceLevel + levels);
        // Minecraft clears progress and total only when the level would go below zero; here
        // reaching exactly zero clears them too. For example, at level 1 with progress 0.1,
        // giveExperiencePoints(-3) drops to level 0 and zeroes totalExperience, though progress is
        // then reset to 1 + (-2.1 / 7) = 0.7.
        if (experienceLevel == 0) {
            experienceProgress = 0.0F;
            totalExperience = 0;
        }
    }

    /// A dead player stays in the world, as on the death screen.
    @Override
    protected void die() {
    }

    @Override
    public String toString() {
        return "#" + getId() + " " + name;
    }
}
