// Stand-in for Minecraft's GenerationStep (not the real class): the decoration steps the mod names; a feature or a
// structure is placed in one of them. Written in data as the lower-case name.
package net.minecraft.world.level.levelgen;

import com.mojang.serialization.Codec;

import java.util.Locale;

public class GenerationStep {
    public enum Decoration {
        RAW_GENERATION, UNDERGROUND_STRUCTURES, SURFACE_STRUCTURES;

        public static final Codec<Decoration> CODEC = Codec.STRING.xmap(s -> valueOf(s.toUpperCase(Locale.ROOT)), Decoration::getSerializedName);

        public String getSerializedName() {
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
