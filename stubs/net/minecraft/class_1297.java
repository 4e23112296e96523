// Stand-in for Minecraft's entity, on one axis.
package net.minecraft;

import java.util.UUID;
import net.minecraft.server.MinecraftServer;

public class class_1297 {
    public UUID uuid = UUID.randomUUID();
    public String name;
    public MinecraftServer world;
    public double x;
    public UUID method_5667() { return uuid; }
    public MinecraftServer method_37908() { return world; }
    public MinecraftServer method_5682() { return world; }
    public String method_7334() { return name; }
    /**
     * Measures along x only, unlike Minecraft's three-axis entity distance.
     */
    public float method_5739(class_1297 other) { return (float) Math.abs(x - other.x); }
}
