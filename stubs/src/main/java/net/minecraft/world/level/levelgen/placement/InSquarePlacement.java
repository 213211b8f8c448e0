// Stand-in for Minecraft's InSquarePlacement (not the real class): each try at a random x z of the chunk.
package net.minecraft.world.level.levelgen.placement;

public record InSquarePlacement() implements PlacementModifier {
    public static InSquarePlacement spread() {
        return new InSquarePlacement();
    }
}
