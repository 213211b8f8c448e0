// Stand-in for Minecraft's StructureTemplate (not the real class): a saved box of blocks. Read from JSON instead of
// NBT: {"size": [x, y, z], "blocks": [{"pos": [x, y, z], "to": [x, y, z], "state": "minecraft:stone"}, ...]}, where
// "to" (optional) fills the box from pos, and a structure block with "metadata" is a data marker. Placed turned
// about its position by the settings' rotation.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

import java.util.ArrayList;
import java.util.List;

public class StructureTemplate {
    private final BlockPos size;
    private final List<BlockInfo> blocks;

    public record BlockInfo(BlockPos pos, BlockState state, String metadata) {
    }

    public StructureTemplate(BlockPos size, List<BlockInfo> blocks) {
        this.size = size;
        this.blocks = List.copyOf(blocks);
    }

    public static StructureTemplate read(JsonObject json) {
        List<BlockInfo> blocks = new ArrayList<>();
        for (JsonElement e : json.getAsJsonArray("blocks")) {
            JsonObject o = e.getAsJsonObject();
            BlockPos from = pos(o.getAsJsonArray("pos")), to = o.has("to") ? pos(o.getAsJsonArray("to")) : from;
            Block block = BuiltInRegistries.BLOCK.getValue(Identifier.parse(o.get("state").getAsString()));
            if (block == null) throw new IllegalArgumentException("unknown block " + o.get("state"));
            String metadata = o.has("metadata") ? o.get("metadata").getAsString() : null;
            for (int x = from.getX(); x <= to.getX(); x++) {
                for (int y = from.getY(); y <= to.getY(); y++) {
                    for (int z = from.getZ(); z <= to.getZ(); z++) blocks.add(new BlockInfo(new BlockPos(x, y, z), block.defaultBlockState(), metadata));
                }
            }
        }
        return new StructureTemplate(pos(json.getAsJsonArray("size")), blocks);
    }

    private static BlockPos pos(JsonArray a) {
        return new BlockPos(a.get(0).getAsInt(), a.get(1).getAsInt(), a.get(2).getAsInt());
    }

    public BoundingBox getBoundingBox(StructurePlaceSettings settings, BlockPos pos) {
        BlockPos far = settings.getRotation().rotate(size.offset(-1, -1, -1));
        return new BoundingBox(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + far.getX(), pos.getY() + far.getY(), pos.getZ() + far.getZ());
    }

    /// Sets the blocks the settings keep that fall in the box.
    public void placeInWorld(ServerLevelAccessor level, BlockPos pos, StructurePlaceSettings settings, BoundingBox box) {
        for (BlockInfo info : blocks) {
            BlockPos at = pos.offset(settings.getRotation().rotate(info.pos()));
            if (!settings.ignores(info.state()) && box.isInside(at)) level.setBlock(at, info.state(), 2);
        }
    }

    /// The data markers (structure blocks with metadata), at their world positions.
    public List<BlockInfo> dataMarkers(BlockPos pos, StructurePlaceSettings settings) {
        return blocks.stream().filter(b -> b.state().is(Blocks.STRUCTURE_BLOCK) && b.metadata() != null)
                .map(b -> new BlockInfo(pos.offset(settings.getRotation().rotate(b.pos())), b.state(), b.metadata())).toList();
    }
}
