/*
 * Defines four food property sets for gold-sphere foods, each edible even when the eater is not
 * hungry; init only logs, but calling it loads the class and so builds the constants.
 */
package net.lanrolia.tmd.food;

import net.minecraft.world.food.FoodProperties;
import net.lanrolia.tmd.TemplateMod;

public class ModFoods {
    /**
     * Saturation is nutrition × modifier × 2, so this gives 8 × 2.5 × 2 = 40, clamped by the
     * hunger bar.
     */
    @SuppressWarnings("deprecation")
    public static final FoodProperties GOLD_SPHERE = new FoodProperties.Builder()
            .nutrition(8)
            .saturationModifier(2.5f)
            .alwaysEdible()
            .build();

    @SuppressWarnings("deprecation")
    public static final FoodProperties MORE_GOLD_SPHERE = new FoodProperties.Builder()
            .nutrition(10)
            .saturationModifier(3.5f)
            .alwaysEdible()
            .build();

    @SuppressWarnings("deprecation")
    public static final FoodProperties POISON_GOLD_SPHERE = new FoodProperties.Builder()
            .nutrition(6)
            .saturationModifier(1.3f)
            .alwaysEdible()
            .build();

    @SuppressWarnings("deprecation")
    public static final FoodProperties POISON_MORE_GOLD_SPHERE = new FoodProperties.Builder()
            .nutrition(2)
            .saturationModifier(1.1f)
            .alwaysEdible()
            .build();

    public static void init() {
        TemplateMod.LOGGER.info("食物注册成功！");
    }
}
