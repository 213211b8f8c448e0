// Stand-in for Minecraft's StructurePieceType (not the real type): a placeholder to be filled by the issue that brings in its users.
package net.minecraft.world.level.levelgen.structure.pieces;

public interface StructurePieceType {
}
