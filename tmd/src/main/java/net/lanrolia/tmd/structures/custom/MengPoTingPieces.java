/*
 * Chooses and describes the template-based building for the MengPoTing structure. addPieces picks
 * one of two saved templates and a rotation from the supplied random, then adds a single
 * MengPoTingPiece at the given position. The piece loads its template through the template
 * manager, and when placed it turns marker blocks named custom_loot_1 to custom_loot_4 into chests
 * tied to four loot tables. The rotation is stored in NBT under Rot so that a piece reloaded from
 * a tag rebuilds the same placement settings.
 */
package net.lanrolia.tmd.structures.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.util.RandomSource;
import net.minecraft.util.Util;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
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

public class MengPoTingPieces {

    /**
     * Both entries use the tmd namespace; Util.getRandom picks one with equal chance, so adding an
     * entry here is enough to include it in the draw.
     */
    private static final Identifier[] TEMPLATES = new Identifier[]{
            Identifier.fromNamespaceAndPath("tmd", "meng_po/meng_po_1"),
            Identifier.fromNamespaceAndPath("tmd", "meng_po/meng_po_2")
    };

    public static void addPieces(StructureTemplateManager structureTemplateManager, StructurePieceAccessor accessor, RandomSource random, BlockPos blockPos) {
        Identifier identifier = Util.getRandom(TEMPLATES, random);
        // The rotation is drawn after the template, so the order of these two draws decides which
        // combination a given seed yields.
        Rotation rotation = Rotation.getRandom(random);
        accessor.addPiece(new MengPoTingPiece(structureTemplateManager, identifier, blockPos, rotation));
    }

    public static class MengPoTingPiece extends TemplateStructurePiece {
        /**
         * Persisted under height_adjusted and restored on load, defaulting to false for tags
         * without that key.
         */
        private boolean heightAdjusted = false;

        public MengPoTingPiece(StructureTemplateManager structureTemplateManager, Identifier identifier, BlockPos blockPos, Rotation rotation) {
            // The identifier doubles as the template name string and is resolved through the
            // manager; the piece's generation depth is 0.
            super(ModStructurePieceTypes.MENG_PO_TING_PIECE, 0, structureTemplateManager, identifier, identifier.toString(), makeSettings(rotation), blockPos);
        }

        public MengPoTingPiece(StructureTemplateManager structureTemplateManager, CompoundTag compoundTag) {
            // Rebuilds the placement settings from the saved Rot value; orElseThrow makes a tag
            // without a readable Rot fail with an exception instead of falling back to a default
            // rotation.
            super(ModStructurePieceTypes.MENG_PO_TING_PIECE, compoundTag, structureTemplateManager, (identifier) -> makeSettings(compoundTag.read("Rot", Rotation.LEGACY_CODEC).orElseThrow()));
            this.heightAdjusted = compoundTag.getBooleanOr("height_adjusted", false);
        }

        private static StructurePlaceSettings makeSettings(Rotation rotation) {
            // STRUCTURE_AND_AIR skips the template's structure blocks and air, so terrain already
            // at those positions is kept rather than cleared, and no mirroring is ever applied.
            return new StructurePlaceSettings().setRotation(rotation).setMirror(Mirror.NONE).addProcessor(BlockIgnoreProcessor.STRUCTURE_AND_AIR);
        }

        @Override
        protected void addAdditionalSaveData(StructurePieceSerializationContext structurePieceSerializationContext, CompoundTag compoundTag) {
            super.addAdditionalSaveData(structurePieceSerializationContext, compoundTag);
            // Must stay in step with the Rot read in the loading constructor, which has no
            // default.
            compoundTag.store("Rot", Rotation.LEGACY_CODEC, this.placeSettings.getRotation());
            compoundTag.putBoolean("height_adjusted", this.heightAdjusted);
        }

        /**
         * Called for each data marker in the template once it is placed. Each known id swaps the
         * marker for a chest and gives it a loot table seeded from random.nextLong(), while any
         * other id leaves the position untouched. The instanceof check skips the loot step if no
         * chest block entity ends up at the position.
         */
        protected void handleDataMarker(@NonNull String markerId, @NonNull BlockPos blockPos, @NonNull ServerLevelAccessor serverLevelAccessor, @NonNull RandomSource random, @NonNull BoundingBox boundingBox) {
            switch (markerId) {
                case "custom_loot_1" -> {
                    // UPDATE_CLIENTS sends the change to clients without the neighbour-update
                    // flag.
                    serverLevelAccessor.setBlock(blockPos, Blocks.CHEST.defaultBlockState(), Block.UPDATE_CLIENTS);
                    if (serverLevelAccessor.getBlockEntity(blockPos) instanceof ChestBlockEntity chestBlockEntity) {
                        chestBlockEntity.setLootTable(ModLootTables.GHOST_COIN_LOOT, random.nextLong());
                    }
                }
                case "custom_loot_2" -> {
                    serverLevelAccessor.setBlock(blockPos, Blocks.CHEST.defaultBlockState(), Block.UPDATE_CLIENTS);
                    if (serverLevelAccessor.getBlockEntity(blockPos) instanceof ChestBlockEntity chestBlockEntity) {
                        chestBlockEntity.setLootTable(ModLootTables.MITHRIL_TOOL_LOOT, random.nextLong());
                    }
                }
                case "custom_loot_3" -> {
                    serverLevelAccessor.setBlock(blockPos, Blocks.CHEST.defaultBlockState(), Block.UPDATE_CLIENTS);
                    if (serverLevelAccessor.getBlockEntity(blockPos) instanceof ChestBlockEntity chestBlockEntity) {
                        chestBlockEntity.setLootTable(ModLootTables.GOLDEN_SPHERE_CHEST_LOOT, random.nextLong());
                    }
                }
                case "custom_loot_4" -> {
                    serverLevelAccessor.setBlock(blockPos, Blocks.CHEST.defaultBlockState(), Block.UPDATE_CLIENTS);
                    if (serverLevelAccessor.getBlockEntity(blockPos) instanceof ChestBlockEntity chestBlockEntity) {
                        chestBlockEntity.setLootTable(ModLootTables.BRICK_CHEST_LOOT, random.nextLong());
                    }
                }
                default -> {
                }
            }
        }
    }
}
