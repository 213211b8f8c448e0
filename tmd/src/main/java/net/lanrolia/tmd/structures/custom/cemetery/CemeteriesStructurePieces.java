/*
 * Builds the single template piece that makes up a cemetery. addPieces picks one of three
 * templates and a random rotation for it. The piece saves its rotation and a height flag to NBT so
 * it can be rebuilt from a save with the same placement settings. On its first postProcess call,
 * the piece averages the worldgen surface height over its template footprint and moves itself to
 * that Y. Later calls keep that height. Data markers named "Chest" become chests, each given one
 * of seven loot tables at random.
 */
package net.lanrolia.tmd.structures.custom.cemetery;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.util.Util;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.StructurePieceAccessor;
import net.minecraft.world.level.levelgen.structure.TemplateStructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.lanrolia.tmd.loots.ModLootTables;
import net.lanrolia.tmd.structures.ModStructurePieceTypes;

import org.jspecify.annotations.NonNull;

public class CemeteriesStructurePieces {

    private static final Identifier[] TEMPLATES = new Identifier[] {
            Identifier.fromNamespaceAndPath("tmd", "cemetery/md_small"),
            Identifier.fromNamespaceAndPath("tmd", "cemetery/md_medium"),
            Identifier.fromNamespaceAndPath("tmd", "cemetery/md_large")
    };

    public static void addPieces(StructureTemplateManager structureTemplateManager, StructurePieceAccessor structurePieceAccessor, RandomSource random, BlockPos pos) {
        // Util.getRandom picks uniformly from the array, so each template has a 1 in 3 chance.
        // Adding an entry to TEMPLATES changes these odds.
        Identifier templateId = Util.getRandom(TEMPLATES, random);
        Rotation rotation = Rotation.getRandom(random);
        structurePieceAccessor.addPiece(new CemeteriesStructurePiece(structureTemplateManager, templateId, pos, rotation));
    }

    public static class CemeteriesStructurePiece extends TemplateStructurePiece {

        /**
         * Saved as "height_adjusted". A piece reloaded from a save therefore keeps its adjusted
         * height and does not average the surface again.
         */
        private boolean heightAdjusted = false;

        public CemeteriesStructurePiece(StructureTemplateManager structureTemplateManager, Identifier templateId, BlockPos pos, Rotation rotation) {

            // The template id is also passed as the piece's template name. Depth 0 marks this as
            // the root piece.
            super(ModStructurePieceTypes.CEMETERIES_STRUCTURE_PIECES, 0, structureTemplateManager, templateId, templateId.toString(), makeSettings(rotation), pos);
        }

        public CemeteriesStructurePiece(StructureTemplateManager structureTemplateManager, CompoundTag tag) {

            // The placement settings are rebuilt from the saved "Rot". Because of orElseThrow, a
            // tag whose rotation cannot be read fails to load instead of defaulting.
            super(ModStructurePieceTypes.CEMETERIES_STRUCTURE_PIECES, tag, structureTemplateManager,
                    (templateId) -> makeSettings(tag.read("Rot", Rotation.LEGACY_CODEC).orElseThrow()));
            this.heightAdjusted = tag.getBooleanOr("height_adjusted", false);
        }

        /**
         * Mirror is always NONE, and only the rotation varies between pieces. STRUCTURE_AND_AIR
         * skips structure-void and air blocks in the template, so the terrain already there stays
         * wherever the template is empty.
         */
        private static @NonNull StructurePlaceSettings makeSettings(Rotation rotation) {
            return new StructurePlaceSettings()
                    .setRotation(rotation)
                    .setMirror(Mirror.NONE)
                    .addProcessor(BlockIgnoreProcessor.STRUCTURE_AND_AIR);
        }

        @Override
        protected void addAdditionalSaveData(@NonNull StructurePieceSerializationContext context, @NonNull CompoundTag tag) {
            super.addAdditionalSaveData(context, tag);
            // The keys written here, "Rot" and "height_adjusted", are the ones the NBT constructor
            // reads back. Renaming one breaks loading of existing saves.
            tag.store("Rot", Rotation.LEGACY_CODEC, this.placeSettings.getRotation());
            tag.putBoolean("height_adjusted", this.heightAdjusted);
        }

        @Override
        protected void handleDataMarker(@NonNull String metadata, @NonNull BlockPos pos, @NonNull ServerLevelAccessor level, @NonNull RandomSource random, @NonNull BoundingBox box) {
            if (metadata.equals("Chest")) {
                // The result is 1..7. Values 1–6 each select a named table, and 7 falls through to
                // VOID_LOOT, so each table has a 1 in 7 chance.
                int i = Mth.randomBetweenInclusive(random,1,7);
                // The chest block is placed before its block entity is fetched. If no
                // ChestBlockEntity is present, the marker stays a plain chest with no loot table.
                level.setBlock(pos, Blocks.CHEST.defaultBlockState(), Block.UPDATE_NEIGHBORS);
                BlockEntity blockEntity = level.getBlockEntity(pos);
                if (blockEntity instanceof ChestBlockEntity chest) {
                    switch (i) {
                        // Each chest gets its own loot seed from the piece's random.
                        case 1 -> chest.setLootTable(ModLootTables.START_HOUSE_LOOT, random.nextLong());
                        case 2 -> chest.setLootTable(ModLootTables.MITHRIL_TOOL_LOOT, random.nextLong());
                        case 3 -> chest.setLootTable(ModLootTables.GHOST_COIN_LOOT, random.nextLong());
                        case 4 -> chest.setLootTable(ModLootTables.POISON_GOLDEN_SPHERE_CHEST_LOOT, random.nextLong());
                        case 5 -> chest.setLootTable(ModLootTables.GOLDEN_SPHERE_CHEST_LOOT, random.nextLong());
                        case 6 -> chest.setLootTable(ModLootTables.BRICK_CHEST_LOOT, random.nextLong());
                        default -> chest.setLootTable(ModLootTables.VOID_LOOT, random.nextLong());
                    }
                }
            }
        }

        // 各区块可能在不同线程上放置同一片段：由先到的区块定下高度，其余区块沿用
        @Override
        public synchronized void postProcess(@NonNull WorldGenLevel level, @NonNull StructureManager structureManager, @NonNull ChunkGenerator chunkGenerator, @NonNull RandomSource random, @NonNull BoundingBox box, @NonNull ChunkPos chunkPos, @NonNull BlockPos pos) {
            if (!this.heightAdjusted) {
                // The footprint comes from the template at its current position and rotation. Its
                // Y range does not matter, because only the X/Z columns are sampled.
                BoundingBox templateBox = this.template.getBoundingBox(this.placeSettings, this.templatePosition);
                int totalHeight = 0;
                int count = 0;
                // 取模板覆盖范围内地表高度的平均值
                Heightmap.Types type = Heightmap.Types.WORLD_SURFACE_WG;
                for(int x = templateBox.minX(); x <= templateBox.maxX(); x++) {
                    for(int z = templateBox.minZ(); z <= templateBox.maxZ(); z++) {
                        // Example: a 2×2 footprint with surface heights 64, 65, 66 and 67 gives a
                        // total of 262 over 4 columns. Integer division gives 65, since any
                        // remainder is truncated.
                        totalHeight += level.getHeight(type, x, z);
                        count++;
                    }
                }
                int newMinY = totalHeight / count;
                // The average becomes the Y of the template position, so the template's base sits
                // at the mean surface height.
                this.adjustPositionHeight(newMinY);
            }

            // The parent places the template, clipped to this chunk's box, at the adjusted
            // position.
            super.postProcess(level, structureManager, chunkGenerator, random, box, chunkPos, pos);
        }

        private void adjustPositionHeight(int newY) {
            this.heightAdjusted = true;
            this.templatePosition = new BlockPos(this.templatePosition.getX(), newY, this.templatePosition.getZ());
            // The bounding box is recomputed from the new position. Without this, chunk clipping
            // and saved data would still use the old Y.
            this.boundingBox = this.template.getBoundingBox(this.placeSettings, this.templatePosition);
        }
    }
}
