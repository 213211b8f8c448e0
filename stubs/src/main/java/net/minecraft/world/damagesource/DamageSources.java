// Stand-in for Minecraft's DamageSources (not the real class): makes the damage sources the mod asks for.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSource generic() {
        return new DamageSource("generic", null);
    }

    public DamageSource magic() {
        return new DamageSource("magic", null);
    }

    /**
     * In the game this type is the registry entry lightning_bolt, not this camel-case string.
     */
    public DamageSource lightningBolt() {
        return new DamageSource("lightningBolt", null);
    }

    public DamageSource genericKill() {
        return new DamageSource("genericKill", null);
    }

    public DamageSource mobAttack(LivingEntity attacker) {
        return new DamageSource("mob", attacker);
    }

    public DamageSource playerAttack(Player attacker) {
        return new DamageSource("player", attacker);
    }

    public DamageSource explosion(Entity cause) {
        return new DamageSource("explosion", cause);
    }
}
