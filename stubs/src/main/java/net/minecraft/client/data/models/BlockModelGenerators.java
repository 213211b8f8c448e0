// Stand-in for Minecraft's BlockModelGenerators (not the real class): writes block state definitions (variants per
// property values, or multipart), block models on the vanilla parents, and each block item's model definition.
// Rotations follow the vanilla models' orientation; the state properties are the vanilla blocks' ones.
package net.minecraft.client.data.models;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.minecraft.client.data.models.model.ItemModelUtils;
import net.minecraft.client.data.models.model.ModelLocationUtils;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.client.data.models.model.TextureMapping;
import net.minecraft.client.data.models.model.TextureSlot;
import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.data.BlockFamily;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.function.BiConsumer;
import java.util.function.Function;

public class BlockModelGenerators {
    private static final String[] FACING = {"facing", "north", "east", "south", "west"};
    private static final String[] OPEN = {"open", "false", "true"};
    private static final List<String> DIRECTIONS = List.of("north", "east", "south", "west");

    public final BiConsumer<Block, JsonObject> blockStateOutput;
    public final BiConsumer<Item, JsonObject> itemModelOutput;
    public final BiConsumer<Identifier, JsonObject> modelOutput;

    public BlockModelGenerators(BiConsumer<Block, JsonObject> blockStateOutput, BiConsumer<Item, JsonObject> itemModelOutput,
                                BiConsumer<Identifier, JsonObject> modelOutput) {
        this.blockStateOutput = blockStateOutput;
        this.itemModelOutput = itemModelOutput;
        this.modelOutput = modelOutput;
    }

    public void createTrivialCube(Block block) {
        Identifier model = ModelTemplates.CUBE_ALL.create(block, TextureMapping.cube(block), modelOutput);
        variants(block, model, values -> variant(model, 0, 0, false));
    }

    public BlockFamilyProvider family(Block baseBlock) {
        return new BlockFamilyProvider(baseBlock);
    }

    /// {"variants": {"a=x,b=y": {...}}} over every combination of the properties ({name, values...}).
    private void variants(Block block, Identifier itemModel, Function<String[], JsonObject> variant, String[]... properties) {
        JsonObject variants = new JsonObject();
        int count = 1;
        for (String[] property : properties) count *= property.length - 1;
        for (int i = 0; i < count; i++) {
            String[] values = new String[properties.length];
            StringJoiner key = new StringJoiner(",");
            for (int p = properties.length - 1, rest = i; p >= 0; rest /= properties[p].length - 1, p--) {
                values[p] = properties[p][1 + rest % (properties[p].length - 1)];
            }
            for (int p = 0; p < properties.length; p++) key.add(properties[p][0] + "=" + values[p]);
            variants.add(key.toString(), variant.apply(values));
        }
        output(block, "variants", variants, itemModel);
    }

    private void output(Block block, String kind, JsonElement definition, Identifier itemModel) {
        JsonObject json = new JsonObject();
        json.add(kind, definition);
        blockStateOutput.accept(block, json);
        itemModelOutput.accept(block.asItem(), ItemModelUtils.plainModel(itemModel));
    }

    private static JsonObject variant(Identifier model, int x, int y, boolean uvlock) {
        JsonObject json = new JsonObject();
        json.addProperty("model", model.toString());
        if (x % 360 != 0) json.addProperty("x", x % 360);
        if (y % 360 != 0) json.addProperty("y", y % 360);
        if (uvlock && (x % 360 != 0 || y % 360 != 0)) json.addProperty("uvlock", true);
        return json;
    }

    /// The y rotation of a horizontal facing, for models that face north at offset 0.
    private static int y(String facing, int offset) {
        return DIRECTIONS.indexOf(facing) * 90 + offset;
    }

    private static JsonObject part(String property, String value, JsonObject apply) {
        JsonObject part = new JsonObject();
        if (property != null) {
            JsonObject when = new JsonObject();
            when.addProperty(property, value);
            part.add("when", when);
        }
        part.add("apply", apply);
        return part;
    }

    public class BlockFamilyProvider {
        private final TextureMapping textures;
        private final Identifier fullBlock;

        BlockFamilyProvider(Block baseBlock) {
            this.textures = TextureMapping.cube(baseBlock);
            this.fullBlock = ModelTemplates.CUBE_ALL.create(baseBlock, textures, modelOutput);
            variants(baseBlock, fullBlock, values -> variant(fullBlock, 0, 0, false));
        }

        public BlockFamilyProvider generateFor(BlockFamily family) {
            family.getVariants().forEach((kind, block) -> {
                switch (kind) {
                    case STAIRS -> stairs(block);
                    case SLAB -> slab(block);
                    case WALL -> wall(block);
                    case FENCE -> fence(block);
                    case FENCE_GATE -> fenceGate(block);
                    case BUTTON -> button(block);
                    case PRESSURE_PLATE -> pressurePlate(block);
                    case DOOR -> door(block);
                    case TRAPDOOR -> trapdoor(block);
                }
            });
            return this;
        }

        private Identifier model(Block block, String parent, String suffix, TextureSlot... slots) {
            return ModelTemplates.block(parent, suffix, slots).create(block, textures, modelOutput);
        }

        private void stairs(Block block) {
            TextureSlot[] slots = {TextureSlot.BOTTOM, TextureSlot.TOP, TextureSlot.SIDE};
            Identifier straight = model(block, "stairs", "", slots);
            Identifier inner = model(block, "inner_stairs", "_inner", slots);
            Identifier outer = model(block, "outer_stairs", "_outer", slots);
            variants(block, straight, v -> {
                boolean top = v[1].equals("top"), left = v[2].endsWith("left"), straightShape = v[2].equals("straight");
                int turn = straightShape ? 0 : top && !left ? 90 : !top && left ? 270 : 0;
                return variant(v[2].startsWith("inner") ? inner : v[2].startsWith("outer") ? outer : straight, top ? 180 : 0, y(v[0], 270) + turn, true);
            }, FACING, new String[]{"half", "bottom", "top"}, new String[]{"shape", "straight", "inner_left", "inner_right", "outer_left", "outer_right"});
        }

        private void slab(Block block) {
            TextureSlot[] slots = {TextureSlot.BOTTOM, TextureSlot.TOP, TextureSlot.SIDE};
            Identifier bottom = model(block, "slab", "", slots);
            Identifier top = model(block, "slab_top", "_top", slots);
            variants(block, bottom, v -> variant(v[0].equals("bottom") ? bottom : v[0].equals("top") ? top : fullBlock, 0, 0, false),
                    new String[]{"type", "bottom", "top", "double"});
        }

        private void wall(Block block) {
            Identifier post = model(block, "template_wall_post", "_post", TextureSlot.WALL);
            Identifier low = model(block, "template_wall_side", "_side", TextureSlot.WALL);
            Identifier tall = model(block, "template_wall_side_tall", "_side_tall", TextureSlot.WALL);
            Identifier inventory = model(block, "wall_inventory", "_inventory", TextureSlot.WALL);
            JsonArray parts = new JsonArray();
            parts.add(part("up", "true", variant(post, 0, 0, false)));
            for (String direction : DIRECTIONS) {
                parts.add(part(direction, "low", variant(low, 0, y(direction, 0), true)));
                parts.add(part(direction, "tall", variant(tall, 0, y(direction, 0), true)));
            }
            output(block, "multipart", parts, inventory);
        }

        private void fence(Block block) {
            Identifier post = model(block, "fence_post", "_post", TextureSlot.TEXTURE);
            Identifier side = model(block, "fence_side", "_side", TextureSlot.TEXTURE);
            Identifier inventory = model(block, "fence_inventory", "_inventory", TextureSlot.TEXTURE);
            JsonArray parts = new JsonArray();
            parts.add(part(null, null, variant(post, 0, 0, false)));
            for (String direction : DIRECTIONS) parts.add(part(direction, "true", variant(side, 0, y(direction, 0), true)));
            output(block, "multipart", parts, inventory);
        }

        private void fenceGate(Block block) {
            Identifier closed = model(block, "template_fence_gate", "", TextureSlot.TEXTURE);
            Identifier open = model(block, "template_fence_gate_open", "_open", TextureSlot.TEXTURE);
            Identifier wall = model(block, "template_fence_gate_wall", "_wall", TextureSlot.TEXTURE);
            Identifier wallOpen = model(block, "template_fence_gate_wall_open", "_wall_open", TextureSlot.TEXTURE);
            variants(block, closed, v -> variant(v[1].equals("true") ? (v[2].equals("true") ? wallOpen : wall) : (v[2].equals("true") ? open : closed), 0, y(v[0], 180), true),
                    FACING, new String[]{"in_wall", "false", "true"}, OPEN);
        }

        private void button(Block block) {
            Identifier up = model(block, "button", "", TextureSlot.TEXTURE);
            Identifier pressed = model(block, "button_pressed", "_pressed", TextureSlot.TEXTURE);
            Identifier inventory = model(block, "button_inventory", "_inventory", TextureSlot.TEXTURE);
            variants(block, inventory, v -> variant(v[2].equals("true") ? pressed : up,
                            v[0].equals("floor") ? 0 : v[0].equals("wall") ? 90 : 180, y(v[1], v[0].equals("ceiling") ? 180 : 0), v[0].equals("wall")),
                    new String[]{"face", "floor", "wall", "ceiling"}, FACING, new String[]{"powered", "false", "true"});
        }

        private void pressurePlate(Block block) {
            Identifier up = model(block, "pressure_plate_up", "", TextureSlot.TEXTURE);
            Identifier down = model(block, "pressure_plate_down", "_down", TextureSlot.TEXTURE);
            variants(block, up, v -> variant(v[0].equals("true") ? down : up, 0, 0, false), new String[]{"powered", "false", "true"});
        }

        private void door(Block block) {
            TextureMapping doorTextures = TextureMapping.singleSlot(TextureSlot.TOP, new Material(ModelLocationUtils.getModelLocation(block, "_top")))
                    .put(TextureSlot.BOTTOM, new Material(ModelLocationUtils.getModelLocation(block, "_bottom")));
            Map<String, Identifier> models = new HashMap<>();
            for (String half : new String[]{"bottom", "top"}) {
                for (String name : new String[]{"_left", "_left_open", "_right", "_right_open"}) {
                    String suffix = "_" + half + name;
                    models.put(suffix, ModelTemplates.block("door" + suffix, suffix, TextureSlot.TOP, TextureSlot.BOTTOM).create(block, doorTextures, modelOutput));
                }
            }
            Identifier item = ModelTemplates.FLAT_ITEM.create(block.asItem(), TextureMapping.layer0(block.asItem()), modelOutput);
            variants(block, item, v -> {
                boolean open = v[3].equals("true");
                String suffix = "_" + (v[1].equals("lower") ? "bottom" : "top") + "_" + v[2] + (open ? "_open" : "");
                return variant(models.get(suffix), 0, y(v[0], 270) + (open ? (v[2].equals("left") ? 90 : 270) : 0), false);
            }, FACING, new String[]{"half", "lower", "upper"}, new String[]{"hinge", "left", "right"}, OPEN);
        }

        private void trapdoor(Block block) {
            TextureMapping own = TextureMapping.cube(block);
            // Every trapdoor here is built on the orientable trapdoor templates, whereas Minecraft
            // builds the vanilla oak, dark oak and iron trapdoors on the non-orientable ones.
            Identifier bottom = ModelTemplates.block("template_orientable_trapdoor_bottom", "_bottom", TextureSlot.TEXTURE).create(block, own, modelOutput);
            Identifier top = ModelTemplates.block("template_orientable_trapdoor_top", "_top", TextureSlot.TEXTURE).create(block, own, modelOutput);
            Identifier open = ModelTemplates.block("template_orientable_trapdoor_open", "_open", TextureSlot.TEXTURE).create(block, own, modelOutput);
            variants(block, bottom, v -> {
                boolean topHalf = v[1].equals("top"), isOpen = v[2].equals("true");
                return variant(isOpen ? open : topHalf ? top : bottom, isOpen && topHalf ? 180 : 0, y(v[0], isOpen && topHalf ? 180 : 0), false);
            }, FACING, new String[]{"half", "bottom", "top"}, OPEN);
        }
    }
}
