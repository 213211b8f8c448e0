/*
 * Registers two neutral custom status effects in the built-in mob effect registry under the tmd
 * namespace and keeps the returned holders as the handles other code applies. Registration happens
 * in the static field initializers, so init must be called to load the class before the registry
 * is frozen; init itself only logs.
 */
package net.lanrolia.tmd.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.lanrolia.tmd.TemplateMod;
import net.lanrolia.tmd.effect.mob.FireMobEffect;
import net.lanrolia.tmd.effect.mob.MengPoSoupEffect;

public class ModMobEffects {

    public static final Holder<MobEffect> FIRE = register("fire", new FireMobEffect(
            MobEffectCategory.NEUTRAL,
            0xc99f64
    ));

    public static final Holder<MobEffect> MENG_PO_SOUP = register("meng_po_soup", new MengPoSoupEffect(
            MobEffectCategory.NEUTRAL,
            0x075800
    ));

    private static Holder<MobEffect> register(String path, MobEffect effect) {
        return Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, Identifier.fromNamespaceAndPath("tmd", path), effect);
    }

    public static void init() {
        TemplateMod.LOGGER.info("注册药水效果成功！");
    }

}
