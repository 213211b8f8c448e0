/*
 * Generates two advancement trees at data-generation time, each a straight chain in which every
 * builder's saved holder becomes the parent of the next one. The adventure chain starts from
 * holding a golden sphere and moves through eating the sphere variants up to a ghost coin. The
 * husbandry chain starts from holding a brick and moves through crafting three brick recipes up to
 * a magic brick. Most steps reward experience and unlock the recipe for the item that the
 * following step asks for, so the recipe rewards drive progress along each chain.
 */
package net.lanrolia.tmd.datagen;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricAdvancementProvider;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.AdvancementType;
import net.minecraft.advancements.criterion.ConsumeItemTrigger;
import net.minecraft.advancements.criterion.InventoryChangeTrigger;
import net.minecraft.advancements.criterion.RecipeCraftedTrigger;
import net.minecraft.advancements.criterion.TradeTrigger;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.recipes.RecipeBuilder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.item.Items;
import net.lanrolia.tmd.Items.ModItems;

import org.jspecify.annotations.NonNull;

/**
 * Fabric calls generateAdvancement with the resolved registry lookup, and every holder passed to
 * the consumer is written out as an advancement file.
 */
public class ModAdvancementProvider extends FabricAdvancementProvider {
    public ModAdvancementProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registryLookup) {
        super(output, registryLookup);
    }

    @Override
    public void generateAdvancement(HolderLookup.@NonNull Provider registryLookup, @NonNull Consumer<AdvancementHolder> consumer) {
        // The item registry lookup is needed by ConsumeItemTrigger.usedItem, which resolves the
        // item into a holder set; InventoryChangeTrigger takes the items directly.
        HolderLookup.RegistryLookup<Item> lookup = registryLookup.lookupOrThrow(Registries.ITEM);

        // No parent plus a background texture makes this the root of a tab drawn on the vanilla
        // adventure background. The three false flags turn off the toast, the chat announcement
        // and hiding. Its single criterion is simply having a golden sphere in the inventory.
        AdvancementHolder root = Advancement.Builder.advancement()
                .display(
                        Items.GOLD_INGOT,
                        Component.translatable("advancements.adventure.has_gold_sphere.title"),
                        Component.translatable("advancements.adventure.has_gold_sphere.description"),
                        Identifier.withDefaultNamespace("gui/advancements/backgrounds/adventure"),
                        AdvancementType.TASK,
                        false,
                        false,
                        false
                ).addCriterion("got_gold_sphere", InventoryChangeTrigger.TriggerInstance.hasItems(ModItems.GOLDEN_SPHERE))
                .save(consumer, Identifier.fromNamespaceAndPath("tmd", "get_gold_sphere").toString());

        // The builder requires every criterion by default, so the player must both hold and eat a
        // golden sphere. The reward is 200 experience plus the recipe whose default id is derived
        // from MORE_GOLDEN_SPHERE's item key, which unlocks the item the next step needs.
        AdvancementHolder eatGolden = Advancement.Builder.advancement()
                .parent(root)
                .display(
                        ModItems.GOLDEN_SPHERE,
                        Component.translatable("advancements.adventure.eat_golden_sphere.title"),
                        Component.translatable("advancements.adventure.eat_golden_sphere.description"),
                        null,
                        AdvancementType.GOAL,
                        true,
                        true,
                        false
                )
                .addCriterion("eat_golden_sphere", InventoryChangeTrigger.TriggerInstance.hasItems(ModItems.GOLDEN_SPHERE))
                .addCriterion("eat_golden", ConsumeItemTrigger.TriggerInstance.usedItem(lookup, ModItems.GOLDEN_SPHERE))
                .rewards(new AdvancementRewards.Builder()
                        .addExperience(200)
                        .addRecipe(RecipeBuilder.getDefaultRecipeId(new ItemStackTemplate(ModItems.MORE_GOLDEN_SPHERE)))
                )
                .save(consumer, Identifier.fromNamespaceAndPath("tmd", "eat_golden_sphere").toString());

        // Same pattern one level down: hold and eat a more golden sphere for 200 experience, and
        // unlock the POISON_GOLDEN_SPHERE recipe that the next step asks for.
        AdvancementHolder eatMoreGolden = Advancement.Builder.advancement()
                .parent(eatGolden)
                .display(
                        ModItems.MORE_GOLDEN_SPHERE,
                        Component.translatable("advancements.adventure.eat_more_golden.title"),
                        Component.translatable("advancements.adventure.eat_more_golden.description"),
                        null,
                        AdvancementType.GOAL,
                        true,
                        true,
                        false
                )
                .addCriterion("eat_more_golden", InventoryChangeTrigger.TriggerInstance.hasItems(ModItems.MORE_GOLDEN_SPHERE))
                .addCriterion("eat_more_golden_sphere", ConsumeItemTrigger.TriggerInstance.usedItem(lookup, ModItems.MORE_GOLDEN_SPHERE))
                .rewards(new AdvancementRewards.Builder()
                        .addExperience(200)
                        .addRecipe(RecipeBuilder.getDefaultRecipeId(new ItemStackTemplate(ModItems.POISON_GOLDEN_SPHERE)))
                )
                .save(consumer, Identifier.fromNamespaceAndPath("tmd", "eat_more_golden").toString());

        // CHALLENGE changes only the frame and toast style, not the logic. Eating a poison golden
        // sphere while holding one grants 400 experience and unlocks the POISON_MORE_GOLDEN_SPHERE
        // recipe.
        AdvancementHolder eatPoisonGolden = Advancement.Builder.advancement()
                .parent(eatMoreGolden)
                .display(
                        ModItems.POISON_GOLDEN_SPHERE,
                        Component.translatable("advancements.adventure.eat_poison_golden.title"),
                        Component.translatable("advancements.adventure.eat_poison_golden.description"),
                        null,
                        AdvancementType.CHALLENGE,
                        true,
                        true,
                        false
                )
                .addCriterion("eat_poison_golden", InventoryChangeTrigger.TriggerInstance.hasItems(ModItems.POISON_GOLDEN_SPHERE))
                .addCriterion("eat_poison_golden_sphere", ConsumeItemTrigger.TriggerInstance.usedItem(lookup, ModItems.POISON_GOLDEN_SPHERE))
                .rewards(new AdvancementRewards.Builder()
                        .addExperience(400)
                        .addRecipe(RecipeBuilder.getDefaultRecipeId(new ItemStackTemplate(ModItems.POISON_MORE_GOLDEN_SPHERE)))
                )
                .save(consumer, Identifier.fromNamespaceAndPath("tmd", "eat_poison_golden").toString());

        // This step grants only 600 experience and unlocks no recipe, because the next step is
        // reached by trading rather than crafting.
        AdvancementHolder eatPoisonMoreGolden = Advancement.Builder.advancement()
                .parent(eatPoisonGolden)
                .display(
                        ModItems.POISON_MORE_GOLDEN_SPHERE,
                        Component.translatable("advancements.adventure.eat_poison_more.title"),
                        Component.translatable("advancements.adventure.eat_poison_more.description"),
                        null,
                        AdvancementType.CHALLENGE,
                        true,
                        true,
                        false
                )
                .addCriterion("eat_poison_more", InventoryChangeTrigger.TriggerInstance.hasItems(ModItems.POISON_MORE_GOLDEN_SPHERE))
                .addCriterion("eat_poison_more_golden", ConsumeItemTrigger.TriggerInstance.usedItem(lookup, ModItems.POISON_MORE_GOLDEN_SPHERE))
                .rewards(new AdvancementRewards.Builder()
                        .addExperience(600)
                )
                .save(consumer, Identifier.fromNamespaceAndPath("tmd", "eat_poison_more").toString());

        // Completing this needs a trade with any villager plus holding a ghost coin. Its holder is
        // not kept because nothing is parented to it, so it ends the adventure chain.
        Advancement.Builder.advancement()
                .parent(eatPoisonMoreGolden)
                .display(
                        ModItems.GHOST_COIN,
                        Component.translatable("advancements.adventure.has_ghost_coin.title"),
                        Component.translatable("advancements.adventure.has_ghost_coin.description"),
                        null,
                        AdvancementType.CHALLENGE,
                        true,
                        true,
                        false
                )
                .addCriterion("finish_traded", TradeTrigger.TriggerInstance.tradedWithVillager())
                .addCriterion("has_ghost_coin", InventoryChangeTrigger.TriggerInstance.hasItems(ModItems.GHOST_COIN))
                .rewards(new AdvancementRewards.Builder()
                        .addExperience(600)
                )
                .save(consumer, Identifier.fromNamespaceAndPath("tmd", "has_ghost_coin").toString());

        // Root of the second tab, drawn on the husbandry background. Picking up a vanilla brick
        // unlocks the DONG_BEI_BRICK recipe, which opens the crafting chain without any experience
        // reward.
        AdvancementHolder brick = Advancement.Builder.advancement()
                .display(
                        Items.BRICK,
                        Component.translatable("advancements.husbandry.has_brick.title"),
                        Component.translatable("advancements.husbandry.has_brick.description"),
                        Identifier.withDefaultNamespace("gui/advancements/backgrounds/husbandry"),
                        AdvancementType.TASK,
                        false,
                        false,
                        false
                ).addCriterion("got_brick", InventoryChangeTrigger.TriggerInstance.hasItems(Items.BRICK))
                .rewards(new AdvancementRewards.Builder()
                        .addRecipe(RecipeBuilder.getDefaultRecipeId(new ItemStackTemplate(ModItems.DONG_BEI_BRICK)))
                )
                .save(consumer, Identifier.fromNamespaceAndPath("tmd", "get_brick").toString());

        // The recipe criterion names the recipe by the key tmd:dong_bei_brick, which must match
        // the id the recipe is actually registered under or the criterion can never fire. The
        // advancement itself is saved as tmd:crafting_brick, so advancement ids run one step
        // behind the recipe suffixes.
        AdvancementHolder craftingBrick1 = Advancement.Builder.advancement()
                .parent(brick)
                .display(
                        ModItems.DONG_BEI_BRICK,
                        Component.translatable("advancements.husbandry.creating_brick_1.title"),
                        Component.translatable("advancements.husbandry.creating_brick_1.description"),
                        null,
                        AdvancementType.TASK,
                        true,
                        true,
                        false
                )
                .addCriterion("crafting_brick", RecipeCraftedTrigger.TriggerInstance.craftedItem(
                        ResourceKey.create(
                                Registries.RECIPE,
                                Identifier.fromNamespaceAndPath("tmd", "dong_bei_brick")
                        )))
                .addCriterion("has_brick", InventoryChangeTrigger.TriggerInstance.hasItems(Items.BRICK))
                .rewards(new AdvancementRewards.Builder()
                        .addExperience(200)
                        .addRecipe(RecipeBuilder.getDefaultRecipeId(new ItemStackTemplate(ModItems.DONG_BEI_BRICK_1)))
                )
                .save(consumer, Identifier.fromNamespaceAndPath("tmd", "crafting_brick").toString());

        // Needs crafting tmd:dong_bei_brick_1 while holding a DONG_BEI_BRICK, and unlocks the
        // DONG_BEI_BRICK_2 recipe along with 200 experience.
        AdvancementHolder craftingBrick2 = Advancement.Builder.advancement()
                .parent(craftingBrick1)
                .display(
                        ModItems.DONG_BEI_BRICK_1,
                        Component.translatable("advancements.husbandry.creating_brick_2.title"),
                        Component.translatable("advancements.husbandry.creating_brick_2.description"),
                        null,
                        AdvancementType.TASK,
                        true,
                        true,
                        false
                )
                .addCriterion("crafting_brick", RecipeCraftedTrigger.TriggerInstance.craftedItem(
                        ResourceKey.create(
                                Registries.RECIPE,
                                Identifier.fromNamespaceAndPath("tmd", "dong_bei_brick_1")
                        )))
                .addCriterion("has_brick", InventoryChangeTrigger.TriggerInstance.hasItems(ModItems.DONG_BEI_BRICK))
                .rewards(new AdvancementRewards.Builder()
                        .addExperience(200)
                        .addRecipe(RecipeBuilder.getDefaultRecipeId(new ItemStackTemplate(ModItems.DONG_BEI_BRICK_2)))
                )
                .save(consumer, Identifier.fromNamespaceAndPath("tmd", "crafting_brick_1").toString());

        // Needs crafting tmd:dong_bei_brick_2 while holding a DONG_BEI_BRICK_1, and grants 200
        // experience plus the MAGIC_BRICK recipe.
        AdvancementHolder craftingBrick3 = Advancement.Builder.advancement()
                .parent(craftingBrick2)
                .display(
                        ModItems.DONG_BEI_BRICK_2,
                        Component.translatable("advancements.husbandry.creating_brick_3.title"),
                        Component.translatable("advancements.husbandry.creating_brick_3.description"),
                        null,
                        AdvancementType.TASK,
                        true,
                        true,
                        false
                )
                .addCriterion("crafting_brick", RecipeCraftedTrigger.TriggerInstance.craftedItem(
                        ResourceKey.create(
                                Registries.RECIPE,
                                Identifier.fromNamespaceAndPath("tmd", "dong_bei_brick_2")
                        )))
                .addCriterion("has_brick", InventoryChangeTrigger.TriggerInstance.hasItems(ModItems.DONG_BEI_BRICK_1))
                .rewards(new AdvancementRewards.Builder()
                        .addExperience(200)
                        .addRecipe(RecipeBuilder.getDefaultRecipeId(new ItemStackTemplate(ModItems.MAGIC_BRICK)))
                )
                .save(consumer, Identifier.fromNamespaceAndPath("tmd", "crafting_brick_2").toString());

        // The final husbandry step needs all four criteria: each of the three brick recipes
        // crafted at least once plus a vanilla brick held. Since criteria progress is kept per
        // criterion, crafts done earlier in the chain can already count here. It grants 800
        // experience and also unlocks the MAGIC_BRICK recipe.
        Advancement.Builder.advancement()
                .parent(craftingBrick3)
                .display(
                        ModItems.DONG_BEI_BRICK_1,
                        Component.translatable("advancements.husbandry.creating_magic_brick.title"),
                        Component.translatable("advancements.husbandry.creating_magic_brick.description"),
                        null,
                        AdvancementType.CHALLENGE,
                        true,
                        true,
                        false
                )
                .addCriterion("crafting_brick_1", RecipeCraftedTrigger.TriggerInstance.craftedItem(
                        ResourceKey.create(
                                Registries.RECIPE,
                                Identifier.fromNamespaceAndPath("tmd", "dong_bei_brick")
                        )))
                .addCriterion("crafting_brick_2", RecipeCraftedTrigger.TriggerInstance.craftedItem(
                        ResourceKey.create(
                                Registries.RECIPE,
                                Identifier.fromNamespaceAndPath("tmd", "dong_bei_brick_1")
                        )))
                .addCriterion("crafting_brick_3", RecipeCraftedTrigger.TriggerInstance.craftedItem(
                        ResourceKey.create(
                                Registries.RECIPE,
                                Identifier.fromNamespaceAndPath("tmd", "dong_bei_brick_2")
                        )))
                .addCriterion("has_brick", InventoryChangeTrigger.TriggerInstance.hasItems(Items.BRICK))
                .rewards(new AdvancementRewards.Builder()
                        .addExperience(800)
                        .addRecipe(RecipeBuilder.getDefaultRecipeId(new ItemStackTemplate(ModItems.MAGIC_BRICK)))
                )
                .save(consumer, Identifier.fromNamespaceAndPath("tmd", "crafting_magic_brick").toString());
    }
}
