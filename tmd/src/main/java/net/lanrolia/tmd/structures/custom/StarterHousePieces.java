/*
 * Places one of three saved house templates, picked at random and turned by a random rotation, as
 * a single template piece at a given position. addPieces builds that piece from a template id and
 * a rotation. On its first postProcess, the piece replaces the template's y with the average
 * surface height of its footprint, then lets the template code place the blocks. The rotation and
 * the height-adjusted flag are written to the piece's tag and read back by the tag constructor, so
 * a reloaded piece keeps both its turn and the height it already chose.
 */
package net.lanrolia.tmd.structures.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.util.RandomSource;
import net.minecraft.util.Util;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.StructurePieceAccessor;
import net.minecraft.world.level.levelgen.structure.TemplateStructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.lanrolia.tmd.structures.ModStructurePieceTypes;

import org.jspecify.annotations.NonNull;

public class StarterHousePieces {
    private static final Identifier[] TEMPLATES = new Identifier[]{
            Identifier.fromNamespaceAndPath("tmd", "house/sh_1"),
            Identifier.fromNamespaceAndPath("tmd", "house/sh_2"),
            Identifier.fromNamespaceAndPath("tmd", "house/sh_3")
    };

    public static void addPieces(StructureTemplateManager manager,
                                 StructurePieceAccessor accessor,
                                 RandomSource random,
                                 BlockPos position) {
        // Each of the three ids is equally likely, and the rotation is drawn next from the same
        // random source, so this draw order fixes the result for a given seed.
        Identifier templateId = Util.getRandom(TEMPLATES, random);
        Rotation rotation = Rotation.getRandom(random);
        accessor.addPiece(new StarterHousePiece(manager, templateId, position, rotation));
    }

    public static class StarterHousePiece extends TemplateStructurePiece {
        private boolean heightAdjusted = false;

        public StarterHousePiece(StructureTemplateManager manager,
                                 Identifier templateId,
                                 BlockPos position,
                                 Rotation rotation) {
            // Generation depth 0; the template id's string form also serves as the template name.
            super(ModStructurePieceTypes.STARTER_HOUSE_PIECES, 0, manager,
                    templateId,
                    templateId.toString(),
                    makeSettings(rotation),
                    position);
        }

        public StarterHousePiece(StructureTemplateManager manager, CompoundTag tag) {
            super(ModStructurePieceTypes.STARTER_HOUSE_PIECES, tag, manager,
                    identifier -> makeSettings(tag.read("Rot", Rotation.LEGACY_CODEC).orElseThrow()));
            this.heightAdjusted = tag.getBooleanOr("height_adjusted", false);
        }

        private static StructurePlaceSettings makeSettings(Rotation rotation) {
            // The processor drops air and structure blocks from the template, so those cells keep
            // whatever the world already holds there.
            return new StructurePlaceSettings()
                    .setRotation(rotation)
                    .setMirror(Mirror.NONE)
                    .addProcessor(BlockIgnoreProcessor.STRUCTURE_AND_AIR);
        }

        @Override
        protected void addAdditionalSaveData(StructurePieceSerializationContext context, CompoundTag tag) {
            super.addAdditionalSaveData(context, tag);
            // Saves the rotation the tag constructor needs, and the flag, so the height is not
            // averaged again after a reload.
            tag.store("Rot", Rotation.LEGACY_CODEC, this.placeSettings.getRotation());
            tag.putBoolean("height_adjusted", this.heightAdjusted);
        }

        /**
         * Data markers in the templates are ignored.
         */
        @Override
        protected void handleDataMarker(@NonNull String markerId, @NonNull BlockPos position, @NonNull ServerLevelAccessor level, @NonNull RandomSource random, @NonNull BoundingBox chunkBB) {
        }

        // chunks may place the piece on parallel threads: the first one sets the height, the others see it
        @Override
        public synchronized void postProcess(@NonNull WorldGenLevel level, @NonNull StructureManager structureManager, @NonNull ChunkGenerator generator, @NonNull RandomSource random, @NonNull BoundingBox chunkBB, @NonNull ChunkPos chunkPos, @NonNull BlockPos referencePos) {
            if (!this.heightAdjusted) {
                // place the template at the average surface height of its footprint
                BoundingBox bb = this.template.getBoundingBox(this.placeSettings, this.templatePosition);
                int sumY = 0;
                int count = 0;

                Heightmap.Types heightmap = Heightmap.Types.WORLD_SURFACE_WG;

                for (int x = bb.minX(); x <= bb.maxX(); x++) {
                    for (int z = bb.minZ(); z <= bb.maxZ(); z++) {
                        // Reads the surface height of each column from the heightmap that world
                        // generation keeps.
                        sumY += level.getHeight(heightmap, x, z);
                        count++;
                    }
                }

                // Integer division drops the remainder: a 3×3 footprint with eight columns at 64
                // and one at 73 sums to 585 and averages 65. count is at least 1, because every
                // box covers at least one column.
                int avgY = sumY / count;

                // The flag is set inside this synchronized method, so every later call skips the
                // averaging.
                adjustPositionHeight(avgY);
            }

            super.postProcess(level, structureManager, generator, random, chunkBB, chunkPos, referencePos);
        }

        private void adjustPositionHeight(int newY) {
            this.heightAdjusted = true;
            // The position is moved first because the box is derived from it; the box is then
            // recomputed so that super.postProcess and later chunks use the new height.
            this.templatePosition = new BlockPos(this.templatePosition.getX(), newY, this.templatePosition.getZ());
            this.boundingBox = this.template.getBoundingBox(this.placeSettings, this.templatePosition);
        }
    }
}
