// Stand-in for Minecraft's Abilities (not the real class): what a player may do, set by the game mode.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean invulnerable;
    public boolean flying;
    public boolean mayfly;
    public boolean instabuild;
    public boolean mayBuild = true;

    @Override
    public String toString() {
        return "mayfly=" + mayfly + " flying=" + flying + " invulnerable=" + invulnerable + " instabuild=" + instabuild;
    }
}
