// Stand-in for Minecraft's Material (not the real class): a texture by id.
package net.minecraft.client.resources.model.sprite;

import net.minecraft.resources.Identifier;

public record Material(Identifier texture) {
}
