/*
 * Picks a candidate spot in a chunk and emits one starter house piece there. A height provider
 * samples y, which must lie in the inclusive minY to maxY range and must not be in or directly on
 * bedrock in the generator's base column. x and z are random within the chunk. The accepted
 * position goes to StarterHousePieces.addPieces, whose piece later moves itself to the average
 * surface height, so the sampled y mainly serves as a filter.
 */
package net.lanrolia.tmd.structures.custom;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.WorldGenerationContext;
import net.minecraft.world.level.levelgen.WorldgenRandom;
import net.minecraft.world.level.levelgen.heightproviders.HeightProvider;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder;
import net.lanrolia.tmd.structures.ModStructureTypes;

import org.jspecify.annotations.NonNull;

public class StarterHousesStructure extends Structure {

    /**
     * height is required in data, while minY and maxY are optional and default to 0 and 255.
     */
    public static final MapCodec<StarterHousesStructure> CODEC = RecordCodecBuilder.mapCodec(
            instance -> instance.group(
                    settingsCodec(instance),
                    HeightProvider.CODEC.fieldOf("height").forGetter((s) -> s.height),
                    Codec.INT.optionalFieldOf("minY", 0).forGetter((s) -> s.minY),
                    Codec.INT.optionalFieldOf("maxY", 255).forGetter((s) -> s.maxY)
            ).apply(instance, StarterHousesStructure::new)
    );

    private final HeightProvider height;
    private final int minY;
    private final int maxY;

    public StarterHousesStructure(StructureSettings settings, HeightProvider height, int minY, int maxY) {
        super(settings);
        this.height = height;
        this.minY = minY;
        this.maxY = maxY;
    }

    @Override
    protected @NonNull Optional<GenerationStub> findGenerationPoint(GenerationContext context) {
        WorldgenRandom random = context.random();
        WorldGenerationContext genContext = new WorldGenerationContext(context.chunkGenerator(), context.heightAccessor());
        // y is drawn before x and z from the same random source, so reordering these draws moves
        // where houses land for a given seed.
        int y = this.height.sample(random, genContext);

        // Both bounds are inclusive: with the defaults, y 255 passes and y 256 is rejected.
        if (y < this.minY || y > this.maxY) {
            return Optional.empty();
        }

        // Adds 0 to 15 to the chunk's lowest block coordinate, so the point always stays inside
        // this chunk.
        int blockX = context.chunkPos().getMinBlockX() + random.nextInt(16);
        int blockZ = context.chunkPos().getMinBlockZ() + random.nextInt(16);

        NoiseColumn column = context.chunkGenerator().getBaseColumn(
                blockX,
                blockZ,
                context.heightAccessor(),
                context.randomState()
        );

        // refuse spots in or directly above bedrock
        BlockState stateAtY = column.getBlock(y);
        if (stateAtY.is(Blocks.BEDROCK)) {
            return Optional.empty();
        }

        // The check below runs only when y is above 0, so at y 0 or lower only the cell itself is
        // tested.
        if (y > 0) {
            BlockState stateBelow = column.getBlock(y - 1);
            if (stateBelow.is(Blocks.BEDROCK)) {
                return Optional.empty();
            }
        }

        BlockPos position = new BlockPos(blockX, y, blockZ);
        // The stub holds a deferred builder, and the pieces are made only when that builder runs.
        return Optional.of(new GenerationStub(
                position,
                builder -> generatePieces(builder, context, position)
        ));
    }

    private void generatePieces(StructurePiecesBuilder builder, GenerationContext context, BlockPos origin) {
        // Uses the same random source that already chose y, x and z, so the template and rotation
        // follow from its state at that point.
        StarterHousePieces.addPieces(
                context.structureTemplateManager(),
                builder,
                context.random(),
                origin
        );
    }

    @Override
    public @NonNull StructureType<?> type() {
        return ModStructureTypes.STARTER_HOUSES;
    }
}
