/*
 * Creates and registers the mod's custom blocks under the "tmd" namespace as static fields, so
 * that merely loading the class runs every registration in field order. Each field passes a name,
 * a constructor and a property set to one of the `register` overloads. All of them funnel into the
 * four-argument version, which builds the registry key, creates the block, optionally registers a
 * matching BlockItem, and stores the registered block in the field. `init` forces that class
 * loading from the mod's startup code. It then adds a subset of the blocks to the vanilla
 * building-blocks creative tab and logs a message.
 */
package net.lanrolia.tmd.blocks;

import java.util.function.Function;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.lanrolia.tmd.TemplateMod;
import net.lanrolia.tmd.fluid.ModFluids;

public class ModBlocks {
    /**
     * Static initialisers run top to bottom, so later fields can read this block (stairs take its
     * default state, copies take its properties). Moving a field above one it references would
     * hand them a null block.
     */
    public static final Block POISON_GOLD_BLOCK = register("poison_gold_block",
        BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_LIGHT_BLUE).instrument(NoteBlockInstrument.BELL).requiresCorrectToolForDrops().strength(3.0f, 6.0f).sound(SoundType.METAL));
    public static final Block MITHRIL_BLOCK = register("mithril_block",
        BlockBehaviour.Properties.of().mapColor(MapColor.SNOW).instrument(NoteBlockInstrument.BASEDRUM).requiresCorrectToolForDrops().strength(4.0f, 5.0f).sound(SoundType.METAL));
    
    /**
     * `ConstantInt.of(0)` makes the ore drop zero experience every time it is mined, while still
     * using the experience-dropping block class.
     */
    public static final Block MITHRIL_ORE = register("mithril_ore", p -> new DropExperienceBlock(ConstantInt.of(0), p), BlockBehaviour.Properties.of().mapColor(MapColor.STONE).instrument(NoteBlockInstrument.BASEDRUM).requiresCorrectToolForDrops().strength(4.0f, 5.0f));
    /**
     * Starts from `MITHRIL_ORE`'s properties, so that field must already be set. Only map colour,
     * strength and sound are overridden here; tool requirement and instrument come from the copy.
     */
    public static final Block DEEPSLATE_MITHRIL_ORE = register("deepslate_mithril_ore", p -> new DropExperienceBlock(ConstantInt.of(0), p), BlockBehaviour.Properties.ofLegacyCopy(MITHRIL_ORE).mapColor(MapColor.DEEPSLATE).strength(5.5f, 4.0f).sound(SoundType.DEEPSLATE));
    
    /**
     * The stair shape uses the full block's default state as its base, while the property copy is
     * then overridden. That makes the stairs weaker (2 hardness, 3.5 resistance) than the 3 and 6
     * set on the full block.
     */
    public static final Block POISON_GOLD_BLOCK_STAIRS = register("poison_gold_block_stairs", settings -> new StairBlock(POISON_GOLD_BLOCK.defaultBlockState(), settings), BlockBehaviour.Properties.ofFullCopy(POISON_GOLD_BLOCK.defaultBlockState().getBlock()).mapColor(MapColor.COLOR_BLUE).instrument(NoteBlockInstrument.BIT).requiresCorrectToolForDrops().strength(2f, 3.5f).sound(SoundType.METAL));
    public static final Block MITHRIL_BLOCK_STAIRS = register("mithril_block_stairs", settings -> new StairBlock(MITHRIL_BLOCK.defaultBlockState(), settings), BlockBehaviour.Properties.ofFullCopy(MITHRIL_BLOCK.defaultBlockState().getBlock()).mapColor(MapColor.SNOW).instrument(NoteBlockInstrument.BASEDRUM).requiresCorrectToolForDrops().strength(4.0f, 5.0f).sound(SoundType.METAL));
    
    /**
     * Builds on a vanilla block, so nothing here depends on field order. `strength(3f, 9f)` sets
     * destroy time 3 and blast resistance 9.
     */
    public static final Block END_STONE_STAIRS = register("end_stone_stairs", settings -> new StairBlock(Blocks.END_STONE.defaultBlockState(), settings), BlockBehaviour.Properties.ofFullCopy(Blocks.END_STONE.defaultBlockState().getBlock()).mapColor(MapColor.SAND).instrument(NoteBlockInstrument.BASEDRUM).requiresCorrectToolForDrops().strength(3f, 9f).sound(SoundType.STONE));
    public static final Block END_STONE_BRICKS_STAIRS = register("end_stone_bricks_stairs", settings -> new StairBlock(Blocks.END_STONE_BRICKS.defaultBlockState(), settings), BlockBehaviour.Properties.ofFullCopy(Blocks.END_STONE_BRICKS.defaultBlockState().getBlock()).mapColor(MapColor.SAND).instrument(NoteBlockInstrument.BASEDRUM).requiresCorrectToolForDrops().strength(3f, 9f).sound(SoundType.STONE));
    
    /**
     * `SlabBlock::new` already takes the properties as its only argument, so no lambda is needed,
     * unlike stairs, which also need a base state.
     */
    public static final Block POISON_GOLD_BLOCK_SLAB = register("poison_gold_block_slab", SlabBlock::new, BlockBehaviour.Properties.ofFullCopy(POISON_GOLD_BLOCK.defaultBlockState().getBlock()).mapColor(MapColor.COLOR_BLUE).instrument(NoteBlockInstrument.BIT).requiresCorrectToolForDrops().strength(2f, 3.5f).sound(SoundType.METAL));
    public static final Block MITHRIL_BLOCK_SLAB = register("mithril_block_slab", SlabBlock::new, BlockBehaviour.Properties.ofFullCopy(MITHRIL_BLOCK.defaultBlockState().getBlock()).mapColor(MapColor.SNOW).instrument(NoteBlockInstrument.BASEDRUM).requiresCorrectToolForDrops().strength(4.0f, 5.0f).sound(SoundType.METAL));
    
    public static final Block END_STONE_SLAB = register("end_stone_slab", SlabBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.END_STONE.defaultBlockState().getBlock()).mapColor(MapColor.SAND).instrument(NoteBlockInstrument.BASEDRUM).requiresCorrectToolForDrops().strength(3f, 9f).sound(SoundType.STONE));
    public static final Block END_STONE_BRICKS_SLAB = register("end_stone_bricks_slab", SlabBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.END_STONE_BRICKS.defaultBlockState().getBlock()).mapColor(MapColor.SAND).instrument(NoteBlockInstrument.BASEDRUM).requiresCorrectToolForDrops().strength(3f, 9f).sound(SoundType.STONE));
    
    /**
     * The 20 is how many ticks the button stays pressed once activated; at the normal 20 ticks per
     * second that is one second.
     */
    public static final Block POISON_GOLD_INGOT_BUTTON = register("poison_gold_ingot_button", settings -> new ButtonBlock(BlockSetType.IRON, 20, settings), BlockBehaviour.Properties.ofFullCopy(POISON_GOLD_BLOCK.defaultBlockState().getBlock()).mapColor(MapColor.COLOR_BLUE).instrument(NoteBlockInstrument.BIT).requiresCorrectToolForDrops().strength(2f, 3.5f).sound(SoundType.METAL));
    public static final Block MITHRIL_INGOT_BUTTON = register("mithril_ingot_button", settings -> new ButtonBlock(BlockSetType.IRON, 20, settings), BlockBehaviour.Properties.ofFullCopy(MITHRIL_BLOCK.defaultBlockState().getBlock()).mapColor(MapColor.SNOW).instrument(NoteBlockInstrument.BASEDRUM).requiresCorrectToolForDrops().strength(4.0f, 5.0f).sound(SoundType.METAL));
    
    /**
     * `BlockSetType.IRON` supplies the plate's click sounds and activation behaviour; it is shared
     * with the buttons, door and trapdoor here.
     */
    public static final Block POISON_GOLD_INGOT_PRESSURE_PLATE = register("poison_gold_ingot_pressure_plate", settings -> new PressurePlateBlock(BlockSetType.IRON, settings), BlockBehaviour.Properties.ofFullCopy(POISON_GOLD_BLOCK.defaultBlockState().getBlock()).mapColor(MapColor.COLOR_BLUE).instrument(NoteBlockInstrument.BIT).requiresCorrectToolForDrops().strength(2f, 3.5f).sound(SoundType.METAL));
    public static final Block MITHRIL_INGOT_PRESSURE_PLATE = register("mithril_ingot_pressure_plate", settings -> new PressurePlateBlock(BlockSetType.IRON, settings), BlockBehaviour.Properties.ofFullCopy(MITHRIL_BLOCK.defaultBlockState().getBlock()).mapColor(MapColor.SNOW).instrument(NoteBlockInstrument.BASEDRUM).requiresCorrectToolForDrops().strength(4.0f, 5.0f).sound(SoundType.METAL));
    
    public static final Block POISON_GOLD_INGOT_FENCE = register("poison_gold_ingot_fence", FenceBlock::new, BlockBehaviour.Properties.ofFullCopy(POISON_GOLD_BLOCK.defaultBlockState().getBlock()).mapColor(MapColor.COLOR_BLUE).instrument(NoteBlockInstrument.BIT).requiresCorrectToolForDrops().strength(2f, 3.5f).sound(SoundType.METAL));
    public static final Block MITHRIL_INGOT_FENCE = register("mithril_ingot_fence", FenceBlock::new, BlockBehaviour.Properties.ofFullCopy(MITHRIL_BLOCK.defaultBlockState().getBlock()).mapColor(MapColor.SNOW).instrument(NoteBlockInstrument.BASEDRUM).requiresCorrectToolForDrops().strength(4.0f, 5.0f).sound(SoundType.METAL));
    
    public static final Block END_STONE_FENCE = register("end_stone_fence", FenceBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.END_STONE.defaultBlockState().getBlock()).mapColor(MapColor.SAND).instrument(NoteBlockInstrument.BASEDRUM).requiresCorrectToolForDrops().strength(3f, 9f).sound(SoundType.STONE));
    public static final Block END_STONE_BRICKS_FENCE = register("end_stone_bricks_fence", FenceBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.END_STONE_BRICKS.defaultBlockState().getBlock()).mapColor(MapColor.SAND).instrument(NoteBlockInstrument.BASEDRUM).requiresCorrectToolForDrops().strength(3f, 9f).sound(SoundType.STONE));
    
    /**
     * The wood type chosen for a fence gate supplies its open and close sounds. The metal gates
     * use ACACIA, and the end stone gates below use CHERRY.
     */
    public static final Block POISON_GOLD_INGOT_FENCE_GATE = register("poison_gold_ingot_fence_gate", settings -> new FenceGateBlock(WoodType.ACACIA, settings), BlockBehaviour.Properties.ofFullCopy(POISON_GOLD_BLOCK.defaultBlockState().getBlock()).mapColor(MapColor.COLOR_BLUE).instrument(NoteBlockInstrument.BIT).requiresCorrectToolForDrops().strength(2f, 3.5f).sound(SoundType.METAL));
    public static final Block MITHRIL_INGOT_FENCE_GATE = register("mithril_ingot_fence_gate", settings -> new FenceGateBlock(WoodType.ACACIA, settings), BlockBehaviour.Properties.ofFullCopy(MITHRIL_BLOCK.defaultBlockState().getBlock()).mapColor(MapColor.SNOW).instrument(NoteBlockInstrument.BASEDRUM).requiresCorrectToolForDrops().strength(4.0f, 5.0f).sound(SoundType.METAL));
    
    public static final Block END_STONE_FENCE_GATE = register("end_stone_fence_gate", settings -> new FenceGateBlock(WoodType.CHERRY, settings), BlockBehaviour.Properties.ofFullCopy(Blocks.END_STONE.defaultBlockState().getBlock()).mapColor(MapColor.SAND).instrument(NoteBlockInstrument.BASEDRUM).requiresCorrectToolForDrops().strength(3f, 9f).sound(SoundType.STONE));
    public static final Block END_STONE_BRICKS_FENCE_GATE = register("end_stone_bricks_fence_gate", settings -> new FenceGateBlock(WoodType.CHERRY, settings), BlockBehaviour.Properties.ofFullCopy(Blocks.END_STONE_BRICKS.defaultBlockState().getBlock()).mapColor(MapColor.SAND).instrument(NoteBlockInstrument.BASEDRUM).requiresCorrectToolForDrops().strength(3f, 9f).sound(SoundType.STONE));
    
    /**
     * The registry id comes from the string, not the field name, so this field registers as
     * "poison_gold_ingot_wall". Models, loot tables and recipes must use that string.
     */
    public static final Block POISON_GOLD_BLOCK_WALL = register("poison_gold_ingot_wall", WallBlock::new, BlockBehaviour.Properties.ofFullCopy(POISON_GOLD_BLOCK.defaultBlockState().getBlock()).mapColor(MapColor.COLOR_BLUE).instrument(NoteBlockInstrument.BIT).requiresCorrectToolForDrops().strength(2f, 3.5f).sound(SoundType.METAL));
    public static final Block MITHRIL_BLOCK_WALL = register("mithril_block_wall", WallBlock::new, BlockBehaviour.Properties.ofFullCopy(MITHRIL_BLOCK.defaultBlockState().getBlock()).mapColor(MapColor.SNOW).instrument(NoteBlockInstrument.BASEDRUM).requiresCorrectToolForDrops().strength(4.0f, 5.0f).sound(SoundType.METAL));
    
    public static final Block END_STONE_WALL = register("end_stone_wall", WallBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.END_STONE.defaultBlockState().getBlock()).mapColor(MapColor.SAND).instrument(NoteBlockInstrument.BASEDRUM).requiresCorrectToolForDrops().strength(3f, 9f).sound(SoundType.STONE));
    public static final Block END_STONE_BRICKS_WALL = register("end_stone_bricks_wall", WallBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.END_STONE_BRICKS.defaultBlockState().getBlock()).mapColor(MapColor.SAND).instrument(NoteBlockInstrument.BASEDRUM).requiresCorrectToolForDrops().strength(3f, 9f).sound(SoundType.STONE));
    
    /**
     * Vanilla's `BlockSetType.IRON` cannot be opened by hand, so this door and the trapdoor below
     * open only from a redstone signal.
     */
    public static final Block POISON_GOLD_INGOT_DOOR = register("poison_gold_ingot_door", settings -> new DoorBlock(BlockSetType.IRON, settings), BlockBehaviour.Properties.ofFullCopy(POISON_GOLD_BLOCK.defaultBlockState().getBlock()).mapColor(MapColor.COLOR_BLUE).instrument(NoteBlockInstrument.BIT).requiresCorrectToolForDrops().strength(2f, 3.5f).sound(SoundType.METAL));
    public static final Block POISON_GOLD_INGOT_TRAPDOOR = register("poison_gold_ingot_trapdoor", settings -> new TrapDoorBlock(BlockSetType.IRON, settings), BlockBehaviour.Properties.ofFullCopy(POISON_GOLD_BLOCK.defaultBlockState().getBlock()).mapColor(MapColor.COLOR_BLUE).instrument(NoteBlockInstrument.BIT).requiresCorrectToolForDrops().strength(2f, 3.5f).sound(SoundType.METAL));
    
    /**
     * Reads `ModFluids.MENG_PO_STILL`, which loads that class during this initialiser; the fluid
     * must be ready by then. The trailing `false` skips the BlockItem, so the fluid block has no
     * item of its own. `noLootTable` means breaking it drops nothing, and `PushReaction.DESTROY`
     * makes pistons break it.
     */
    public static final Block MENG_PO = register("meng_po", p -> new LiquidBlock(ModFluids.MENG_PO_STILL, p), BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_GREEN).replaceable().noCollision().strength(100f).pushReaction(PushReaction.DESTROY).noLootTable().liquid().sound(SoundType.EMPTY), false);
    
    /**
     * Shortcut for plain `Block` instances that also get an item, as the two storage blocks use.
     */
    @SuppressWarnings("UnusedReturnValue")
    private static Block register(String id, BlockBehaviour.Properties properties) {
        return register(id, Block::new, properties, true);
    }
    
    /**
     * Plain `Block` with the item step left to the caller; no field in this class uses it.
     */
    @SuppressWarnings("SameParameterValue")
    private static Block register(String id, BlockBehaviour.Properties properties, boolean shouldRegisterItem) {
        return register(id, Block::new, properties, shouldRegisterItem);
    }
    
    /**
     * Used by every field with a custom block class; always registers an item.
     */
    @SuppressWarnings("SameParameterValue")
    private static Block register(String id, Function<BlockBehaviour.Properties, Block> blockFactory, BlockBehaviour.Properties properties) {
        return register(id, blockFactory, properties, true);
    }
    
    /**
     * Order matters here. The key is attached to the properties before the factory runs, so the
     * constructor sees the block's id. The item is registered before the block, but both hold the
     * same `block` object, so that ordering has no effect on which instance ends up in the
     * registry.
     */
    private static Block register(String name, Function<BlockBehaviour.Properties, Block> blockFactory, BlockBehaviour.Properties properties, boolean shouldRegisterItem) {
        // Create a registry key for the block
        ResourceKey<Block> blockKey = keyOfBlock(name);
        // Create the block instance
        Block block = blockFactory.apply(properties.setId(blockKey));
        // Sometimes, you may not want to register an item for the block.
        // Eg: if it's a technical block like `minecraft:moving_piston` or `minecraft:end_gateway`
        if (shouldRegisterItem) {
            // Items need to be registered with a different type of registry key, but the ID
            // can be the same.
            ResourceKey<Item> itemKey = keyOfItem(name);
            // `useBlockDescriptionPrefix` makes the item reuse the block's translation key, so one
            // language entry names both.
            BlockItem blockItem = new BlockItem(block, new Item.Properties().setId(itemKey).useBlockDescriptionPrefix());
            // Registering an id that already exists in the item registry throws. Two fields
            // sharing one name would therefore fail at class load, before the block itself is
            // registered.
            Registry.register(BuiltInRegistries.ITEM, itemKey, blockItem);
        }
        
        // Returns the value from `Registry.register`, which is the same instance passed in, so the
        // static field and the registry hold one object.
        return Registry.register(BuiltInRegistries.BLOCK, blockKey, block);
    }
    
    /**
     * Builds a block-registry key such as tmd:mithril_ore from the bare name; the namespace is
     * fixed to "tmd".
     */
    @SuppressWarnings("SameParameterValue")
    private static ResourceKey<Block> keyOfBlock(String name) {
        return ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("tmd", name));
    }
    
    /**
     * Same namespace and path as `keyOfBlock`, but keyed to the item registry, so a block and its
     * item can share one name without clashing.
     */
    @SuppressWarnings("SameParameterValue")
    private static ResourceKey<Item> keyOfItem(String name) {
        return ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("tmd", name));
    }
    
    /**
     * Calling this is what triggers class loading and so all the field registrations above; any
     * earlier access to a field would do the same. Each call adds another tab listener, so it
     * should run once.
     */
    public static void init() {
        // The lambda runs whenever the building-blocks tab builds its contents, not at
        // registration time, so it only reads the already-set fields.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.BUILDING_BLOCKS).register(entries -> {
            // Only these seven blocks are added to the tab; every other block that got an item is
            // still registered but appears in no creative tab from this code.
            entries.accept(POISON_GOLD_BLOCK);
            entries.accept(POISON_GOLD_BLOCK_STAIRS);
            entries.accept(POISON_GOLD_BLOCK_SLAB);
            entries.accept(POISON_GOLD_BLOCK_WALL);
            
            entries.accept(END_STONE_STAIRS);
            entries.accept(END_STONE_SLAB);
            entries.accept(END_STONE_WALL);
        });
        
        // Reached only after the static initialisers finished, so if any registration threw, this
        // message is never logged.
        TemplateMod.LOGGER.info("模组方块注册成功！");
    }
}
