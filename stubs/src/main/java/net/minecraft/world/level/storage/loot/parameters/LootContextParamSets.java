// Stand-in for Minecraft's LootContextParamSets (not the real class): the kinds of loot table, by the "type" a
// loot table file names.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.Identifier;

public final class LootContextParamSets {
    public static final Identifier BLOCK = Identifier.withDefaultNamespace("block");
    public static final Identifier CHEST = Identifier.withDefaultNamespace("chest");
    public static final Identifier ENTITY = Identifier.withDefaultNamespace("entity");

    private LootContextParamSets() {
    }
}
