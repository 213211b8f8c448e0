// Stand-in for Minecraft's StructureTemplatePool (not the real type): a type only, for the template pool registry's key.
package net.minecraft.world.level.levelgen.structure.pools;

public class StructureTemplatePool {
}
