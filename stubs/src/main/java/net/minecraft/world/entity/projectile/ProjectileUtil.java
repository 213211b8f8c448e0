// Stand-in for Minecraft's ProjectileUtil (not the real class): the nearest entity a segment passes through.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import java.util.Optional;
import java.util.function.Predicate;

public final class ProjectileUtil {
    private ProjectileUtil() {
    }

    /// Among the entities in the search box (other than the shooter) that pass the filter, the one whose box,
    /// grown by the margin, the segment from start to end enters first.
    public static EntityHitResult getEntityHitResult(Level level, Entity shooter, Vec3 start, Vec3 end, AABB searchBox,
                                                     Predicate<Entity> filter, float margin) {
        EntityHitResult best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Entity e : level.getEntities(shooter, searchBox, filter)) {
            // In the game, an entity whose grown box already holds the start counts at distance 0,
            // but here only a clip hit counts.
            Optional<Vec3> hit = e.getBoundingBox().inflate(margin).clip(start, end);
            if (hit.isPresent() && start.distanceToSqr(hit.get()) < bestDistance) {
                bestDistance = start.distanceToSqr(hit.get());
                best = new EntityHitResult(e, hit.get());
            }
        }
        return best;
    }
}
