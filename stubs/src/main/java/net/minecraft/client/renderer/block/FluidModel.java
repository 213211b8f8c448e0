// Stand-in for Minecraft's FluidModel (not the real class): how a fluid is drawn: its still, flowing and overlay
// textures and its tint.
package net.minecraft.client.renderer.block;

import net.minecraft.client.color.block.BlockTintSource;
import net.minecraft.client.resources.model.sprite.Material;

public final class FluidModel {
    private FluidModel() {
    }

    public record Unbaked(Material still, Material flowing, Material overlay, BlockTintSource tint) {
        @Override
        public String toString() {
            return "still " + still.texture() + ", flowing " + flowing.texture() + ", overlay " + overlay.texture()
                    + String.format(", tint #%08X", tint.color());
        }
    }
}
