// Stand-in for Minecraft's DimensionType (not the real record): the overworld's, with its infiniburn block tag.
package net.minecraft.world.level.dimension;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public record DimensionType(TagKey<Block> infiniburn) {
    public static final DimensionType OVERWORLD = new DimensionType(TagKey.create(Registries.BLOCK, Identifier.withDefaultNamespace("infiniburn_overworld")));
}
