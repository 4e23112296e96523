// Stand-in for Brigadier's dispatcher, also each node of the tree.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import java.util.ArrayList;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

public class CommandDispatcher<S> extends ArrayList<CommandDispatcher<S>> {
    public final String name, literal;
    public Predicate<S> requirement = source -> true;
    public ToIntFunction<CommandContext<S>> command;

    public CommandDispatcher(String name, String literal) { this.name = name; this.literal = literal; }
    public CommandDispatcher<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
    public CommandDispatcher<S> then(CommandDispatcher<S> child) { add(child); return this; }
    public CommandDispatcher<S> executes(ToIntFunction<CommandContext<S>> command) { this.command = command; return this; }
    public void register(CommandDispatcher<S> node) { add(node); }

    public int execute(String input, S source) {
        CommandContext<S> context = new CommandContext<>();
        context.source = source;
        CommandDispatcher<S> node = this;
        // Splits on single spaces and takes the first child whose requirement passes and literal
        // matches, never backtracking; Brigadier parses typed arguments and throws
        // CommandSyntaxException instead.
        for (String word : input.split(" ")) {
            CommandDispatcher<S> next = new CommandDispatcher<>(null, null);
            for (CommandDispatcher<S> child : node) {
                if (child.requirement.test(source) && (child.literal == null || child.literal.equals(word))) { next = child; break; }
            }
            context.put(next.name, word);
            node = next;
        }
        if (node.command == null) throw new IllegalArgumentException("Unknown or incomplete command");
        return node.command.applyAsInt(context);
    }
}
