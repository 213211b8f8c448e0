/*
 * Defines a structure that places one MengPoTing template at a height drawn from a configured
 * provider. findGenerationPoint samples y, rejects heights outside minY..maxY, and picks a column
 * inside the chunk. It then rejects spots where the block at y, or the one just below it, in the
 * generated column is bedrock. Only after that does it return a stub that hands the position to
 * MengPoTingPieces, while the codec reads the height provider and the optional bounds from the
 * structure's data definition.
 */
package net.lanrolia.tmd.structures.custom;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.util.random.WeightedList;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.WorldGenerationContext;
import net.minecraft.world.level.levelgen.WorldgenRandom;
import net.minecraft.world.level.levelgen.heightproviders.HeightProvider;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder;
import net.lanrolia.tmd.entity.ModEntityTypes;
import net.lanrolia.tmd.structures.ModStructureTypes;

import org.jspecify.annotations.NonNull;

public class MengPoTingStructure extends Structure {

    /**
     * Weights 5, 5 and 4 give shares of 5/14, 5/14 and 4/14; the two ints in each SpawnerData are
     * the minimum and maximum group size, so the second entry always comes in groups of 4.
     */
    public static final WeightedList<MobSpawnSettings.SpawnerData> MENG_PO_ENEMIES = WeightedList.<MobSpawnSettings.SpawnerData>builder()
            .add(new MobSpawnSettings.SpawnerData(ModEntityTypes.PI_XIU_BI_XIE, 2, 3), 5)
            .add(new MobSpawnSettings.SpawnerData(ModEntityTypes.PI_XIU_TIAN_LU, 4, 4), 5)
            .add(new MobSpawnSettings.SpawnerData(ModEntityTypes.HAPPY_ENTITY, 1, 3), 4).build();

    /**
     * height is required, while minY and maxY fall back to 0 and 255 when absent; each forGetter
     * lets the codec encode an instance back out.
     */
    public static final MapCodec<MengPoTingStructure> CODEC = RecordCodecBuilder.mapCodec((instance) ->
            instance.group(settingsCodec(instance),
                            HeightProvider.CODEC.fieldOf("height").forGetter(s -> s.height),
                            Codec.INT.optionalFieldOf("minY", 0).forGetter(s -> s.minY),
                            Codec.INT.optionalFieldOf("maxY", 255).forGetter(s -> s.maxY))
                    .apply(instance, MengPoTingStructure::new));

    private final HeightProvider height;
    private final int minY; // 最低生成高度
    private final int maxY; // 最高生成高度

    public MengPoTingStructure(Structure.StructureSettings settings, HeightProvider height, int minY, int maxY) {
        super(settings);
        this.height = height;
        this.minY = minY;
        this.maxY = maxY;
    }

    @Override
    protected @NonNull Optional<GenerationStub> findGenerationPoint(GenerationContext context) {
        // 使用上下文提供的随机数生成器保证确定性
        WorldgenRandom worldgenRandom = context.random();

        // 使用结构配置中的高度提供器选择Y坐标
        WorldGenerationContext worldGenerationContext = new WorldGenerationContext(context.chunkGenerator(), context.heightAccessor());
        // The y draw comes before the x and z draws, so reordering these calls changes which
        // positions a world seed produces.
        int y = this.height.sample(worldgenRandom, worldGenerationContext);

        // 验证Y坐标是否在允许范围内
        if (y < this.minY || y > this.maxY) {
            return Optional.empty();
        }

        // 在区块内随机选择一个X,Z坐标
        int x = context.chunkPos().getMinBlockX() + worldgenRandom.nextInt(16);
        int z = context.chunkPos().getMinBlockZ() + worldgenRandom.nextInt(16);

        // 检查位置是否合适放置结构
        NoiseColumn noiseColumn = context.chunkGenerator().getBaseColumn(x, z, context.heightAccessor(), context.randomState());
        // 检查选定高度的方块是否为基岩
        BlockState stateAtY = noiseColumn.getBlock(y);
        if (stateAtY.is(Blocks.BEDROCK)) {
            return Optional.empty(); // 如果是基岩，不生成结构
        }
        // 检查下方的方块是否为基岩
        if (y > 0 && noiseColumn.getBlock(y - 1).is(Blocks.BEDROCK)) {
            return Optional.empty();
        }
        BlockPos blockPos = new BlockPos(x, y, z);
        // 生成结构块
        return Optional.of(new Structure.GenerationStub(blockPos, (structurePiecesBuilder) -> {
            // The callback runs later with the same context and position; the template and
            // rotation are drawn from context.random() at that point.
            this.generatePieces(structurePiecesBuilder, context, blockPos);
        }));
    }

    // 单独的生成方法
    private void generatePieces(StructurePiecesBuilder builder, GenerationContext context, BlockPos blockPos) {
        // 生成建筑结构
        MengPoTingPieces.addPieces(context.structureTemplateManager(), builder,
                context.random(), blockPos);
    }

    @Override
    public @NonNull StructureType<?> type() {
        return ModStructureTypes.MENG_PO_TING;
    }
}
