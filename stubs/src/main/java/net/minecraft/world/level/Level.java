// Stand-in for Minecraft's Level (not the real class): keeps entities and blocks, finds entities in a box, and
// prints to the event log what the game would show (blocks set, spawns, explosions, sounds, particles).
// Blocks not set are air; no terrain is generated.
package net.minecraft.world.level;

import net.minecraft.EventLog;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class Level {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(
            net.minecraft.core.registries.Registries.DIMENSION, net.minecraft.resources.Identifier.withDefaultNamespace("overworld"));

    private final boolean clientSide;
    private final DamageSources damageSources = new DamageSources();
    protected final RandomSource random = RandomSource.create();
    protected long gameTime;

    protected Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    public boolean isClientSide() {
        return clientSide;
    }

    public MinecraftServer getServer() {
        return null;
    }

    /**
     * Every level reports the overworld type here, whatever its dimension.
     */
    public DimensionType dimensionType() {
        return DimensionType.OVERWORLD;
    }

    public DamageSources damageSources() {
        return damageSources;
    }

    public RandomSource getRandom() {
        return random;
    }

    // ---- blocks

    protected abstract Map<BlockPos, BlockState> blocks();

    public BlockState getBlockState(BlockPos pos) {
        return blocks().getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    /**
     * The flags are ignored and true is always returned; the game's level sends neighbour and
     * client updates by flags and returns false when nothing changed.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        if (state.isAir()) blocks().remove(pos); else blocks().put(pos.immutable(), state);
        EventLog.print("[block] " + pos + " " + old + " -> " + state);
        return true;
    }

    /// Breaks the block; with drop, its item is dropped where it stood.
    public boolean destroyBlock(BlockPos pos, boolean drop, Entity breaker) {
        BlockState old = getBlockState(pos);
        if (old.isAir()) return false;
        setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
        // The drop logs the block's own item; the game rolls the block's loot table and also shows
        // break particles and sound.
        if (drop) EventLog.print("[drop] " + pos + " " + old.getBlock().asItem());
        return true;
    }

    public boolean destroyBlock(BlockPos pos, boolean drop) {
        return destroyBlock(pos, drop, null);
    }

    // ---- entities

    /// The entities in this level, in the order they were added; removed ones are dropped on the next tick.
    public abstract List<Entity> entities();

    /// Adds the entity to the world; on the client nothing happens (its entities come from the server), as in the game.
    public boolean addFreshEntity(Entity entity) {
        if (clientSide) return false;
        entity.setLevel(this);
        entities().add(entity);
        EventLog.print("[spawn] " + entity + " " + entity.getType() + " " + entity.position() + entity.spawnDetails());
        return true;
    }

    public Entity getEntity(int id) {
        for (Entity e : entities()) if (e.getId() == id) return e;
        return null;
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities()) {
            if (!e.isRemoved() && type.isInstance(e) && e.getBoundingBox().intersects(box) && filter.test(type.cast(e))) {
                found.add(type.cast(e));
            }
        }
        return found;
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        return getEntitiesOfClass(type, box, e -> true);
    }

    public List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> filter) {
        return getEntitiesOfClass(Entity.class, box, e -> e != except && filter.test(e));
    }

    public List<Entity> getEntities(Entity except, AABB box) {
        return getEntities(except, box, e -> true);
    }

    public abstract List<? extends Player> players();

    // ---- effects on the world

    public void explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        explode(source, x, y, z, radius, false, interaction);
    }

    /// Hurts the living entities within twice the radius, more the nearer they are, as the game's explosion does.
    public void explode(Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
        Vec3 center = new Vec3(x, y, z);
        EventLog.print("[explosion] " + center + " r=" + radius + " fire=" + fire);
        if (clientSide) return;
        double reach = radius * 2.0;
        for (LivingEntity e : getEntitiesOfClass(LivingEntity.class, new AABB(center, center).inflate(reach), LivingEntity::isAlive)) {
            double impact = 1.0 - e.position().distanceTo(center) / reach;
            if (impact <= 0) continue;
            // Damage uses distance alone, with no blocks broken and no knockback; the game also
            // scales impact by how exposed the entity is. Example: radius 4 gives reach 8, so an
            // entity 4 away has impact 0.5 and takes (0.25 + 0.5) / 2 * 7 * 8 + 1 = 22.
            float damage = (float) ((impact * impact + impact) / 2.0 * 7.0 * reach + 1.0);
            e.hurt(damageSources.explosion(source), damage);
            if (fire) e.igniteForSeconds(5);
        }
    }

    public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playSound(except, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch);
    }

    public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        EventLog.print("[sound] " + sound.location() + " " + new Vec3(x, y, z));
    }

    public void playSound(Player except, double x, double y, double z, Holder<SoundEvent> sound, SoundSource source, float volume, float pitch) {
        playSound(except, x, y, z, sound.value(), source, volume, pitch);
    }

    public void playSound(Player except, BlockPos pos, Holder<SoundEvent> sound, SoundSource source, float volume, float pitch) {
        playSound(except, pos, sound.value(), source, volume, pitch);
    }

    public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        EventLog.print("[particles] " + particle.getType() + " x1 " + new Vec3(x, y, z));
    }

    /// One game tick: each entity ticks, removed ones leave.
    public void tick() {
        gameTime++;
        for (Entity e : List.copyOf(entities())) if (!e.isRemoved()) e.tick();
        entities().removeIf(Entity::isRemoved);
    }

    public enum ExplosionInteraction {
        NONE, BLOCK, MOB, TNT, TRIGGER
    }
}
