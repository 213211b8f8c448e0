// Stand-in for Minecraft's ServerLevel (not the real class): the one overworld of the integrated server, owning
// its entities and blocks. For world generation it has a flat chunk generator (see ChunkGenerator), its surface
// height per column and the block entities of its blocks.
package net.minecraft.server.level;

import net.minecraft.EventLog;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gamerules.GameRules;
import net.minecraft.world.phys.Vec3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class ServerLevel extends Level implements WorldGenLevel {
    private final MinecraftServer server;
    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public ServerLevel(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    @Override
    public MinecraftServer getServer() {
        return server;
    }

    public ServerLevel getLevel() {
        return this;
    }

    public GameRules getGameRules() {
        return server.getGameRules();
    }

    @Override
    protected Map<BlockPos, BlockState> blocks() {
        return blocks;
    }

    /// The blocks, for the client's view of this world.
    public Map<BlockPos, BlockState> blocksView() {
        return blocks;
    }

    @Override
    public List<Entity> entities() {
        return entities;
    }

    @Override
    public List<ServerPlayer> players() {
        List<ServerPlayer> players = new ArrayList<>();
        for (Entity e : entities) if (e instanceof ServerPlayer p && !p.isRemoved()) players.add(p);
        return players;
    }

    /// A joining player enters the level without a spawn line; the join is what is printed.
    public void addNewPlayer(ServerPlayer player) {
        player.setLevel(this);
        entities.add(player);
    }

    public List<ServerPlayer> getPlayers(Predicate<? super ServerPlayer> filter) {
        return players().stream().filter(filter).toList();
    }

    public ServerPlayer getRandomPlayer() {
        List<ServerPlayer> players = players();
        return players.isEmpty() ? null : players.get(random.nextInt(players.size()));
    }

    public <T extends ParticleOptions> int sendParticles(T particle, double x, double y, double z, int count,
                                                         double dx, double dy, double dz, double speed) {
        EventLog.print("[particles] " + particle.getType() + " x" + count + " " + new Vec3(x, y, z));
        return count;
    }

    // ---- world generation

    private final ChunkGenerator generator = new ChunkGenerator();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    public ChunkGenerator getGenerator() {
        return generator;
    }

    /// The world seed; the one world is always made from seed 0.
    public long getSeed() {
        return 0L;
    }

    @Override
    public int getMinY() {
        return -64;
    }

    @Override
    public int getHeight() {
        return 384;
    }

    /// The generator's surface, or above the highest block set in the column when that is higher (the level keeps
    /// only the blocks set, not the generator's ground).
    @Override
    public int getHeight(Heightmap.Types type, int x, int z) {
        int height = generator.getBaseHeight(x, z, type, this, new RandomState());
        for (BlockPos pos : blocks.keySet()) {
            if (pos.getX() == x && pos.getZ() == z) height = Math.max(height, pos.getY() + 1);
        }
        return height;
    }

    /// The block entity of the block at pos, made when first asked for (and again when the block changed).
    @Override
    public BlockEntity getBlockEntity(BlockPos pos) {
        BlockState state = getBlockState(pos);
        BlockEntity entity = blockEntities.get(pos);
        if (entity == null || entity.getBlockState().getBlock() != state.getBlock()) {
            entity = BlockEntity.create(pos, state);
            if (entity == null) blockEntities.remove(pos); else blockEntities.put(pos, entity);
        }
        return entity;
    }

    @Override
    public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) {
        return new DifficultyInstance();
    }

    @Override
    public void addFreshEntityWithPassengers(Entity entity) {
        addFreshEntity(entity);
    }
}
