// Stand-in for Minecraft's ComponentArgument (not the real class): a text component typed as JSON text
// ({"text":"[VIP]","color":"gold"} or [...], read with ComponentSerialization.CODEC) or as a quoted or plain string.
package net.minecraft.commands.arguments;

import com.google.gson.JsonParser;
import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.serialization.JsonOps;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentSerialization;

public class ComponentArgument implements ArgumentType<Component> {
    private static final DynamicCommandExceptionType INVALID = new DynamicCommandExceptionType(e -> new LiteralMessage("Invalid chat component: " + e));

    private ComponentArgument() {
    }

    public static ComponentArgument textComponent(CommandBuildContext context) {
        // The build context is ignored here; the game's argument keeps it and uses it when reading
        // the text.
        return new ComponentArgument();
    }

    public static Component getRawComponent(CommandContext<?> context, String name) {
        return context.getArgument(name, Component.class);
    }

    @Override
    public Component parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        if (!reader.canRead() || reader.peek() != '{' && reader.peek() != '[') {
            String text = reader.readString();
            if (text.isEmpty()) throw INVALID.createWithContext(reader, "expected text");
            return Component.literal(text);
        }
        // the JSON value ends where its brackets close (brackets inside strings don't count)
        int depth = 0;
        boolean inString = false;
        do {
            char c = reader.read();
            if (inString) {
                if (c == '\\' && reader.canRead()) reader.skip();
                else if (c == '"') inString = false;
            } else if (c == '"') {
                inString = true;
            } else if (c == '{' || c == '[') {
                depth++;
            } else if (c == '}' || c == ']') {
                depth--;
            }
        } while (depth > 0 && reader.canRead());
        String error;
        try {
            var result = ComponentSerialization.CODEC.parse(JsonOps.INSTANCE, JsonParser.parseString(reader.getString().substring(start, reader.getCursor())));
            if (!result.isError()) return result.getOrThrow();
            error = result.message();
        } catch (RuntimeException e) {
            error = e.getMessage();
        }
        reader.setCursor(start);
        throw INVALID.createWithContext(reader, error);
    }
}
