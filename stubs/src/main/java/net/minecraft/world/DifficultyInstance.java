// Stand-in for Minecraft's DifficultyInstance (not the real class): the local difficulty handed to a spawning mob; the
// stand-in world has no difficulty to keep, so it carries nothing.
package net.minecraft.world;

public class DifficultyInstance {
}
