// Stand-in for Brigadier's command dispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", words -> "");

    public void register(ArgumentBuilder<S> command) {
        root.then(command);
    }

    /**
     * Returns nothing and throws IllegalArgumentException, where Brigadier's execute returns an
     * int and throws CommandSyntaxException.
     */
    public void execute(String input, S source) {
        if (!execute(root, Arrays.asList(input.split(" ")), 0, new HashMap<>(), source)) {
            throw new IllegalArgumentException("Unknown or incomplete command: " + input);
        }
    }

    // Reads the node's value, then runs its command if no word is left, or else each child in turn.
    private boolean execute(ArgumentBuilder<S> node, List<String> words, int index, Map<String, Object> arguments, S source) {
        ListIterator<String> reader = words.listIterator(index);
        try {
            arguments.put(node.name, node.type.apply(reader));
        } catch (RuntimeException e) {
            return false;
        }
        if (!reader.hasNext() && node.command != null) {
            node.command.applyAsInt(new CommandContext<>(source, arguments));
            return true;
        }
        for (ArgumentBuilder<S> child : node.children) {
            if (execute(child, words, reader.nextIndex(), arguments, source)) {
                return true;
            }
        }
        return false;
    }
}
