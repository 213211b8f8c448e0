// Stand-in for Minecraft's Util (not the real class): the helpers the mod calls.
package net.minecraft.util;

import net.minecraft.resources.Identifier;

public final class Util {
    private Util() {
    }

    public static String makeDescriptionId(String type, Identifier id) {
        return id == null ? type + ".unregistered_sadface" : type + "." + id.getNamespace() + "." + id.getPath().replace('/', '.');
    }

    public static <T> T getRandom(T[] values, RandomSource random) {
        return values[random.nextInt(values.length)];
    }
}
