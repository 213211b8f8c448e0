// Stand-in for Minecraft's StructureStart (not the real class): a structure's pieces once generated; placing it in a
// chunk post-processes the pieces whose boxes meet the chunk's box.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;

import java.util.List;

public record StructureStart(Structure structure, ChunkPos chunkPos, List<StructurePiece> pieces) {
    public boolean isValid() {
        return !pieces.isEmpty();
    }

    public BoundingBox getBoundingBox() {
        return BoundingBox.encapsulating(pieces.stream().map(StructurePiece::getBoundingBox).toList());
    }

    public void placeInChunk(WorldGenLevel level, StructureManager structureManager, ChunkGenerator generator, RandomSource random,
                             BoundingBox chunkBB, ChunkPos chunkPos) {
        BoundingBox all = getBoundingBox();
        for (StructurePiece piece : pieces) {
            if (piece.getBoundingBox().intersects(chunkBB)) {
                piece.postProcess(level, structureManager, generator, random, chunkBB, chunkPos, all.getCenter());
            }
        }
    }
}
