// Stand-in for Minecraft's command manager.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;

public class class_2170 {
    public static CommandDispatcher<class_2168> method_9247(String literal) { return new CommandDispatcher<>(literal, literal); }
    /**
     * Ignores the type: any word matches.
     */
    public static CommandDispatcher<class_2168> method_9244(String name, Object type) { return new CommandDispatcher<>(name, null); }
}
