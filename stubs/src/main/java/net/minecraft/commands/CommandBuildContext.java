// Stand-in for Minecraft's CommandBuildContext (not the real interface): what argument types may look up while the
// commands are built. The mod only passes it on, so it carries nothing.
package net.minecraft.commands;

public final class CommandBuildContext {
}
