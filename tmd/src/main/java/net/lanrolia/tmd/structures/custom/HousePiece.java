/*
 * Builds a small fixed oak house as a single structure piece with a 7 by 5 by 7 footprint.
 * createPiece sizes and orients the bounding box, and it declines to create a piece when that box
 * would overlap an existing one. The constructors store the facing, which is saved to and restored
 * from NBT. postProcess writes blocks in piece-local coordinates that the base class maps through
 * that facing into world positions, and each placeBlock call only lands inside the chunk box it is
 * given. Later placements overwrite earlier ones, and the door and the corner pillars rely on that
 * order.
 */
package net.lanrolia.tmd.structures.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.StructurePieceAccessor;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.lanrolia.tmd.structures.ModStructurePieceTypes;

import org.jspecify.annotations.NonNull;

public class HousePiece extends StructurePiece {

    private static final int WIDTH = 7;
    private static final int HEIGHT = 5;
    private static final int DEPTH = 7;

    /**
     * Facing kept beside the base class's own orientation so it can be written under the
     * Orientation key and used for the door and bed FACING values.
     */
    private final Direction orientation;

    public HousePiece(int genDepth, BoundingBox boundingBox, Direction orientation) {
        super(ModStructurePieceTypes.HOUSE_PIECE, genDepth, boundingBox);
        this.orientation = orientation;
        // Sets the base class transform that placeBlock uses to turn local x, y, z into world
        // positions; without it, blocks would be placed unrotated.
        this.setOrientation(orientation);
    }

    public HousePiece(CompoundTag tag) {
        super(ModStructurePieceTypes.HOUSE_PIECE, tag);
        // The base constructor restores type, depth and box from the tag; only the facing is read
        // here, and it falls back to data value 0 when the key is absent.
        this.orientation = Direction.from3DDataValue(tag.getIntOr("Orientation", 0));
    }

    @Override
    protected void addAdditionalSaveData(@NonNull StructurePieceSerializationContext context, CompoundTag tag) {
        tag.putInt("Orientation", this.orientation.get3DDataValue());
    }

    /**
     * Returns null rather than a piece when the box collides, so callers must check before adding
     * it. The box starts at offset -(WIDTH / 2) = -3 across the width, so for a south facing the 7
     * blocks span x - 3 to x + 3, with depth running from z to z + 6.
     */
    public static HousePiece createPiece(StructurePieceAccessor accessor, RandomSource random, int x, int y, int z, Direction orientation, int genDepth) {
        // 计算最小角落（基于朝向和房屋尺寸）
        BoundingBox boundingBox = BoundingBox.orientBox(x, y, z, -(WIDTH / 2), 0, 0, WIDTH, HEIGHT, DEPTH, orientation);
        // 检查是否与已有结构重叠
        StructurePiece collisionPiece = accessor.findCollisionPiece(boundingBox);
        // 如果不重叠则创建新片段
        return collisionPiece != null ? null : new HousePiece(genDepth, boundingBox, orientation);
    }

    /**
     * The house is a lone piece and spawns no children.
     */
    @Override
    public void addChildren(@NonNull StructurePiece startPiece, @NonNull StructurePieceAccessor accessor, @NonNull RandomSource random) {
    }

    /**
     * Lays the floor, walls and roof, then the door, bed, torches and pillars, in that order; all
     * coordinates are local to the piece, with z = 0 being the front wall where the door goes.
     */
    @Override
    public void postProcess(@NonNull WorldGenLevel level, @NonNull StructureManager structureManager, @NonNull ChunkGenerator chunkGenerator, @NonNull RandomSource random, @NonNull BoundingBox chunkBB, @NonNull ChunkPos chunkPos, @NonNull BlockPos referencePos) {
        // 预定义常用方块状态
        BlockState oakPlanks = Blocks.OAK_PLANKS.defaultBlockState();
        BlockState oakLog = Blocks.OAK_LOG.defaultBlockState();
        BlockState glassPane = Blocks.GLASS_PANE.defaultBlockState();
        BlockState oakDoor = Blocks.OAK_DOOR.defaultBlockState();

        // 地板 (y=0)
        for (int x = 0; x < WIDTH; x++) {
            for (int z = 0; z < DEPTH; z++) {
                this.placeBlock(level, oakPlanks, x, 0, z, chunkBB);
            }
        }

        // 墙壁 (y=1到4)
        for (int y = 1; y <= 4; y++) {
            // 前墙 (z=0) - 包含门和窗户
            for (int x = 0; x < WIDTH; x++) {
                BlockState blockToPlace = oakPlanks;
                // Leaves the doorway's lower block as air; the door halves placed later fill x = 3
                // at y = 1 and replace the plank at y = 2.
                if (x == WIDTH / 2 && y == 1) {
                    blockToPlace = Blocks.AIR.defaultBlockState(); // 门位置留空
                }
                this.placeBlock(level, blockToPlace, x, y, 0, chunkBB);
            }
            // 后墙 (z=DEPTH-1)
            for (int x = 0; x < WIDTH; x++) {
                this.placeBlock(level, oakPlanks, x, y, DEPTH - 1, chunkBB);
            }
            // 左墙 (x=0) - 包含窗户
            for (int z = 1; z < DEPTH - 1; z++) {
                BlockState blockToPlace = oakPlanks;
                // DEPTH / 2 = 3 puts each side window in the middle of the five-block span z = 1
                // to 5, at y = 2.
                if (z == DEPTH / 2 && y == 2) {
                    blockToPlace = glassPane.setValue(IronBarsBlock.NORTH, true); // 窗户
                }
                this.placeBlock(level, blockToPlace, 0, y, z, chunkBB);
            }
            // 右墙 (x=WIDTH-1) - 包含窗户
            for (int z = 1; z < DEPTH - 1; z++) {
                BlockState blockToPlace = oakPlanks;
                if (z == DEPTH / 2 && y == 2) {
                    blockToPlace = glassPane.setValue(IronBarsBlock.SOUTH, true); // 窗户
                }
                this.placeBlock(level, blockToPlace, WIDTH - 1, y, z, chunkBB);
            }
        }

        // 屋顶 (y=5)
        BlockState oakSlab = Blocks.OAK_SLAB.defaultBlockState();
        for (int x = 0; x < WIDTH; x++) {
            for (int z = 0; z < DEPTH; z++) {
                this.placeBlock(level, oakSlab, x, 5, z, chunkBB);
            }
        }

        // 放置门（根据朝向）
        BlockState doorBlock = oakDoor.setValue(DoorBlock.FACING, this.orientation);
        BlockState doorUpper = doorBlock.setValue(DoorBlock.HALF, DoubleBlockHalf.UPPER);
        // Placed after the walls so that the upper half replaces the plank set at x = 3, y = 2 of
        // the front wall.
        this.placeBlock(level, doorBlock, WIDTH / 2, 1, 0, chunkBB);
        this.placeBlock(level, doorUpper, WIDTH / 2, 2, 0, chunkBB);

        // 放置床（根据朝向）
        BlockState bedBlock = Blocks.RED_BED.defaultBlockState().setValue(BedBlock.FACING, this.orientation);
        BlockState bedHead = bedBlock.setValue(BedBlock.PART, BedPart.HEAD);
        BlockState bedFoot = bedBlock.setValue(BedBlock.PART, BedPart.FOOT);
        // The foot goes at z = 3 and the head at z = 4, both at x = 3 in the middle of the room,
        // and both halves take the piece's facing.
        this.placeBlock(level, bedFoot, WIDTH / 2, 1, DEPTH / 2, chunkBB);
        this.placeBlock(level, bedHead, WIDTH / 2, 1, DEPTH / 2 + 1, chunkBB);

        // 放置火把（在墙壁角落）
        BlockState torchBlock = Blocks.TORCH.defaultBlockState();
        this.placeBlock(level, torchBlock, 1, 2, 1, chunkBB);
        this.placeBlock(level, torchBlock, WIDTH - 2, 2, DEPTH - 2, chunkBB);

        // 在角落放置原木支柱
        this.placeBlock(level, oakLog, 0, 1, 0, chunkBB);
        this.placeBlock(level, oakLog, 0, 1, DEPTH - 1, chunkBB);
        this.placeBlock(level, oakLog, WIDTH - 1, 1, 0, chunkBB);
        this.placeBlock(level, oakLog, WIDTH - 1, 1, DEPTH - 1, chunkBB);
    }

}
