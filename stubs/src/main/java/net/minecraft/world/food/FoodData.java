// Stand-in for Minecraft's FoodData (not the real class): a player's hunger and saturation (no exhaustion here).
// Eating prints "[food] #1 Steve 20 saturation 20.0".
package net.minecraft.world.food;

import net.minecraft.EventLog;
import net.minecraft.world.entity.player.Player;

import java.util.Locale;

public class FoodData {
    public static final int MAX_FOOD = 20;
    private final Player owner;
    private int foodLevel = MAX_FOOD;
    private float saturationLevel = 5.0F;

    public FoodData(Player owner) {
        this.owner = owner;
    }

    public void eat(FoodProperties food) {
        // There is no lower bound of 0 here, unlike the game, which clamps both values to at least
        // 0.
        foodLevel = Math.min(MAX_FOOD, foodLevel + food.nutrition());
        saturationLevel = Math.min(foodLevel, saturationLevel + food.saturation());
        EventLog.print("[food] " + owner + " " + foodLevel + " saturation " + String.format(Locale.ROOT, "%.1f", saturationLevel));
    }

    public boolean needsFood() {
        return foodLevel < MAX_FOOD;
    }
}
