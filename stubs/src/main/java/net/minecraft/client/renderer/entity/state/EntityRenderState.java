// Stand-in for Minecraft's EntityRenderState (not the real class): what a renderer copies out of an entity to draw it.
package net.minecraft.client.renderer.entity.state;

public class EntityRenderState {
    public float ageInTicks;
    public double x;
    public double y;
    public double z;
}
