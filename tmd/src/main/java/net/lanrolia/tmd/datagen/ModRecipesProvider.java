/*
 * Generates every crafting, furnace, blasting, campfire, smoking and block-shape recipe for the
 * mod's items and blocks during Fabric data generation. Fabric supplies a registry lookup and a
 * recipe sink to createRecipeProvider, which returns an anonymous vanilla RecipeProvider whose
 * buildRecipes call emits each recipe through the inherited helpers into that sink. The static
 * input lists are shared by the ore-cooking calls, where each list element becomes its own recipe.
 * Recipe ids are mostly derived from the result item's name, so two recipes with the same result
 * need an explicit id or a different suffix.
 */
package net.lanrolia.tmd.datagen;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CampfireCookingRecipe;
import net.minecraft.world.item.crafting.CookingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.SmokingRecipe;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.lanrolia.tmd.Items.ModItems;
import net.lanrolia.tmd.blocks.ModBlocks;

import org.jspecify.annotations.NonNull;

/**
 * Fabric recipe provider registered with the data generator; it holds no state of its own beyond
 * the immutable input lists below.
 */
public class ModRecipesProvider extends FabricRecipeProvider {
    /**
     * The registries future is only stored by the superclass; it is resolved later and handed to
     * createRecipeProvider as a ready lookup.
     */
    public ModRecipesProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        super(output, registriesFuture);
    }

    /**
     * Inputs for the TEST_ITEM_3 furnace and blast-furnace recipes; oreSmelting and oreBlasting
     * turn each listed item into a separate recipe, so two entries give two smelting and two
     * blasting recipes.
     */
    private static final List<ItemLike> MOD_ORE_LIST = List.of(ModItems.TEST_ITEM, ModItems.TEST_ITEM2);
    /**
     * Poison sphere inputs that both cook into POISON_GOLD_INGOT; the ids end in the input's name,
     * so listing both entries does not produce duplicate ids.
     */
    private static final List<ItemLike> MOD_POISON_SPHERE_LIST =
            List.of(ModItems.POISON_GOLDEN_SPHERE,ModItems.POISON_MORE_GOLDEN_SPHERE);
    /**
     * Both mithril ore blocks, used only for blasting below; there is no furnace recipe for them,
     * only a single campfire recipe for the plain ore.
     */
    private static final List<ItemLike> MITHRIL_ORES =
            List.of(ModBlocks.MITHRIL_ORE, ModBlocks.DEEPSLATE_MITHRIL_ORE);
    /**
     * Items smelted into vanilla leather; rotten flesh also has a separate smoker recipe further
     * down.
     */
    private static final List<ItemLike> LEATHER_LIST = List.of(Items.ROTTEN_FLESH,Items.RABBIT_HIDE);


    /**
     * Called by Fabric with a resolved registry lookup and the output sink, after the
     * constructor's registries future has completed.
     */
    @Override
    protected @NonNull RecipeProvider createRecipeProvider(HolderLookup.@NonNull Provider registries,
                                                           @NonNull RecipeOutput output) {
        // An anonymous subclass is used because oreSmelting, shaped, has and the other builders
        // are protected instance helpers of RecipeProvider; the outer static lists are reached
        // through the enclosing class name.
        return new RecipeProvider(registries, output) {
            @Override
            public void buildRecipes() {
                //烧炼
                this.oreSmelting(ModRecipesProvider.MOD_ORE_LIST, RecipeCategory.MISC, CookingBookCategory.MISC, ModItems.TEST_ITEM_3, 0.7F, 200, "mod_recipe");
                // Same inputs, result, experience and cook time as the furnace line above, but
                // saved with a blasting suffix, so both recipe sets coexist; the shared
                // "mod_recipe" group places them together in the recipe book.
                this.oreBlasting(ModRecipesProvider.MOD_ORE_LIST, RecipeCategory.MISC, CookingBookCategory.MISC, ModItems.TEST_ITEM_3, 0.7F, 200, "mod_recipe");
                // Food category for both the builder and the cooking book, so these appear on the
                // recipe book's food tab; 150 ticks at 1.5 experience per ingot.
                this.oreSmelting(ModRecipesProvider.MOD_POISON_SPHERE_LIST, RecipeCategory.FOOD, CookingBookCategory.FOOD, ModItems.POISON_GOLD_INGOT, 1.5F, 150, "mod_recipe");
                // Blasting is tuned to be better than the furnace for the same spheres: 100 ticks
                // instead of 150 and 2.0 experience instead of 1.5.
                this.oreBlasting(ModRecipesProvider.MOD_POISON_SPHERE_LIST, RecipeCategory.FOOD, CookingBookCategory.FOOD, ModItems.POISON_GOLD_INGOT, 2.0F, 100, "mod_recipe");
                // Mithril ores are blasted in 100 ticks for 3.0 experience each, giving one
                // blasting recipe per ore block in MITHRIL_ORES.
                this.oreBlasting(ModRecipesProvider.MITHRIL_ORES, RecipeCategory.MISC, CookingBookCategory.MISC, ModItems.MITHRIL_INGOT, 3.0F, 100, "mod_recipe");
                // Leather by smelting takes 220 ticks, slower than the 200-tick smoker recipe for
                // rotten flesh further down.
                this.oreSmelting(ModRecipesProvider.LEATHER_LIST,RecipeCategory.MISC,CookingBookCategory.MISC,Items.LEATHER,0.5F,220,"mod_recipe");

                //篝火
                this.simpleCookingRecipe("campfire_cooking", CampfireCookingRecipe::new,220, ModItems.TEST_ITEM, ModItems.TEST_ITEM_3, 0.5F);
                // simpleCookingRecipe names the recipe after the result plus "_from_" and the
                // given method name, so this one becomes gold_nugget_from_campfire_cooking; a
                // second campfire recipe with the same result would need a different name to avoid
                // an id clash.
                this.simpleCookingRecipe("campfire_cooking",CampfireCookingRecipe::new,240,ModItems.GOLDEN_SPHERE,Items.GOLD_NUGGET,0.7F);
                // The same ingot is also made by smelting and blasting, but those ids carry
                // different suffixes, so this campfire recipe does not collide with them.
                this.simpleCookingRecipe("campfire_cooking",CampfireCookingRecipe::new,240,ModItems.POISON_GOLDEN_SPHERE,ModItems.POISON_GOLD_INGOT,0.7F);
                // The integer 1 is widened to the float experience parameter; at 260 ticks this is
                // the slowest campfire recipe here, and only the plain ore has one, not the
                // deepslate variant.
                this.simpleCookingRecipe("campfire_cooking",CampfireCookingRecipe::new,260,ModBlocks.MITHRIL_ORE,ModItems.MITHRIL_INGOT,1);

                //烟熏
                this.simpleCookingRecipe("smoking",SmokingRecipe::new,200,Items.ROTTEN_FLESH,Items.LEATHER,0.5F);

                //有序合成
                this.shaped(RecipeCategory.MISC, ModItems.TEST_ITEM_3, 1).pattern("###").define('#', ModItems.TEST_ITEM)
                        .unlockedBy("has_test_item", this.has(ModItems.TEST_ITEM)).save(this.output);

                //无序合成
                this.shapeless(RecipeCategory.MISC, ModItems.TEST_ITEM2, 1)
                        .requires(ModItems.TEST_ITEM).requires(Items.STICK)
                        .unlockedBy("has_stick_item", this.has(Items.STICK)).save(this.output);
                // Each requires call adds one ingredient slot, so this needs two separate bricks
                // plus one TEST_ITEM_3 in any arrangement.
                this.shapeless(RecipeCategory.MISC, ModItems.DONG_BEI_BRICK, 1)
                        .requires(Items.BRICK).requires(Items.BRICK).requires(ModItems.TEST_ITEM_3)
                        .unlockedBy("has_brick_item", this.has(Items.BRICK)).save(this.output);
                // Second tier of a chain: each DONG_BEI_BRICK tier consumes the previous tier plus
                // a brick and a TEST_ITEM_3, and unlocks once the player holds that previous tier.
                this.shapeless(RecipeCategory.MISC, ModItems.DONG_BEI_BRICK_1, 1)
                        .requires(Items.BRICK).requires(ModItems.DONG_BEI_BRICK).requires(ModItems.TEST_ITEM_3)
                        .unlockedBy("has_dong_bei_brick", this.has(ModItems.DONG_BEI_BRICK)).save(this.output);
                // Third tier, following the same pattern of previous tier plus brick plus
                // TEST_ITEM_3.
                this.shapeless(RecipeCategory.MISC, ModItems.DONG_BEI_BRICK_2, 1)
                        .requires(Items.BRICK).requires(ModItems.DONG_BEI_BRICK_1).requires(ModItems.TEST_ITEM_3)
                        .unlockedBy("has_dong_bei_brick_1", this.has(ModItems.DONG_BEI_BRICK_1)).save(this.output);
                // Spaces in a pattern are empty slots; every letter used must be defined, and this
                // cross shape needs all three brick tiers around a plain brick with TEST_ITEM_3
                // below.
                this.shaped(RecipeCategory.MISC, ModItems.MAGIC_BRICK, 1)
                        .pattern(" A ").pattern("BCD").pattern(" E ")
                        .define('A',ModItems.DONG_BEI_BRICK).define('B',ModItems.DONG_BEI_BRICK_1)
                        .define('C',Items.BRICK).define('D',ModItems.DONG_BEI_BRICK_2)
                        .define('E',ModItems.TEST_ITEM_3)
                        .unlockedBy("has_item",this.has(ModItems.TEST_ITEM_3)).save(this.output);
                // One gold ingot splits into nine spheres; the nine-sphere shaped recipe at 94
                // turns them back into one ingot, so the round trip loses nothing.
                this.shapeless(RecipeCategory.FOOD,ModItems.GOLDEN_SPHERE,9)
                        .requires(Items.GOLD_INGOT)
                        .unlockedBy("has_gold_ingot",this.has(Items.GOLD_INGOT)).save(this.output);
                // Block-to-ingot split, the inverse of the 3x3 block recipe that follows, so nine
                // ingots and one block convert both ways.
                this.shapeless(RecipeCategory.MISC,ModItems.POISON_GOLD_INGOT,9)
                        .requires(ModBlocks.POISON_GOLD_BLOCK)
                        .unlockedBy("has_poison_gold_block",this.has(ModBlocks.POISON_GOLD_BLOCK)).save(this.output);
                // A full 3x3 of one ingredient, the usual storage-block shape; the category places
                // it on the building-blocks tab.
                this.shaped(RecipeCategory.BUILDING_BLOCKS,ModBlocks.POISON_GOLD_BLOCK,1)
                        .pattern("AAA").pattern("AAA").pattern("AAA")
                        .define('A',ModItems.POISON_GOLD_INGOT)
                        .unlockedBy("has_poison_gold_ingot",this.has(ModItems.POISON_GOLD_INGOT)).save(this.output);
                // Result is the vanilla gold ingot, unlocked as soon as the player has any golden
                // sphere.
                this.shaped(RecipeCategory.MISC,Items.GOLD_INGOT,1)
                        .pattern("AAA").pattern("AAA").pattern("AAA")
                        .define('A',ModItems.GOLDEN_SPHERE)
                        .unlockedBy("has_golden_sphere",this.has(ModItems.GOLDEN_SPHERE)).save(this.output);
                // With no count argument the builder yields a single item.
                this.shaped(RecipeCategory.COMBAT,ModItems.DRAGON_CLAW)
                        .pattern("AAA").pattern("BCB").pattern("DCD")
                        .define('A',Items.NETHERITE_INGOT).define('B',Items.LAVA_BUCKET)
                        .define('C',Items.BLAZE_ROD).define('D',Items.ORANGE_DYE)
                        .unlockedBy("has_netherite_ingot",this.has(Items.NETHERITE_INGOT)).save(this.output);
                // Golden sphere in the centre, spider eyes on the four edges and blue dye in the
                // four corners.
                this.shaped(RecipeCategory.FOOD,ModItems.POISON_GOLDEN_SPHERE,1)
                        .pattern("CAC").pattern("ABA").pattern("CAC")
                        .define('A',Items.SPIDER_EYE).define('B',ModItems.GOLDEN_SPHERE)
                        .define('C',Items.BLUE_DYE)
                        .unlockedBy("has_spider_eye", this.has(Items.SPIDER_EYE)).save(this.output);
                // Four golden spheres in any arrangement make one MORE_GOLDEN_SPHERE; each
                // requires call is one slot.
                this.shapeless(RecipeCategory.FOOD,ModItems.MORE_GOLDEN_SPHERE,1)
                        .requires(ModItems.GOLDEN_SPHERE).requires(ModItems.GOLDEN_SPHERE)
                        .requires(ModItems.GOLDEN_SPHERE).requires(ModItems.GOLDEN_SPHERE)
                        .unlockedBy("has_golden_sphere",this.has(ModItems.GOLDEN_SPHERE)).save(this.output);
                // Poisoned counterpart of the previous recipe; its output is also a smelting and
                // blasting input through MOD_POISON_SPHERE_LIST.
                this.shapeless(RecipeCategory.FOOD,ModItems.POISON_MORE_GOLDEN_SPHERE,1)
                        .requires(ModItems.POISON_GOLDEN_SPHERE).requires(ModItems.POISON_GOLDEN_SPHERE)
                        .requires(ModItems.POISON_GOLDEN_SPHERE).requires(ModItems.POISON_GOLDEN_SPHERE)
                        .unlockedBy("has_poison_golden_sphere",this.has(ModItems.POISON_GOLDEN_SPHERE)).save(this.output);
                // Three iron ingots over a two-tall TEST_ITEM_3 handle; TEST_ITEM_4 below uses the
                // same shape with gold.
                this.shaped(RecipeCategory.COMBAT,ModItems.KILL_ITEM)
                        .pattern("AAA").pattern(" B ").pattern(" B ")
                        .define('A',Items.IRON_INGOT).define('B',ModItems.TEST_ITEM_3)
                        .unlockedBy("has_iron_ingot",this.has(Items.IRON_INGOT))
                        .save(this.output);
                // Default id comes from the result name, which is why the shapeless TEST_ITEM_4
                // recipe at 183 is saved under an explicit id.
                this.shaped(RecipeCategory.COMBAT,ModItems.TEST_ITEM_4)
                        .pattern("AAA").pattern(" B ").pattern(" B ")
                        .define('A',Items.GOLD_INGOT).define('B',ModItems.TEST_ITEM_3)
                        .unlockedBy("has_gold_ingot",this.has(Items.GOLD_INGOT))
                        .save(this.output);
                // Empty columns around the pattern are trimmed when the recipe is matched, so this
                // one-column shape works in any column of the grid.
                this.shaped(RecipeCategory.COMBAT,ModItems.MITHRIL_SWORD)
                        .pattern(" A ").pattern(" A ").pattern(" B ")
                        .define('A',ModItems.MITHRIL_INGOT).define('B',Items.STICK)
                        .unlockedBy("has_gold_ingot",this.has(ModItems.MITHRIL_INGOT))
                        .save(this.output);
                // Standard pick shape: a row of three ingots over a two-stick handle.
                this.shaped(RecipeCategory.TOOLS,ModItems.MITHRIL_PICKAXE)
                        .pattern("AAA").pattern(" B ").pattern(" B ")
                        .define('A',ModItems.MITHRIL_INGOT).define('B',Items.STICK)
                        .unlockedBy("has_gold_ingot",this.has(ModItems.MITHRIL_INGOT))
                        .save(this.output);
                // A shaped recipe also matches its left-right mirror image, so this axe shape
                // works facing either way.
                this.shaped(RecipeCategory.TOOLS,ModItems.MITHRIL_AXE)
                        .pattern("AA ").pattern("AB ").pattern(" B ")
                        .define('A',ModItems.MITHRIL_INGOT).define('B',Items.STICK)
                        .unlockedBy("has_gold_ingot",this.has(ModItems.MITHRIL_INGOT))
                        .save(this.output);
                // Single ingot on a two-stick handle, trimmed to one column like the sword.
                this.shaped(RecipeCategory.TOOLS,ModItems.MITHRIL_SHOVEL)
                        .pattern(" A ").pattern(" B ").pattern(" B ")
                        .define('A',ModItems.MITHRIL_INGOT).define('B',Items.STICK)
                        .unlockedBy("has_gold_ingot",this.has(ModItems.MITHRIL_INGOT))
                        .save(this.output);
                // Two ingots over the handle; the mirrored placement matches too.
                this.shaped(RecipeCategory.TOOLS,ModItems.MITHRIL_HOE)
                        .pattern("AA ").pattern(" B ").pattern(" B ")
                        .define('A',ModItems.MITHRIL_INGOT).define('B',Items.STICK)
                        .unlockedBy("has_gold_ingot",this.has(ModItems.MITHRIL_INGOT))
                        .save(this.output);
                // Nine mithril ingots make one block; unlike the poison gold block, no recipe here
                // turns the block back into ingots.
                this.shaped(RecipeCategory.BUILDING_BLOCKS,ModBlocks.MITHRIL_BLOCK)
                        .pattern("AAA").pattern("AAA").pattern("AAA")
                        .define('A',ModItems.MITHRIL_INGOT)
                        .unlockedBy("has_gold_ingot",this.has(ModItems.MITHRIL_INGOT))
                        .save(this.output);
                // Only two rows, so the helmet shape fits in either the top or bottom two rows of
                // the grid.
                this.shaped(RecipeCategory.COMBAT,ModItems.GUIDITE_HELMET)
                        .pattern("AAA").pattern("A A")
                        .define('A',ModItems.MITHRIL_INGOT)
                        .unlockedBy("has_gold_ingot",this.has(ModItems.MITHRIL_INGOT))
                        .save(this.output);
                // Chestplate shape with the top centre slot left empty, using eight ingots.
                this.shaped(RecipeCategory.COMBAT,ModItems.GUIDITE_CHESTPLATE)
                        .pattern("A A").pattern("AAA").pattern("AAA")
                        .define('A',ModItems.MITHRIL_INGOT)
                        .unlockedBy("has_gold_ingot",this.has(ModItems.MITHRIL_INGOT))
                        .save(this.output);
                // Leggings use seven ingots with the centre of the lower two rows left open.
                this.shaped(RecipeCategory.COMBAT,ModItems.GUIDITE_LEGGINGS)
                        .pattern("AAA").pattern("A A").pattern("A A")
                        .define('A',ModItems.MITHRIL_INGOT)
                        .unlockedBy("has_gold_ingot",this.has(ModItems.MITHRIL_INGOT))
                        .save(this.output);
                // Two-row boots shape using four ingots; it fits in either row pair like the
                // helmet.
                this.shaped(RecipeCategory.COMBAT,ModItems.GUIDITE_BOOTS)
                        .pattern("A A").pattern("A A")
                        .define('A',ModItems.MITHRIL_INGOT)
                        .unlockedBy("has_gold_ingot",this.has(ModItems.MITHRIL_INGOT))
                        .save(this.output);
                // Three different swords across the top row, three prismarine blocks in the middle
                // row and a blaze rod below make a vanilla trident.
                this.shaped(RecipeCategory.COMBAT,Items.TRIDENT)
                        .pattern("ABC").pattern("DDD").pattern(" E ")
                        .define('A',Items.DIAMOND_SWORD).define('B',Items.NETHERITE_SWORD)
                        .define('C',ModItems.MITHRIL_SWORD).define('D',Blocks.PRISMARINE)
                        .define('E',Items.BLAZE_ROD)
                        .unlockedBy("has_diamond_sword",this.has(Items.DIAMOND_SWORD))
                        .save(this.output);
                // The explicit id avoids a clash with the shaped TEST_ITEM_4 recipe at 121, whose
                // id is derived from the same result name.
                this.shapeless(RecipeCategory.COMBAT,ModItems.TEST_ITEM_4)
                        .requires(ModItems.KILL_ITEM).requires(ModItems.KILL_ITEM)
                        .unlockedBy("has_kill_item",this.has(ModItems.KILL_ITEM))
                        .save(this.output,"test_item_11");
                // The explicit id is needed for the same reason, since the shaped KILL_ITEM recipe
                // at 116 already uses the result-derived id.
                this.shapeless(RecipeCategory.COMBAT,ModItems.KILL_ITEM)
                        .requires(ModItems.TEST_ITEM_4).requires(ModItems.TEST_ITEM_4)
                        .unlockedBy("has_test_item_4",this.has(ModItems.TEST_ITEM_4))
                        .save(this.output,"kill_item_1");
                // The stair helper builds the standard stair shape from the given ingredient, here
                // the poison gold block.
                this.stairBuilder(ModBlocks.POISON_GOLD_BLOCK_STAIRS, Ingredient.of(ModBlocks.POISON_GOLD_BLOCK))
                        .unlockedBy("has_poison_gold_block",this.has(ModBlocks.POISON_GOLD_BLOCK))
                        .save(this.output);
                // Slab helper takes the category explicitly, unlike the stair helper above.
                this.slabBuilder(RecipeCategory.BUILDING_BLOCKS,ModBlocks.POISON_GOLD_BLOCK_SLAB, Ingredient.of(ModBlocks.POISON_GOLD_BLOCK))
                        .unlockedBy("has_poison_gold_block",this.has(ModBlocks.POISON_GOLD_BLOCK))
                        .save(this.output);
                // The button is made from the ingot rather than the block, matching the pressure
                // plate, door and trapdoor below.
                this.buttonBuilder(ModBlocks.POISON_GOLD_INGOT_BUTTON,
                        Ingredient.of(ModItems.POISON_GOLD_INGOT))
                        .unlockedBy("has_poison_gold_ingot",this.has(ModItems.POISON_GOLD_INGOT))
                        .save(this.output);
                // Placed on the redstone tab by the explicit category argument.
                this.pressurePlateBuilder(RecipeCategory.REDSTONE,ModBlocks.POISON_GOLD_INGOT_PRESSURE_PLATE,
                        Ingredient.of(ModItems.POISON_GOLD_INGOT))
                        .unlockedBy("has_poison_gold_ingot",this.has(ModItems.POISON_GOLD_INGOT))
                        .save(this.output);
                // The fence helper pairs the ingredient with sticks; here the ingredient is the
                // poison gold block, as it is for the fence gate and wall.
                this.fenceBuilder(ModBlocks.POISON_GOLD_INGOT_FENCE,
                        Ingredient.of(ModBlocks.POISON_GOLD_BLOCK))
                        .unlockedBy("has_poison_gold_block",this.has(ModBlocks.POISON_GOLD_BLOCK))
                        .save(this.output);
                // Fence gate shares the block ingredient and the unlock trigger of the fence
                // above.
                this.fenceGateBuilder(ModBlocks.POISON_GOLD_INGOT_FENCE_GATE,
                        Ingredient.of(ModBlocks.POISON_GOLD_BLOCK))
                        .unlockedBy("has_poison_gold_block",this.has(ModBlocks.POISON_GOLD_BLOCK))
                        .save(this.output);
                // Wall from the poison gold block, placed on the building-blocks tab.
                this.wallBuilder(RecipeCategory.BUILDING_BLOCKS,ModBlocks.POISON_GOLD_BLOCK_WALL,
                        Ingredient.of(ModBlocks.POISON_GOLD_BLOCK))
                        .unlockedBy("has_poison_gold_block",this.has(ModBlocks.POISON_GOLD_BLOCK))
                        .save(this.output);
                // Door and trapdoor both use the ingot and unlock on holding one.
                this.doorBuilder(ModBlocks.POISON_GOLD_INGOT_DOOR,
                        Ingredient.of(ModItems.POISON_GOLD_INGOT))
                        .unlockedBy("has_poison_gold_ingot",this.has(ModItems.POISON_GOLD_INGOT))
                        .save(this.output);
                // Last of the poison gold set; these recipes share no custom ids, so each result
                // item must be distinct.
                this.trapdoorBuilder(ModBlocks.POISON_GOLD_INGOT_TRAPDOOR,
                        Ingredient.of(ModItems.POISON_GOLD_INGOT))
                        .unlockedBy("has_poison_gold_ingot",this.has(ModItems.POISON_GOLD_INGOT))
                        .save(this.output);
                // The vanilla end stone gets stairs, slab, fence, fence gate and wall, each
                // unlocking once the player holds end stone.
                this.stairBuilder(ModBlocks.END_STONE_STAIRS, Ingredient.of(Blocks.END_STONE))
                        .unlockedBy("has_end_stone",this.has(Blocks.END_STONE))
                        .save(this.output);
                // Slab from plain end stone.
                this.slabBuilder(RecipeCategory.BUILDING_BLOCKS,ModBlocks.END_STONE_SLAB, Ingredient.of(Blocks.END_STONE))
                        .unlockedBy("has_end_stone",this.has(Blocks.END_STONE))
                        .save(this.output);
                // Fence from plain end stone plus the helper's sticks.
                this.fenceBuilder(ModBlocks.END_STONE_FENCE,
                        Ingredient.of(Blocks.END_STONE))
                        .unlockedBy("has_end_stone",this.has(Blocks.END_STONE))
                        .save(this.output);
                // Fence gate from plain end stone.
                this.fenceGateBuilder(ModBlocks.END_STONE_FENCE_GATE,
                        Ingredient.of(Blocks.END_STONE))
                        .unlockedBy("has_end_stone",this.has(Blocks.END_STONE))
                        .save(this.output);
                // Wall from plain end stone; there are no button, door or trapdoor recipes for
                // this material.
                this.wallBuilder(RecipeCategory.BUILDING_BLOCKS,ModBlocks.END_STONE_WALL,
                        Ingredient.of(Blocks.END_STONE))
                        .unlockedBy("has_end_stone",this.has(Blocks.END_STONE))
                        .save(this.output);
                // The same five shapes are repeated for end stone bricks, each keyed to the bricks
                // block.
                this.stairBuilder(ModBlocks.END_STONE_BRICKS_STAIRS, Ingredient.of(Blocks.END_STONE_BRICKS))
                        .unlockedBy("has_end_stone_bricks",this.has(Blocks.END_STONE_BRICKS))
                        .save(this.output);
                // Slab from end stone bricks.
                this.slabBuilder(RecipeCategory.BUILDING_BLOCKS,ModBlocks.END_STONE_BRICKS_SLAB, Ingredient.of(Blocks.END_STONE_BRICKS))
                        .unlockedBy("has_end_stone_bricks",this.has(Blocks.END_STONE_BRICKS))
                        .save(this.output);
                // Fence from end stone bricks plus the helper's sticks.
                this.fenceBuilder(ModBlocks.END_STONE_BRICKS_FENCE,
                        Ingredient.of(Blocks.END_STONE_BRICKS))
                        .unlockedBy("has_end_stone_bricks",this.has(Blocks.END_STONE_BRICKS))
                        .save(this.output);
                // Fence gate from end stone bricks.
                this.fenceGateBuilder(ModBlocks.END_STONE_BRICKS_FENCE_GATE,
                        Ingredient.of(Blocks.END_STONE_BRICKS))
                        .unlockedBy("has_end_stone_bricks",this.has(Blocks.END_STONE_BRICKS))
                        .save(this.output);
                // Wall from end stone bricks, the last shape in this set.
                this.wallBuilder(RecipeCategory.BUILDING_BLOCKS,ModBlocks.END_STONE_BRICKS_WALL,
                        Ingredient.of(Blocks.END_STONE_BRICKS))
                        .unlockedBy("has_end_stone_bricks",this.has(Blocks.END_STONE_BRICKS))
                        .save(this.output);
                // Mithril stairs, slab and wall use the mithril block, while button, pressure
                // plate, fence and fence gate use the ingot; each unlock trigger matches its
                // ingredient.
                this.stairBuilder(ModBlocks.MITHRIL_BLOCK_STAIRS, Ingredient.of(ModBlocks.MITHRIL_BLOCK))
                        .unlockedBy("has_mithril_block",this.has(ModBlocks.MITHRIL_BLOCK))
                        .save(this.output);
                // Slab from the mithril block.
                this.slabBuilder(RecipeCategory.BUILDING_BLOCKS,ModBlocks.MITHRIL_BLOCK_SLAB, Ingredient.of(ModBlocks.MITHRIL_BLOCK))
                        .unlockedBy("has_mithril_block",this.has(ModBlocks.MITHRIL_BLOCK))
                        .save(this.output);
                // Button from a mithril ingot.
                this.buttonBuilder(ModBlocks.MITHRIL_INGOT_BUTTON,
                        Ingredient.of(ModItems.MITHRIL_INGOT))
                        .unlockedBy("has_mithril_ingot",this.has(ModItems.MITHRIL_INGOT))
                        .save(this.output);
                // Redstone-tab pressure plate from mithril ingots.
                this.pressurePlateBuilder(RecipeCategory.REDSTONE,ModBlocks.MITHRIL_INGOT_PRESSURE_PLATE,
                        Ingredient.of(ModItems.MITHRIL_INGOT))
                        .unlockedBy("has_mithril_ingot",this.has(ModItems.MITHRIL_INGOT))
                        .save(this.output);
                // Fence from mithril ingots rather than the block.
                this.fenceBuilder(ModBlocks.MITHRIL_INGOT_FENCE,
                        Ingredient.of(ModItems.MITHRIL_INGOT))
                        .unlockedBy("has_mithril_ingot",this.has(ModItems.MITHRIL_INGOT))
                        .save(this.output);
                // Fence gate from mithril ingots.
                this.fenceGateBuilder(ModBlocks.MITHRIL_INGOT_FENCE_GATE,
                        Ingredient.of(ModItems.MITHRIL_INGOT))
                        .unlockedBy("has_mithril_ingot",this.has(ModItems.MITHRIL_INGOT))
                        .save(this.output);
                // Wall from the mithril block, unlocked once the player holds one.
                this.wallBuilder(RecipeCategory.BUILDING_BLOCKS,ModBlocks.MITHRIL_BLOCK_WALL,
                        Ingredient.of(ModBlocks.MITHRIL_BLOCK))
                        .unlockedBy("has_mithril_block",this.has(ModBlocks.MITHRIL_BLOCK))
                        .save(this.output);
            }
        };
    }


    /**
     * The data generator uses this label when it reports on this provider.
     */
    @Override
    public @NonNull String getName() {
        return "RecipeGen";
    }
}
