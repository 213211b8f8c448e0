// Stand-in for Minecraft's PlaceCommand (not the real class): places a structure from the server's registry as the
// game's /place structure does: the structure's own findGenerationPoint runs for the chunk holding x z, whatever
// the biome, then its pieces are placed chunk by chunk into the level (each block set is printed by the level).
package net.minecraft.server.commands;

import net.minecraft.EventLog;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.WorldgenRandom;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public final class PlaceCommand {
    private PlaceCommand() {
    }

    public static void placeStructure(ServerLevel level, Identifier id, int x, int z) {
        Structure structure = level.getServer().registryAccess().registry(Registries.STRUCTURE).getValue(id);
        if (structure == null) throw new IllegalArgumentException("unknown structure " + id);
        ChunkPos chunk = ChunkPos.containing(x, z);
        StructureStart start = structure.generate(level.getGenerator(), new RandomState(), new StructureTemplateManager(), level.getSeed(), chunk, level);
        if (!start.isValid()) {
            EventLog.print("[structure] " + id + " found no place in chunk " + chunk);
            return;
        }
        EventLog.print("[structure] " + id + " in chunk " + chunk + ": " + start.pieces().size() + " piece(s) in " + start.getBoundingBox());
        BoundingBox box = start.getBoundingBox();
        StructureManager structureManager = new StructureManager();
        for (int cx = box.minX() >> 4; cx <= box.maxX() >> 4; cx++) {
            for (int cz = box.minZ() >> 4; cz <= box.maxZ() >> 4; cz++) {
                ChunkPos c = new ChunkPos(cx, cz);
                BoundingBox chunkBB = new BoundingBox(c.getMinBlockX(), level.getMinY(), c.getMinBlockZ(), c.getMaxBlockX(), level.getMinY() + level.getHeight() - 1, c.getMaxBlockZ());
                WorldgenRandom random = new WorldgenRandom();
                random.setLargeFeatureSeed(level.getSeed(), cx, cz);
                start.placeInChunk(level, structureManager, level.getGenerator(), random, chunkBB, c);
            }
        }
    }
}
