// Stand-in for Minecraft's StructureType (not the real interface): a kind of structure, registered with the codec
// its structures are written and read with.
package net.minecraft.world.level.levelgen.structure;

import com.mojang.serialization.MapCodec;

public interface StructureType<S extends Structure> {
    MapCodec<S> codec();
}
