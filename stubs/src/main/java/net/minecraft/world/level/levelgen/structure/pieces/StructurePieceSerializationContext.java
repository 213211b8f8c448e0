// Stand-in for Minecraft's StructurePieceSerializationContext (not the real record): what saving or reading a piece
// may need; the mod's pieces need only the template manager.
package net.minecraft.world.level.levelgen.structure.pieces;

import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public record StructurePieceSerializationContext(StructureTemplateManager structureTemplateManager) {
}
