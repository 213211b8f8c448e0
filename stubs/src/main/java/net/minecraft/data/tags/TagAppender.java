// Stand-in for Minecraft's TagAppender (not the real interface): adds values ("ns:id"), tags ("#ns:tag") and
// optional tags ({"id": "#ns:tag", "required": false}) to one tag file.
package net.minecraft.data.tags;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;

import java.util.function.Function;

public class TagAppender<E, T> {
    private final JsonArray values;
    private final Function<E, Identifier> idOf;

    TagAppender(JsonArray values, Function<E, Identifier> idOf) {
        this.values = values;
        this.idOf = idOf;
    }

    @SafeVarargs
    public final TagAppender<E, T> add(E... elements) {
        for (E element : elements) values.add(idOf.apply(element).toString());
        return this;
    }

    public TagAppender<E, T> addTag(TagKey<T> tag) {
        values.add("#" + tag.location());
        return this;
    }

    public TagAppender<E, T> addOptionalTag(TagKey<T> tag) {
        JsonObject entry = new JsonObject();
        entry.addProperty("id", "#" + tag.location());
        entry.addProperty("required", false);
        values.add(entry);
        return this;
    }
}
