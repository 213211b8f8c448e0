// Stand-in for Minecraft's TerrainAdjustment (not the real enum): how the terrain is fitted around a structure; the
// stand-in world has no terrain to fit, so it is only kept. Written in data as the lower-case name.
package net.minecraft.world.level.levelgen.structure;

import com.mojang.serialization.Codec;

import java.util.Locale;

public enum TerrainAdjustment {
    NONE, BEARD_THIN;

    public static final Codec<TerrainAdjustment> CODEC = Codec.STRING.xmap(s -> valueOf(s.toUpperCase(Locale.ROOT)), t -> t.name().toLowerCase(Locale.ROOT));
}
