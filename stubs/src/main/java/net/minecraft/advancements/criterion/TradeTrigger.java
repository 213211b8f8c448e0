// Stand-in for Minecraft's TradeTrigger (not the real class): "traded with a villager".
package net.minecraft.advancements.criterion;

import com.google.gson.JsonObject;
import net.minecraft.advancements.Criterion;
import net.minecraft.resources.Identifier;

public final class TradeTrigger {
    private TradeTrigger() {
    }

    public static final class TriggerInstance {
        private TriggerInstance() {
        }

        public static Criterion<TriggerInstance> tradedWithVillager() {
            return new Criterion<>(Identifier.withDefaultNamespace("villager_trade"), new JsonObject());
        }
    }
}
