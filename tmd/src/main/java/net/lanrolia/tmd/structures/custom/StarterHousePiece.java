/*
 * Builds a small fixed oak cabin block by block as a single structure piece: a plank floor, plank
 * walls with log corners, a doorway, two side windows, a slab roof, a bed, a loot chest, carpet,
 * two wall torches and one persistent wolf. Every coordinate passed to placeBlock and getWorldPos
 * is local to the piece's 5×5 footprint and is turned into a world position through the piece's
 * box and south orientation. postProcess runs for each chunk the piece touches and replays the
 * whole build, with placeBlock keeping only the blocks inside that chunk's box. The saved wolf
 * flag keeps the spawn to one chunk.
 */
package net.lanrolia.tmd.structures.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.wolf.Wolf;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.WallTorchBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.ScatteredFeaturePiece;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.lanrolia.tmd.loots.ModLootTables;
import net.lanrolia.tmd.structures.ModStructurePieceTypes;

import org.jspecify.annotations.NonNull;

public class StarterHousePiece extends ScatteredFeaturePiece {
    private static final int WIDTH = 5;
    private static final int HEIGHT = 4;
    private static final int DEPTH = 5;
    /**
     * Set once the wolf spawn has been tried, so later chunks and reloaded pieces skip it; it is
     * kept under the "SpawnedWolf" tag key.
     */
    private boolean spawnedWolf;

    public StarterHousePiece(RandomSource random, int west, int north) {
        // The box starts at y 64 with its corner at the given west and north values, and
        // postProcess later moves it to ground level; the random source is not used here.
        super(ModStructurePieceTypes.STARTER_HOUSE_PIECE, west, 64, north,
                WIDTH, HEIGHT, DEPTH, Direction.SOUTH);
    }

    public StarterHousePiece(CompoundTag tag) {
        super(ModStructurePieceTypes.STARTER_HOUSE_PIECE, tag);
        // A tag without this key loads as false, so such a piece may still spawn its wolf.
        this.spawnedWolf = tag.getBooleanOr("SpawnedWolf", false);
    }

    @Override
    protected void addAdditionalSaveData(@NonNull StructurePieceSerializationContext serializationContext,
                                         @NonNull CompoundTag tag) {
        super.addAdditionalSaveData(serializationContext, tag);
        tag.putBoolean("SpawnedWolf", this.spawnedWolf);
    }

    @Override
    public void postProcess(@NonNull WorldGenLevel level, @NonNull StructureManager structureManager, @NonNull ChunkGenerator generator, @NonNull RandomSource random,
                            @NonNull BoundingBox chunkBB, @NonNull ChunkPos chunkPos, @NonNull BlockPos referencePos) {
        // Settles the box onto the average ground height; when this returns false, the call builds
        // nothing for this chunk.
        if (!this.updateAverageGroundHeight(level, chunkBB, 0)) {
            return;
        }

        BlockState plank = Blocks.OAK_PLANKS.defaultBlockState();
        BlockState log = Blocks.OAK_LOG.defaultBlockState();
        BlockState glass = Blocks.GLASS_PANE.defaultBlockState();
        BlockState door = Blocks.OAK_DOOR.defaultBlockState();
        BlockState slab = Blocks.OAK_SLAB.defaultBlockState();

        for (int x = 0; x < WIDTH; x++) {
            for (int z = 0; z < DEPTH; z++) {
                this.placeBlock(level, plank, x, 0, z, chunkBB);
            }
        }

        for (int y = 1; y <= 3; y++) {
            // front wall, leaving the doorway open
            for (int x = 0; x < WIDTH; x++) {
                // Skips only x 2 at y 1 and at y 2, leaving a doorway one block wide and two high;
                // at y 3, x 2 gets a plank above it.
                if ((x != 2 || y != 1) && (x != 2 || y != 2)) {
                    this.placeBlock(level, plank, x, y, 0, chunkBB);
                }
            }

            for (int x = 0; x < WIDTH; x++) {
                this.placeBlock(level, plank, x, y, 4, chunkBB);
            }

            // side walls with a window in the middle
            for (int z = 1; z < 4; z++) {
                // Only the middle cell, z 2 at y 2, becomes a pane with its south connection set;
                // z 0 and z 4 are left to the front and back walls.
                var block = z == 2 && y == 2 ? glass.setValue(IronBarsBlock.SOUTH,true) : plank;
                this.placeBlock(level, block, 0, y, z, chunkBB);
            }

            for (int z = 1; z < 4; z++) {
                var block = z == 2 && y == 2 ? glass.setValue(IronBarsBlock.SOUTH,true) : plank;
                this.placeBlock(level, block, 4, y, z, chunkBB);
            }
        }

        for (int x = 0; x < WIDTH; x++) {
            for (int z = 0; z < DEPTH; z++) {
                this.placeBlock(level, slab, x, 4, z, chunkBB);
            }
        }

        // The door halves go into the gap left at x 2 after the walls are built; the first uses
        // the default half, which is the lower one.
        this.placeBlock(level, door.setValue(DoorBlock.FACING, Direction.SOUTH), 2, 1, 0, chunkBB);
        this.placeBlock(level, door.setValue(DoorBlock.FACING, Direction.SOUTH).setValue(DoorBlock.HALF, DoubleBlockHalf.UPPER), 2, 2, 0, chunkBB);

        // Logs replace the corner planks at y 1 and y 2 only, so this must come after the wall
        // loops; the y 3 corners stay plank.
        this.placeBlock(level, log, 0, 1, 0, chunkBB);
        this.placeBlock(level, log, 0, 1, 4, chunkBB);
        this.placeBlock(level, log, 4, 1, 0, chunkBB);
        this.placeBlock(level, log, 4, 1, 4, chunkBB);

        this.placeBlock(level, log, 0, 2, 0, chunkBB);
        this.placeBlock(level, log, 0, 2, 4, chunkBB);
        this.placeBlock(level, log, 4, 2, 0, chunkBB);
        this.placeBlock(level, log, 4, 2, 4, chunkBB);

        BlockPos chestPos = this.getWorldPos(2, 1, 2);
        // The chest is made only in the chunk whose box holds its world cell.
        if (chunkBB.isInside(chestPos)) {
            this.createChest(level, chunkBB, random,2, 1,2, ModLootTables.START_HOUSE_LOOT);
        }

        // Foot at z 2 and head at z 3, both facing north in local terms; the carpet loop below
        // skips both cells.
        var bedFoot = Blocks.RED_BED.defaultBlockState().setValue(BedBlock.FACING, Direction.NORTH).setValue(BedBlock.PART, BedPart.FOOT);
        var bedHead = Blocks.RED_BED.defaultBlockState().setValue(BedBlock.FACING, Direction.NORTH).setValue(BedBlock.PART, BedPart.HEAD);
        this.placeBlock(level, bedFoot, 1, 1, 2, chunkBB);
        this.placeBlock(level, bedHead,1, 1, 3, chunkBB);

        // carpet everywhere on the floor except under the bed and the chest
        for (int x = 1; x <= 3; x++) {
            for (int z = 1; z <= 3; z++) {
                // The test is false only at (x 1, z 2) and (x 1, z 3), the bed cells, and at (x 2,
                // z 2), the chest cell, so 6 of the 9 cells get carpet, including (x 2, z 3),
                // where the wolf stands.
                if ((x != 1 || z != 2 && z != 3) && (x != 2 || z != 2)) {
                    this.placeBlock(level, Blocks.RED_CARPET.defaultBlockState(), x, 1, z, chunkBB);
                }
            }
        }

        // In local terms the east-facing torch hangs on the west wall at x 0, and the north-facing
        // one hangs on the back wall at z 4.
        this.placeBlock(level, Blocks.WALL_TORCH.defaultBlockState().setValue(WallTorchBlock.FACING, Direction.EAST), 1, 2, 3, chunkBB);
        this.placeBlock(level, Blocks.WALL_TORCH.defaultBlockState().setValue(WallTorchBlock.FACING, Direction.NORTH), 3, 2, 3, chunkBB);

        if (!this.spawnedWolf) {
            BlockPos wolfPos = this.getWorldPos(2, 1, 3);
            if (chunkBB.isInside(wolfPos)) {
                // The flag is set before the wolf is created, so a null result is not retried in
                // another chunk.
                this.spawnedWolf = true;
                Wolf wolf = EntityType.WOLF.create(level.getLevel(), EntitySpawnReason.STRUCTURE);
                if (wolf != null) {
                    // Persistence keeps the wolf from despawning; it is centred on cell (2, 1, 3)
                    // with yaw and pitch 0.
                    wolf.setPersistenceRequired();
                    wolf.snapTo(wolfPos.getX() + 0.5, wolfPos.getY(), wolfPos.getZ() + 0.5, 0.0F, 0.0F);
                    // finalizeSpawn gets the local difficulty at the spawn cell and no group data.
                    wolf.finalizeSpawn(level,
                            level.getCurrentDifficultyAt(wolfPos),
                            EntitySpawnReason.STRUCTURE,
                            null);
                    level.addFreshEntityWithPassengers(wolf);
                }
            }
        }
    }
}
