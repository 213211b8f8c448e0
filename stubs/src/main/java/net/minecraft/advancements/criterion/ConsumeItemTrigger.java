// Stand-in for Minecraft's ConsumeItemTrigger (not the real class): "ate or drank this item".
package net.minecraft.advancements.criterion;

import com.google.gson.JsonObject;
import net.minecraft.advancements.Criterion;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public final class ConsumeItemTrigger {
    private ConsumeItemTrigger() {
    }

    /// An item predicate {"items": "ns:id"}.
    static JsonObject itemPredicate(ItemLike item) {
        JsonObject predicate = new JsonObject();
        predicate.addProperty("items", BuiltInRegistries.ITEM.getKey(item.asItem()).toString());
        return predicate;
    }

    public static final class TriggerInstance {
        private TriggerInstance() {
        }

        /**
         * Ignores items, reading the id from BuiltInRegistries; Minecraft builds the item
         * predicate through the given getter.
         */
        public static Criterion<TriggerInstance> usedItem(HolderGetter<Item> items, ItemLike item) {
            JsonObject conditions = new JsonObject();
            conditions.add("item", itemPredicate(item));
            return new Criterion<>(Identifier.withDefaultNamespace("consume_item"), conditions);
        }
    }
}
