// Stand-in for Minecraft's RandomState (not the real class): the generator's noise state; the stand-in generator is
// flat and needs none, so it carries nothing.
package net.minecraft.world.level.levelgen;

public class RandomState {
}
