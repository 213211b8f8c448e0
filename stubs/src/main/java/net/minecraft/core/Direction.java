// Stand-in for Minecraft's Direction (not the real enum): the six block faces, with their steps.
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final Vec3i step;

    Direction(int x, int y, int z) {
        this.step = new Vec3i(x, y, z);
    }

    public int getStepX() {
        return step.getX();
    }

    public int getStepY() {
        return step.getY();
    }

    public int getStepZ() {
        return step.getZ();
    }

    public Vec3i getUnitVec3i() {
        return step;
    }

    public int get3DDataValue() {
        return ordinal();
    }

    public Axis getAxis() {
        return step.getX() != 0 ? Axis.X : step.getY() != 0 ? Axis.Y : Axis.Z;
    }

    /// Turning clockwise seen from above: north, east, south, west.
    public Direction getClockWise() {
        return switch (this) {
            case NORTH -> EAST;
            case EAST -> SOUTH;
            case SOUTH -> WEST;
            case WEST -> NORTH;
            default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        };
    }

    public static Direction from3DDataValue(int value) {
        // Negative values wrap by floorMod here (-1 gives EAST); the game's Direction uses the
        // remainder's absolute value (-1 gives UP).
        return values()[Math.floorMod(value, 6)];
    }

    public enum Axis {
        X, Y, Z
    }
}
