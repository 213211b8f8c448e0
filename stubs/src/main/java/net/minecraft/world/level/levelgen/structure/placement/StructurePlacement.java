// Stand-in for Minecraft's StructurePlacement (not the real class): the rule for which chunks a structure set is
// tried in; kept for the data pack, since the stand-in world generates no chunks.
package net.minecraft.world.level.levelgen.structure.placement;

public interface StructurePlacement {
}
