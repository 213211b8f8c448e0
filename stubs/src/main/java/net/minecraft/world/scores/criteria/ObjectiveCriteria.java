// Stand-in for Minecraft's ObjectiveCriteria (not the real class): what an objective counts; "dummy" is only set
// by commands and mods.
package net.minecraft.world.scores.criteria;

public record ObjectiveCriteria(String name) {
    public static final ObjectiveCriteria DUMMY = new ObjectiveCriteria("dummy");

    public enum RenderType { INTEGER, HEARTS }
}
