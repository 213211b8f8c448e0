// Stand-in for Minecraft's Advancement (not the real record): kept as the advancement file it is written as
// (parent, display, criteria, requirements, rewards).
package net.minecraft.advancements;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentSerialization;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.ItemLike;

import java.util.Locale;
import java.util.function.Consumer;

public record Advancement(JsonObject json) {
    public static class Builder {
        private final JsonObject json = new JsonObject();
        private final JsonObject criteria = new JsonObject();
        private final JsonArray requirements = new JsonArray();

        public static Builder advancement() {
            return new Builder();
        }

        public Builder parent(AdvancementHolder parent) {
            json.addProperty("parent", parent.id().toString());
            return this;
        }

        public Builder display(ItemLike icon, Component title, Component description, Identifier background,
                               AdvancementType type, boolean showToast, boolean announceChat, boolean hidden) {
            JsonObject display = new JsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("id", BuiltInRegistries.ITEM.getKey(icon.asItem()).toString());
            display.add("icon", item);
            display.add("title", ComponentSerialization.CODEC.encode(title).getOrThrow());
            display.add("description", ComponentSerialization.CODEC.encode(description).getOrThrow());
            if (background != null) display.addProperty("background", background.toString());
            display.addProperty("frame", type.name().toLowerCase(Locale.ROOT));
            display.addProperty("show_toast", showToast);
            display.addProperty("announce_to_chat", announceChat);
            display.addProperty("hidden", hidden);
            json.add("display", display);
            return this;
        }

        /// Each criterion is required on its own.
        public Builder addCriterion(String name, Criterion<?> criterion) {
            criteria.add(name, criterion.toJson());
            JsonArray group = new JsonArray();
            group.add(name);
            requirements.add(group);
            return this;
        }

        public Builder rewards(AdvancementRewards.Builder rewards) {
            json.add("rewards", rewards.toJson());
            return this;
        }

        public AdvancementHolder build(Identifier id) {
            if (criteria.isEmpty()) throw new IllegalStateException("Advancement " + id + " has no criteria");
            JsonObject file = json.deepCopy();
            file.add("criteria", criteria);
            file.add("requirements", requirements);
            return new AdvancementHolder(id, new Advancement(file));
        }

        public AdvancementHolder save(Consumer<AdvancementHolder> output, String id) {
            AdvancementHolder holder = build(Identifier.parse(id));
            output.accept(holder);
            return holder;
        }
    }
}
