// Stand-in for Minecraft's Feature (not the real class): a kind of world feature, by its id. The stand-in world
// generates no terrain, so features are kept for the data pack and never placed.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

public class Feature<FC> {
    public static final Feature<OreConfiguration> ORE = new Feature<>(Identifier.withDefaultNamespace("ore"));

    private final Identifier id;

    private Feature(Identifier id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
