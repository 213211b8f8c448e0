// Stand-in for Minecraft's StructurePiece (not the real class): one part of a structure, with its box and the way it
// faces. Its blocks are given in its own coordinates, turned to its facing and set in the level where they fall in
// the chunk box being placed (block states are not turned).
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;
import net.minecraft.world.level.storage.loot.LootTable;

public abstract class StructurePiece {
    protected final StructurePieceType type;
    protected int genDepth;
    protected BoundingBox boundingBox;
    private Direction orientation;

    protected StructurePiece(StructurePieceType type, int genDepth, BoundingBox boundingBox) {
        this.type = type;
        this.genDepth = genDepth;
        this.boundingBox = boundingBox;
    }

    /// A piece read back from its saved tag: "GD" its generation depth, "BB" its box.
    protected StructurePiece(StructurePieceType type, CompoundTag tag) {
        this(type, tag.getIntOr("GD", 0), tag.read("BB", BoundingBox.CODEC).orElseThrow());
    }

    protected abstract void addAdditionalSaveData(StructurePieceSerializationContext context, CompoundTag tag);

    public void addChildren(StructurePiece startPiece, StructurePieceAccessor accessor, RandomSource random) {
    }

    public abstract void postProcess(WorldGenLevel level, StructureManager structureManager, ChunkGenerator generator, RandomSource random,
                                     BoundingBox chunkBB, ChunkPos chunkPos, BlockPos referencePos);

    public BoundingBox getBoundingBox() {
        return boundingBox;
    }

    public void setOrientation(Direction orientation) {
        this.orientation = orientation;
    }

    /// The world position of x y z in the piece: z runs along its facing from the box's back (the side it faces
    /// away from), x across it.
    protected BlockPos getWorldPos(int x, int y, int z) {
        int wy = boundingBox.minY() + y;
        if (orientation == null) return new BlockPos(boundingBox.minX() + x, wy, boundingBox.minZ() + z);
        return switch (orientation) {
            case NORTH -> new BlockPos(boundingBox.minX() + x, wy, boundingBox.maxZ() - z);
            case WEST -> new BlockPos(boundingBox.maxX() - z, wy, boundingBox.minZ() + x);
            case EAST -> new BlockPos(boundingBox.minX() + z, wy, boundingBox.minZ() + x);
            default -> new BlockPos(boundingBox.minX() + x, wy, boundingBox.minZ() + z);
        };
    }

    protected void placeBlock(WorldGenLevel level, BlockState state, int x, int y, int z, BoundingBox chunkBB) {
        BlockPos pos = getWorldPos(x, y, z);
        if (chunkBB.isInside(pos)) level.setBlock(pos, state, 2);
    }

    /// Sets a chest at x y z and gives it its loot table; false where a chest already stands (it is left as it is).
    protected boolean createChest(ServerLevelAccessor level, BoundingBox chunkBB, RandomSource random, int x, int y, int z, ResourceKey<LootTable> lootTable) {
        BlockPos pos = getWorldPos(x, y, z);
        if (!chunkBB.isInside(pos)) return false;
        if (level.getBlockState(pos).is(Blocks.CHEST)) return false;
        level.setBlock(pos, Blocks.CHEST.defaultBlockState(), 2);
        if (!(level.getBlockEntity(pos) instanceof ChestBlockEntity chest)) return false;
        chest.setLootTable(lootTable, random.nextLong());
        return true;
    }
}
