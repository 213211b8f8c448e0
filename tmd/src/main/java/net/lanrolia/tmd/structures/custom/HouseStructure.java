/*
 * Places one HousePiece per chosen chunk at the world-surface height of a random column, always
 * facing south. findGenerationPoint picks the column and returns a stub whose builder callback
 * creates the piece later. If the piece's box collides with one already in the builder, no piece
 * is added.
 */
package net.lanrolia.tmd.structures.custom;

import com.mojang.serialization.MapCodec;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder;
import net.lanrolia.tmd.structures.ModStructureTypes;

import org.jspecify.annotations.NonNull;

public class HouseStructure extends Structure {

    public static final MapCodec<HouseStructure> CODEC = simpleCodec(HouseStructure::new);

    public HouseStructure(StructureSettings settings) {
        super(settings);
    }

    @Override
    public @NonNull Optional<GenerationStub> findGenerationPoint(GenerationContext context) {
        // 使用上下文提供的随机数生成器保证确定性
        RandomSource random = context.random();
        // 在区块内随机选择一个X,Z坐标
        int x = context.chunkPos().getMinBlockX() + random.nextInt(16);
        int z = context.chunkPos().getMinBlockZ() + random.nextInt(16);
        // 获取该位置的基础高度
        int y = context.chunkGenerator().getBaseHeight(x, z, Heightmap.Types.WORLD_SURFACE_WG, context.heightAccessor(), context.randomState());
        BlockPos blockPos = new BlockPos(x, y, z);
        // 直接生成结构块，不进行其他检查
        return Optional.of(new GenerationStub(blockPos, (structurePiecesBuilder) -> {
            // The random source captured here is the context's; createPiece returns null on a
            // collision, hence the check before adding.
            HousePiece housePiece = HousePiece.createPiece(structurePiecesBuilder, random, blockPos.getX() - 3, blockPos.getY(), blockPos.getZ() - 3, Direction.SOUTH, 0);
            if (housePiece != null) {
                structurePiecesBuilder.addPiece(housePiece);
            }
        }));
    }

    // 生成所有组件和建筑的辅助方法
    private void generatePieces(StructurePiecesBuilder builder, GenerationContext context) {
        // 获取区块中心点
        BlockPos centerPos = context.chunkPos().getMiddleBlockPosition(0);
        // 在中心点偏移一半房屋尺寸处放置，确保房屋在区块内
        BlockPos housePos = new BlockPos(centerPos.getX() - 3, 0, centerPos.getZ() - 3);
        // Uses y = 0 instead of a sampled height, so the piece's floor starts at that absolute
        // height.
        HousePiece housePiece = HousePiece.createPiece(builder, context.random(), housePos.getX(), 0, housePos.getZ(), Direction.SOUTH, 0);
        if (housePiece != null) {
            builder.addPiece(housePiece);
        }
    }

    @Override
    public @NonNull StructureType<?> type() {
        return ModStructureTypes.HOUSE;
    }

}
