// Stand-in for Minecraft's Blocks (not the real class): the vanilla blocks the mod names, as plain blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

import java.util.function.Function;

public final class Blocks {
    public static final Block AIR = register("air");
    public static final Block STONE = register("stone");
    public static final Block DEEPSLATE = register("deepslate");
    public static final Block DIRT = register("dirt");
    public static final Block GRASS_BLOCK = register("grass_block");
    public static final Block COBBLESTONE = register("cobblestone");
    public static final Block BEDROCK = register("bedrock");
    public static final Block CLAY = register("clay");
    public static final Block IRON_ORE = register("iron_ore");
    public static final Block COAL_ORE = register("coal_ore");
    public static final Block GOLD_ORE = register("gold_ore");
    public static final Block DIAMOND_ORE = register("diamond_ore");
    public static final Block DEEPSLATE_IRON_ORE = register("deepslate_iron_ore");
    public static final Block END_STONE = register("end_stone");
    public static final Block END_STONE_BRICKS = register("end_stone_bricks");
    public static final Block PRISMARINE = register("prismarine");
    public static final Block OAK_LOG = register("oak_log");
    public static final Block OAK_PLANKS = register("oak_planks");
    public static final SlabBlock OAK_SLAB = register("oak_slab", SlabBlock::new);
    public static final DoorBlock OAK_DOOR = register("oak_door", p -> new DoorBlock(BlockSetType.OAK, p));
    public static final IronBarsBlock GLASS_PANE = register("glass_pane", IronBarsBlock::new);
    public static final Block TORCH = register("torch");
    public static final WallTorchBlock WALL_TORCH = register("wall_torch", WallTorchBlock::new);
    public static final BedBlock RED_BED = register("red_bed", p -> new BedBlock(DyeColor.RED, p));
    public static final Block RED_CARPET = register("red_carpet");
    public static final Block CHEST = register("chest");
    public static final Block FURNACE = register("furnace");
    public static final Block BLAST_FURNACE = register("blast_furnace");
    public static final Block SMOKER = register("smoker");
    public static final Block CAMPFIRE = register("campfire");
    public static final Block WATER = register("water");
    public static final Block STRUCTURE_BLOCK = register("structure_block");

    private Blocks() {
    }

    /**
     * Makes a plain Block with default properties, whereas in Minecraft blocks such as AIR, TORCH,
     * CHEST and WATER have their own classes and settings like strength or collision.
     */
    private static Block register(String name) {
        return register(name, Block::new);
    }

    private static <B extends Block> B register(String name, Function<BlockBehaviour.Properties, B> factory) {
        ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(name));
        return Registry.register(BuiltInRegistries.BLOCK, key, factory.apply(BlockBehaviour.Properties.of().setId(key)));
    }
}
