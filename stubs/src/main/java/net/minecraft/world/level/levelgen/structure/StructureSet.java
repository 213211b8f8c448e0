// Stand-in for Minecraft's StructureSet (not the real record): a structure and the rule for where in the world it
// is tried. The console's place command ignores the rule, as the game's does.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.structure.placement.StructurePlacement;

public record StructureSet(Holder<Structure> structure, StructurePlacement placement) {
}
