// Stand-in for Minecraft's AnimationState (not the real class): whether an entity's animation runs, and since
// which tick. Entities start and stop it; renderers copy it.
package net.minecraft.world.entity;

public class AnimationState {
    private static final int STOPPED = Integer.MIN_VALUE;
    private int startTick = STOPPED;

    public void start(int tickCount) {
        startTick = tickCount;
    }

    public void startIfStopped(int tickCount) {
        if (!isStarted()) start(tickCount);
    }

    public void animateWhen(boolean condition, int tickCount) {
        if (condition) startIfStopped(tickCount); else stop();
    }

    public void stop() {
        startTick = STOPPED;
    }

    public boolean isStarted() {
        return startTick != STOPPED;
    }

    public void copyFrom(AnimationState other) {
        startTick = other.startTick;
    }
}
