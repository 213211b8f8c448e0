// Stand-in for Minecraft's Bootstrap (not the real class): loads the vanilla registries' contents before mods run.
package net.minecraft.server;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public final class Bootstrap {
    private static boolean done;

    private Bootstrap() {
    }

    public static void bootStrap() {
        if (done) return;
        done = true;
        // Only forces these classes' static initializers to run; the game's bootstrap does more,
        // such as routing standard output to its log.
        for (Class<?> c : new Class<?>[]{DataComponents.class, Attributes.class, MobEffects.class, SoundEvents.class,
                ParticleTypes.class, Blocks.class, Items.class, EntityType.class}) {
            try {
                Class.forName(c.getName(), true, c.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
