// Stand-in for Brigadier's CommandDispatcher (not the real class): keeps the command tree (registering a literal
// again merges it into the one there), parses a line token by token, runs the command of the node reached, and
// lists completions for the word at a cursor. No redirects, forks or usage texts.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.context.ParsedCommandNode;
import com.mojang.brigadier.exceptions.BuiltInExceptions;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestion;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public class CommandDispatcher<S> {
    public static final char ARGUMENT_SEPARATOR = ' ';

    private final RootCommandNode<S> root = new RootCommandNode<>();

    public RootCommandNode<S> getRoot() {
        return root;
    }

    /// Adds the command to the tree, merging it with a command of the same name; returns the node in the tree.
    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return (LiteralCommandNode<S>) root.getChild(node.getName());
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        return execute(parse(input, source));
    }

    /// Runs the parsed command, or throws the error a player would get for the line.
    public int execute(ParseResults<S> parse) throws CommandSyntaxException {
        StringReader reader = parse.getReader();
        CommandContext<S> context = parse.getContext();
        if (reader.canRead()) {
            if (parse.getExceptions().size() == 1) throw parse.getExceptions().values().iterator().next();
            if (context.getNodes().isEmpty()) throw BuiltInExceptions.DISPATCHER_UNKNOWN_COMMAND.createWithContext(reader);
            throw BuiltInExceptions.DISPATCHER_UNKNOWN_ARGUMENT.createWithContext(reader);
        }
        Command<S> command = context.getCommand();
        if (command == null) {
            if (context.getNodes().isEmpty()) throw BuiltInExceptions.DISPATCHER_UNKNOWN_COMMAND.createWithContext(reader);
            throw BuiltInExceptions.DISPATCHER_INCOMPLETE_COMMAND.createWithContext(reader);
        }
        return command.run(context);
    }

    public ParseResults<S> parse(String input, S source) {
        return parse(new StringReader(input), source);
    }

    public ParseResults<S> parse(StringReader reader, S source) {
        return parseNodes(root, new StringReader(reader), new CommandContext<>(source, reader.getString()));
    }

    /// Tries the usable children of `node` at the reader's cursor, literals first, then arguments in order. Returns
    /// the first parse that uses the whole line and ends on a command; else the first whole-line parse; else the
    /// one that got furthest; else (no child matched) this place with the errors of the argument children.
    private ParseResults<S> parseNodes(CommandNode<S> node, StringReader original, CommandContext<S> context) {
        S source = context.getSource();
        int start = original.getCursor();
        Map<CommandNode<S>, CommandSyntaxException> errors = new LinkedHashMap<>();
        ParseResults<S> best = null;
        for (CommandNode<S> child : node.getChildren()) {
            if (!child.canUse(source)) continue;
            StringReader reader = new StringReader(original);
            CommandContext<S> next;
            try {
                next = child.parse(reader, context);
                if (reader.canRead() && reader.peek() != ARGUMENT_SEPARATOR) {
                    throw BuiltInExceptions.DISPATCHER_EXPECTED_ARGUMENT_SEPARATOR.createWithContext(reader);
                }
            } catch (CommandSyntaxException e) {
                if (!(child instanceof LiteralCommandNode)) errors.put(child, e);
                continue;
            }
            next = next.withNode(child, start, reader.getCursor());
            ParseResults<S> result;
            if (reader.canRead()) {
                reader.skip();
                result = parseNodes(child, reader, next);
            } else {
                result = new ParseResults<>(next, reader, Map.of());
            }
            boolean whole = !result.getReader().canRead();
            if (whole && result.getContext().getCommand() != null) return result;
            if (best == null || whole && best.getReader().canRead()
                    || result.getReader().getCursor() > best.getReader().getCursor()) {
                best = result;
            }
        }
        return best != null ? best : new ParseResults<>(context, original, errors);
    }

    public CompletableFuture<Suggestions> getCompletionSuggestions(ParseResults<S> parse) {
        return getCompletionSuggestions(parse, parse.getReader().getString().length());
    }

    /// Completions for the word being typed at `cursor`: the text before it is parsed, and the children of the last
    /// node that ends before that word offer their literals or their argument suggestions, kept when they start
    /// with what is typed of the word (ignoring case).
    public CompletableFuture<Suggestions> getCompletionSuggestions(ParseResults<S> parse, int cursor) {
        S source = parse.getContext().getSource();
        String text = parse.getReader().getString().substring(0, cursor);
        CommandContext<S> context = parse(text, source).getContext();
        CommandNode<S> parent = root;
        int start = 0;
        for (ParsedCommandNode<S> parsed : context.getNodes()) {
            if (parsed.end() >= cursor) break;
            parent = parsed.node();
            start = parsed.end() + 1;
        }
        String typed = text.substring(start).toLowerCase(Locale.ROOT);
        List<Suggestion> result = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (CommandNode<S> child : parent.getChildren()) {
            if (!child.canUse(source)) continue;
            try {
                for (Suggestion s : child.listSuggestions(context, new SuggestionsBuilder(text, start)).join().getList()) {
                    if (s.getText().toLowerCase(Locale.ROOT).startsWith(typed) && !seen.contains(s.getText())) {
                        seen.add(s.getText());
                        result.add(s);
                    }
                }
            } catch (CommandSyntaxException e) {
                // a provider that fails offers nothing
            }
        }
        return CompletableFuture.completedFuture(new Suggestions(result));
    }
}
