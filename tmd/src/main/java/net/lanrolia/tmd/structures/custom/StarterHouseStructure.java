/*
 * Places one starter-house piece at a random column of the chunk being checked, resting on the
 * world-generation surface height there. findGenerationPoint picks the position and returns a stub
 * whose builder adds the piece, and type links the structure to its registered type.
 */
package net.lanrolia.tmd.structures.custom;

import com.mojang.serialization.MapCodec;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.lanrolia.tmd.structures.ModStructureTypes;

import org.jspecify.annotations.NonNull;

public class StarterHouseStructure extends Structure {

    public static final MapCodec<StarterHouseStructure> CODEC = simpleCodec(StarterHouseStructure::new);

    public StarterHouseStructure(StructureSettings settings) {
        super(settings);
    }

    @Override
    public @NonNull Optional<GenerationStub> findGenerationPoint(GenerationContext context) {
        // 使用上下文提供的随机数生成器保证确定性
        RandomSource random = context.random();
        // 在区块内随机选择一个X,Z坐标
        int x = context.chunkPos().getMinBlockX() + random.nextInt(16);
        // nextInt(16) yields 0 to 15, so both coordinates stay inside the chunk's 16×16 columns.
        int z = context.chunkPos().getMinBlockZ() + random.nextInt(16);
        // 获取该位置的基础高度
        int y = context.chunkGenerator().getBaseHeight(x, z, Heightmap.Types.WORLD_SURFACE_WG, context.heightAccessor(), context.randomState());
        // The piece gets a corner 2 blocks lower on x and z, so a column at (37, 50) starts the
        // piece at (35, 48); the same random source is passed on to the piece.
        BlockPos blockPos = new BlockPos(x, y, z);
        // 以该位置为中心放置新手小屋
        return Optional.of(new GenerationStub(blockPos, (structurePiecesBuilder) ->
                structurePiecesBuilder.addPiece(new StarterHousePiece(random, blockPos.getX() - 2, blockPos.getZ() - 2))));
    }

    @Override
    public @NonNull StructureType<?> type() {
        return ModStructureTypes.STARTER_HOUSE;
    }
}
