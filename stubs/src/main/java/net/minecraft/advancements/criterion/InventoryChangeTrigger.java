// Stand-in for Minecraft's InventoryChangeTrigger (not the real class): "has these items in the inventory".
package net.minecraft.advancements.criterion;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.advancements.Criterion;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.ItemLike;

public final class InventoryChangeTrigger {
    private InventoryChangeTrigger() {
    }

    public static final class TriggerInstance {
        private TriggerInstance() {
        }

        public static Criterion<TriggerInstance> hasItems(ItemLike... items) {
            JsonArray predicates = new JsonArray();
            for (ItemLike item : items) predicates.add(ConsumeItemTrigger.itemPredicate(item));
            JsonObject conditions = new JsonObject();
            conditions.add("items", predicates);
            return new Criterion<>(Identifier.withDefaultNamespace("inventory_changed"), conditions);
        }
    }
}
