// Stand-in for Brigadier's CommandContext (not the real class): the source, the input, the parsed arguments by name
// and the path of nodes a parse went through; the command is the last node's. Immutable: with... returns a copy.
package com.mojang.brigadier.context;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;

import java.lang.invoke.MethodType;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CommandContext<S> {
    private final S source;
    private final String input;
    private final Map<String, Object> arguments;
    private final List<ParsedCommandNode<S>> nodes;

    public CommandContext(S source, String input) {
        this(source, input, Map.of(), List.of());
    }

    private CommandContext(S source, String input, Map<String, Object> arguments, List<ParsedCommandNode<S>> nodes) {
        this.source = source;
        this.input = input;
        this.arguments = arguments;
        this.nodes = nodes;
    }

    public S getSource() {
        return source;
    }

    public String getInput() {
        return input;
    }

    /// The parsed value of the argument `name`; a primitive class (int.class) stands for its box.
    public <V> V getArgument(String name, Class<V> clazz) {
        Object value = arguments.get(name);
        if (value == null) throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
        @SuppressWarnings("unchecked")
        Class<V> boxed = (Class<V>) MethodType.methodType(clazz).wrap().returnType();
        if (!boxed.isInstance(value)) {
            throw new IllegalArgumentException("Argument '" + name + "' is " + value.getClass().getName() + ", not " + clazz.getName());
        }
        return boxed.cast(value);
    }

    public List<ParsedCommandNode<S>> getNodes() {
        return nodes;
    }

    /// The command of the last node on the path, or null.
    public Command<S> getCommand() {
        return nodes.isEmpty() ? null : nodes.getLast().node().getCommand();
    }

    public CommandContext<S> withArgument(String name, Object value) {
        Map<String, Object> copy = new LinkedHashMap<>(arguments);
        copy.put(name, value);
        return new CommandContext<>(source, input, copy, nodes);
    }

    public CommandContext<S> withNode(CommandNode<S> node, int start, int end) {
        List<ParsedCommandNode<S>> copy = new ArrayList<>(nodes);
        copy.add(new ParsedCommandNode<>(node, start, end));
        return new CommandContext<>(source, input, arguments, copy);
    }
}
