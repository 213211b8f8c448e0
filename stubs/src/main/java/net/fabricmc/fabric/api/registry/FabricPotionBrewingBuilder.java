// Stand-in for Fabric API's FabricPotionBrewingBuilder (not the real interface): the event in which mods add
// brewing mixes; the server fires it when it builds its PotionBrewing at start.
package net.fabricmc.fabric.api.registry;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.world.item.alchemy.PotionBrewing;

public interface FabricPotionBrewingBuilder {
    Event<BuildCallback> BUILD = new Event<>(ls -> builder -> ls.forEach(l -> l.build(builder)));

    @FunctionalInterface
    interface BuildCallback {
        void build(PotionBrewing.Builder builder);
    }
}
