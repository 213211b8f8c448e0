// Stand-in for Minecraft's BoundingBox (not the real class): a box of blocks, both corners included. Stored as the
// list [minX, minY, minZ, maxX, maxY, maxZ].
package net.minecraft.world.level.levelgen.structure;

import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Vec3i;

import java.util.List;

public class BoundingBox {
    /**
     * Fewer than six ints throw IndexOutOfBoundsException here and extra ints are dropped, where
     * Minecraft's codec gives a decoding error unless exactly six ints are given.
     */
    public static final Codec<BoundingBox> CODEC = Codec.INT.listOf().xmap(
            l -> new BoundingBox(l.get(0), l.get(1), l.get(2), l.get(3), l.get(4), l.get(5)),
            b -> List.of(b.minX, b.minY, b.minZ, b.maxX, b.maxY, b.maxZ));

    private int minX, minY, minZ, maxX, maxY, maxZ;

    /**
     * Inverted corners are swapped here without notice; Minecraft's constructor swaps them too,
     * but first logs an error about inverted bounds.
     */
    public BoundingBox(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        this.minX = Math.min(minX, maxX);
        this.minY = Math.min(minY, maxY);
        this.minZ = Math.min(minZ, maxZ);
        this.maxX = Math.max(minX, maxX);
        this.maxY = Math.max(minY, maxY);
        this.maxZ = Math.max(minZ, maxZ);
    }

    /// A box of width (across) x height x depth (along the direction) at x y z moved by the offsets, the offsets and
    /// the depth turned to face the direction.
    public static BoundingBox orientBox(int x, int y, int z, int offX, int offY, int offZ, int width, int height, int depth, Direction direction) {
        return switch (direction) {
            case NORTH -> new BoundingBox(x + offX, y + offY, z - depth + 1 + offZ, x + width - 1 + offX, y + height - 1 + offY, z + offZ);
            case WEST -> new BoundingBox(x - depth + 1 + offZ, y + offY, z + offX, x + offZ, y + height - 1 + offY, z + width - 1 + offX);
            case EAST -> new BoundingBox(x + offZ, y + offY, z + offX, x + depth - 1 + offZ, y + height - 1 + offY, z + width - 1 + offX);
            default -> new BoundingBox(x + offX, y + offY, z + offZ, x + width - 1 + offX, y + height - 1 + offY, z + depth - 1 + offZ);
        };
    }

    /// The smallest box holding all the boxes given.
    public static BoundingBox encapsulating(List<BoundingBox> boxes) {
        BoundingBox all = new BoundingBox(boxes.get(0).minX, boxes.get(0).minY, boxes.get(0).minZ, boxes.get(0).maxX, boxes.get(0).maxY, boxes.get(0).maxZ);
        for (BoundingBox b : boxes) {
            all.minX = Math.min(all.minX, b.minX);
            all.minY = Math.min(all.minY, b.minY);
            all.minZ = Math.min(all.minZ, b.minZ);
            all.maxX = Math.max(all.maxX, b.maxX);
            all.maxY = Math.max(all.maxY, b.maxY);
            all.maxZ = Math.max(all.maxZ, b.maxZ);
        }
        return all;
    }

    public int minX() {
        return minX;
    }

    public int minY() {
        return minY;
    }

    public int minZ() {
        return minZ;
    }

    public int maxX() {
        return maxX;
    }

    public int maxZ() {
        return maxZ;
    }

    public boolean isInside(Vec3i pos) {
        return pos.getX() >= minX && pos.getX() <= maxX && pos.getY() >= minY && pos.getY() <= maxY && pos.getZ() >= minZ && pos.getZ() <= maxZ;
    }

    public boolean intersects(BoundingBox o) {
        return maxX >= o.minX && minX <= o.maxX && maxY >= o.minY && minY <= o.maxY && maxZ >= o.minZ && minZ <= o.maxZ;
    }

    public BoundingBox move(int dx, int dy, int dz) {
        minX += dx;
        minY += dy;
        minZ += dz;
        maxX += dx;
        maxY += dy;
        maxZ += dz;
        return this;
    }

    public BlockPos getCenter() {
        return new BlockPos(minX + (maxX - minX + 1) / 2, minY + (maxY - minY + 1) / 2, minZ + (maxZ - minZ + 1) / 2);
    }

    @Override
    public String toString() {
        return "(" + minX + ", " + minY + ", " + minZ + ") to (" + maxX + ", " + maxY + ", " + maxZ + ")";
    }
}
