/*
 * Registers six potions in the game's potion registry under the tmd namespace, three levels for
 * each of two custom effects. Each higher level halves the duration and raises the amplifier by
 * one: 3600 ticks at amplifier 0, then 1800 at 1, then 900 at 2. The holders are created in static
 * field initializers. Calling init forces the class to load, which runs the registrations, while
 * init itself only logs.
 */
package net.lanrolia.tmd.potion;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.lanrolia.tmd.TemplateMod;
import net.lanrolia.tmd.effect.ModMobEffects;

public class ModPotions {
    public static final Holder.Reference<Potion> FIRE = register("fire",new Potion("fire",new MobEffectInstance(ModMobEffects.FIRE,3600,0)));
    /**
     * The registry paths differ (fire, fire_1, fire_2), but the Potion's own name is "fire" for
     * all three levels. The same pattern holds for meng_po_soup.
     */
    public static final Holder.Reference<Potion> FIRE_PLUS = register("fire_1",new Potion("fire",new MobEffectInstance(ModMobEffects.FIRE,1800,1)));
    public static final Holder.Reference<Potion> FIRE_PLUS_PLUS = register("fire_2", new Potion("fire",new MobEffectInstance(ModMobEffects.FIRE,900,2)));
    public static final Holder.Reference<Potion> MENG_PO_SOUP =register("meng_po_soup" , new Potion("meng_po_soup", new MobEffectInstance(ModMobEffects.MENG_PO_SOUP,3600,0)));
    public static final Holder.Reference<Potion> MENG_PO_SOUP_PLUS =register("meng_po_soup_1" , new Potion("meng_po_soup", new MobEffectInstance(ModMobEffects.MENG_PO_SOUP,1800,1)));
    public static final Holder.Reference<Potion> MENG_PO_SOUP_PLUS_PLUS =register("meng_po_soup_2" , new Potion("meng_po_soup", new MobEffectInstance(ModMobEffects.MENG_PO_SOUP,900,2)));

    /**
     * Registers the potion under tmd:<name> and returns the reference holder that the fields keep.
     */
    private static Holder.Reference<Potion> register(String name,Potion potion){
        return Registry.registerForHolder(BuiltInRegistries.POTION, Identifier.fromNamespaceAndPath("tmd",name),potion);
    }

    public static void init(){
        TemplateMod.LOGGER.info("注册药水成功！");
    }
}
