// Stand-in for Minecraft's entity argument type.
package net.minecraft;

import com.mojang.brigadier.context.CommandContext;

public class class_2186 {
    public static Object method_9305() { return null; }

    public static class_3222 method_9315(CommandContext<class_2168> context, String argument) {
        class_3222 player = context.getSource().server().method_18470(context.get(argument));
        // Minecraft throws CommandSyntaxException here instead.
        if (player == null) throw new IllegalArgumentException("No player was found");
        return player;
    }
}
