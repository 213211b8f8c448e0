// Stand-in for Minecraft's PotionTags (not the real class): the vanilla potion tags the mod names (their contents come from
// the data pack's tag files, which the data generator's providers write).
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.alchemy.Potion;

public final class PotionTags {
    public static final TagKey<Potion> TRADEABLE = create("tradeable");

    private PotionTags() {
    }

    private static TagKey<Potion> create(String name) {
        return TagKey.create(Registries.POTION, Identifier.withDefaultNamespace(name));
    }
}
