// Stand-in for Minecraft's server, world and player manager; main is a console.
package net.minecraft.server;

import com.ellavia.TimeslowCommand;
import com.mojang.brigadier.CommandDispatcher;
import java.util.ArrayList;
import java.util.Scanner;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_3222;

public class MinecraftServer extends ArrayList<class_3222> {
    /**
     * Returns the server itself as the player list.
     */
    public MinecraftServer method_3760() { return this; }
    public boolean method_14569(String name) { return get(0).name.equals(name); }

    /**
     * Matches by name as well as UUID; Minecraft's player lookup takes a UUID only.
     */
    public class_3222 method_18470(Object uuidOrName) {
        for (class_3222 player : this) if (player.uuid.equals(uuidOrName) || player.name.equals(uuidOrName)) return player;
        return null;
    }

    public static void main(String[] args) {
        new TimeslowCommand().onInitialize();
        CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>(null, null);
        CommandRegistrationCallback.EVENT.forEach(listener -> listener.register(dispatcher, null, null));
        MinecraftServer server = new MinecraftServer();
        for (String name : args) {
            class_3222 player = new class_3222();
            player.name = name;
            player.world = server;
            player.x = 5 * server.size();
            server.add(player);
        }
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String[] line = input.nextLine().split(" ", 2);
            String result;
            try {
                result = "" + dispatcher.execute(line[1], new class_2168(server, server.method_18470(line[0]), 4));
            } catch (RuntimeException e) {
                result = e.getMessage();
            }
            var zone = new ArrayList<String>();
            for (class_3222 player : server) if (TimeslowCommand.isInAnyActiveZone(player)) zone.add(player.name);
            System.out.println(result + " " + zone);
        }
    }
}
