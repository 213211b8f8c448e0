package net.lanrolia.tmd.food;

import net.minecraft.world.food.FoodProperties;
import net.lanrolia.tmd.TemplateMod;

public class ModFoods {

    public static final FoodProperties GOLD_SPHERE = new FoodProperties.Builder()
            .nutrition(8)
            .saturationModifier(2.5F)
            .build();

    public static final FoodProperties MORE_GOLD_SPHERE = new FoodProperties.Builder()
            .nutrition(10)
            .saturationModifier(3.5F)
            .build();

    public static final FoodProperties POISON_GOLD_SPHERE = new FoodProperties.Builder()
            .nutrition(6)
            .saturationModifier(1.3F)
            .build();


    public static final FoodProperties POISON_MORE_GOLD_SPHERE = new FoodProperties.Builder()
            .nutrition(2)
            .saturationModifier(1.1F)
            .build();

    public static void init() {
        TemplateMod.LOGGER.info("食物注册成功！");
    }
}
