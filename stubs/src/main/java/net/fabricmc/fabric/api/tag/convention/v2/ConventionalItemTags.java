// Stand-in for Fabric API's ConventionalItemTags (not the real class): the shared "c:" item tags the mod names.
package net.fabricmc.fabric.api.tag.convention.v2;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public final class ConventionalItemTags {
    public static final TagKey<Item> BUCKETS = TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("c", "buckets"));

    private ConventionalItemTags() {
    }
}
