// Stand-in for Minecraft's command source; no entity is the console.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public record class_2168(MinecraftServer server, class_1297 method_9228, int level) {
    public boolean method_9259(int level) { return this.level >= level; }
}
