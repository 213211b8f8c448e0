// Stand-in for Minecraft's ApplyBonusCount (not the real class): more drops with an enchantment's level, by the
// ore formula.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;
import net.minecraft.core.Holder;
import net.minecraft.world.item.enchantment.Enchantment;

public record ApplyBonusCount(Holder<Enchantment> enchantment, String formula) implements LootItemFunction {
    public static ApplyBonusCount addOreBonusCount(Holder<Enchantment> enchantment) {
        return new ApplyBonusCount(enchantment, "minecraft:ore_drops");
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("function", "minecraft:apply_bonus");
        json.addProperty("enchantment", enchantment.unwrapKey().orElseThrow().identifier().toString());
        json.addProperty("formula", formula);
        return json;
    }
}
