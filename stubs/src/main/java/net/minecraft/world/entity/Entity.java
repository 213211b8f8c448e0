// Stand-in for Minecraft's Entity (not the real class): an id (#N in the event log), type, level, position, look,
// fire ticks and attachments. No physics: an entity moves only when the mod or the console moves it.
package net.minecraft.world.entity;

import net.fabricmc.fabric.api.attachment.v1.AttachmentTarget;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.EventLog;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Entity implements AttachmentTarget {
    private static int nextId = 1;

    private int id;
    private final EntityType<?> type;
    private Level level;
    private double x, y, z;
    private float yRot, xRot;
    protected UUID uuid = UUID.randomUUID();
    private boolean removed;
    private boolean invulnerable;
    private int remainingFireTicks;
    private boolean sharedFlagOnFire;
    private Component customName;
    private Vec3 deltaMovement = Vec3.ZERO;
    private boolean sprinting;
    protected final RandomSource random = RandomSource.create();
    protected final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
    public int tickCount;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.id = level != null && level.isClientSide() ? 0 : nextId++;
    }

    public int getId() {
        return id;
    }

    /// A client copy takes the id of the server entity it mirrors.
    public void setId(int id) {
        this.id = id;
    }

    public EntityType<?> getType() {
        return type;
    }

    public Level level() {
        return level;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public UUID getUUID() {
        return uuid;
    }

    public Component getName() {
        return customName != null ? customName : type.getDescription();
    }

    public Component getDisplayName() {
        return getName();
    }

    public RandomSource getRandom() {
        return random;
    }

    // ---- position and look

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public Vec3 position() {
        return new Vec3(x, y, z);
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setPos(Vec3 pos) {
        setPos(pos.x, pos.y, pos.z);
    }

    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        setPos(x, y, z);
        setYRot(yRot);
        setXRot(xRot);
    }

    /// The entity's velocity as set by the mod or the host (nothing moves it by physics here).
    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    public boolean isSprinting() {
        return sprinting;
    }

    /// Whether a look or a projectile can hit it (living entities can).
    public boolean isPickable() {
        return false;
    }

    public void snapTo(double x, double y, double z, float yRot, float xRot) {
        moveTo(x, y, z, yRot, xRot);
    }

    public BlockPos blockPosition() {
        return BlockPos.containing(x, y, z);
    }

    public float getBbWidth() {
        return type.getWidth();
    }

    public float getBbHeight() {
        return type.getHeight();
    }

    public float getEyeHeight() {
        return type.getEyeHeight();
    }

    public AABB getBoundingBox() {
        double w = getBbWidth() / 2.0;
        return new AABB(x - w, y, z - w, x + w, y + getBbHeight(), z + w);
    }

    public Vec3 getEyePosition() {
        return new Vec3(x, y + getEyeHeight(), z);
    }

    public Vec3 getEyePosition(float partialTicks) {
        return getEyePosition();
    }

    public float getYRot() {
        return yRot;
    }

    public float getXRot() {
        return xRot;
    }

    public void setYRot(float yRot) {
        this.yRot = yRot;
    }

    public void setXRot(float xRot) {
        this.xRot = xRot;
    }

    /// The unit vector the entity looks along, from its pitch (xRot) and yaw (yRot) in degrees.
    public Vec3 getViewVector(float partialTicks) {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        double cos = Math.cos(pitch);
        return new Vec3(Math.sin(yaw) * cos, -Math.sin(pitch), Math.cos(yaw) * cos);
    }

    /// Turns to look at a point, as the game's lookAt does.
    public void lookAt(Vec3 target) {
        Vec3 d = target.subtract(getEyePosition());
        double horizontal = Math.sqrt(d.x * d.x + d.z * d.z);
        setXRot((float) -Math.toDegrees(Math.atan2(d.y, horizontal)));
        setYRot((float) Math.toDegrees(Math.atan2(d.z, d.x)) - 90.0F);
    }

    public double distanceTo(Entity other) {
        return position().distanceTo(other.position());
    }

    public double distanceToSqr(Entity other) {
        return position().distanceToSqr(other.position());
    }

    // ---- life

    public boolean isAlive() {
        return !removed;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void discard() {
        removed = true;
    }

    public void kill(ServerLevel level) {
        if (!removed) EventLog.print("[kill] " + this);
        discard();
    }

    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        return false;
    }

    /// The game's older form: on the server it hurts, on the client it does nothing.
    public boolean hurt(DamageSource source, float amount) {
        return level instanceof ServerLevel serverLevel && hurtServer(serverLevel, source, amount);
    }

    public boolean isInvulnerable() {
        return invulnerable;
    }

    public void setInvulnerable(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    public DamageSources damageSources() {
        return level.damageSources();
    }

    public boolean isOnFire() {
        return remainingFireTicks > 0 || sharedFlagOnFire;
    }

    public void setRemainingFireTicks(int ticks) {
        if (ticks > 0 && remainingFireTicks <= 0) EventLog.print("[fire] " + this + " " + ticks + "t");
        remainingFireTicks = ticks;
    }

    public void igniteForSeconds(float seconds) {
        setRemainingFireTicks(Math.max(remainingFireTicks, (int) (seconds * 20)));
    }

    public void setSharedFlagOnFire(boolean onFire) {
        sharedFlagOnFire = onFire;
    }

    /// What the spawn line adds after the position (a projectile's heading, say).
    public String spawnDetails() {
        return "";
    }

    public boolean isSpectator() {
        return false;
    }

    public void sendSystemMessage(Component message) {
    }

    /// One game tick: fire burns down.
    public void tick() {
        tickCount++;
        if (remainingFireTicks > 0) remainingFireTicks--;
    }

    // ---- attachments

    @Override
    @SuppressWarnings("unchecked")
    public <A> A getAttached(AttachmentType<A> type) {
        return (A) attachments.get(type);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <A> A setAttached(AttachmentType<A> type, A value) {
        return (A) (value == null ? attachments.remove(type) : attachments.put(type, value));
    }

    @Override
    public String toString() {
        return "#" + id;
    }
}
