// Stand-in for Minecraft's StructurePieceAccessor (not the real interface): where a structure's pieces are collected.
package net.minecraft.world.level.levelgen.structure;

public interface StructurePieceAccessor {
    void addPiece(StructurePiece piece);

    /// A piece already added whose box meets the box, or null.
    StructurePiece findCollisionPiece(BoundingBox box);
}
