// Stand-in for Minecraft's DragonFireball (not the real class): a fireball with its owner and heading. Nothing
// flies here; its spawn line shows where it was aimed.
package net.minecraft.world.entity.projectile.hurtingprojectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class DragonFireball extends Entity {
    private LivingEntity owner;
    private Vec3 movement = Vec3.ZERO;

    public DragonFireball(EntityType<? extends DragonFireball> type, Level level) {
        super(type, level);
    }

    public DragonFireball(Level level, LivingEntity owner, Vec3 movement) {
        this(EntityType.DRAGON_FIREBALL, level);
        this.owner = owner;
        this.movement = movement.normalize();
        // The projectile starts at eye height here, while the game's constructor starts it at the
        // owner's feet height.
        setPos(owner.getX(), owner.getEyePosition().y, owner.getZ());
    }

    public Vec3 getDeltaMovement() {
        return movement;
    }

    @Override
    public String spawnDetails() {
        return " heading " + movement + (owner != null ? " from " + owner : "");
    }
}
