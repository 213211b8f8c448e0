// Stand-in for Minecraft's ComponentSerialization (not the real class): the JSON text format, e.g.
// {"text":"[VIP]","color":"gold","bold":true,"extra":[...]}, {"translate":"key","with":[...]} or a plain string.
package net.minecraft.network.chat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import net.minecraft.ChatFormatting;

import java.util.Locale;

public final class ComponentSerialization {
    public static final Codec<Component> CODEC = Codec.of(ComponentSerialization::read, c -> DataResult.success(write(c)));

    private ComponentSerialization() {
    }

    private static DataResult<Component> read(JsonElement json) {
        if (json.isJsonPrimitive()) return DataResult.success(Component.literal(json.getAsString()));
        if (json.isJsonArray()) {
            MutableComponent all = Component.empty();
            for (JsonElement e : json.getAsJsonArray()) {
                DataResult<Component> r = read(e);
                if (r.isError()) return r;
                all.append(r.getOrThrow());
            }
            return DataResult.success(all);
        }
        JsonObject o = json.getAsJsonObject();
        MutableComponent c;
        // Only "text" and "translate" content is read; Minecraft also reads keybind, score,
        // selector and nbt content, which fall to the error result below.
        if (o.has("text")) {
            c = Component.literal(o.get("text").getAsString());
        } else if (o.has("translate")) {
            JsonArray with = o.has("with") ? o.getAsJsonArray("with") : new JsonArray();
            Object[] args = new Object[with.size()];
            for (int i = 0; i < args.length; i++) {
                DataResult<Component> r = read(with.get(i));
                if (r.isError()) return r;
                args[i] = r.getOrThrow();
            }
            c = Component.translatable(o.get("translate").getAsString(), args);
        } else {
            return DataResult.error("Don't know how to turn " + json + " into a Component");
        }
        if (o.has("color")) {
            // Only the named formatting colors resolve here, and any other value makes valueOf
            // throw an IllegalArgumentException instead of giving an error result; Minecraft's
            // text color also accepts a hex color such as "#FF5555".
            ChatFormatting color = ChatFormatting.valueOf(o.get("color").getAsString().toUpperCase(Locale.ROOT));
            c.withStyle(color);
        }
        for (ChatFormatting f : ChatFormatting.values()) {
            String name = f == ChatFormatting.UNDERLINE ? "underlined" : f.name().toLowerCase(Locale.ROOT);
            // A flag set to false, such as "bold": false, is dropped here, while Minecraft keeps
            // an explicit false in the style so that it can override an inherited true.
            if (!f.isColor() && o.has(name) && o.get(name).getAsBoolean()) c.withStyle(f);
        }
        if (o.has("extra")) {
            for (JsonElement e : o.getAsJsonArray("extra")) {
                DataResult<Component> r = read(e);
                if (r.isError()) return r;
                c.append(r.getOrThrow());
            }
        }
        return DataResult.success(c);
    }

    private static JsonElement write(Component c) {
        JsonObject o = new JsonObject();
        MutableComponent m = (MutableComponent) c;
        if (m.key() == null) {
            o.addProperty("text", m.text());
        } else {
            o.addProperty("translate", m.key());
            JsonArray with = new JsonArray();
            for (Object a : m.args()) with.add(a instanceof Component ac ? write(ac) : new JsonPrimitive(String.valueOf(a)));
            if (!with.isEmpty()) o.add("with", with);
        }
        Style s = c.getStyle();
        if (s.getColor() != null) o.addProperty("color", s.getColor().name().toLowerCase(Locale.ROOT));
        for (ChatFormatting f : s.flags()) {
            o.addProperty(f == ChatFormatting.UNDERLINE ? "underlined" : f.name().toLowerCase(Locale.ROOT), true);
        }
        if (!c.getSiblings().isEmpty()) {
            JsonArray extra = new JsonArray();
            for (Component sib : c.getSiblings()) extra.add(write(sib));
            o.add("extra", extra);
        }
        return o;
    }
}
