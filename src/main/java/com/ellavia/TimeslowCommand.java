/*
 * Keeps a shared set of player UUIDs that the "timeslow" command's add and remove branches change,
 * and lets other code ask, through isInAnyActiveZone, whether an entity is near any of those
 * players. onInitialize hooks register into the command registration callback, so the command tree
 * is only built when that callback fires. The set stores UUIDs rather than player objects, so each
 * zone check looks the owner up again in the entity's world.
 */
package com.ellavia;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_3222;

public class TimeslowCommand implements ModInitializer {

    /**
     * This is an inclusive bound in isInAnyActiveZone: a method_5739 result of exactly 10.0 counts
     * as inside, while 10.5 does not.
     */
    public static final double RADIUS = 10.0;
    /**
     * Static, so every command run and every zone check share this one set; because it is a
     * HashSet, adding the same UUID twice still leaves a single entry.
     */
    public static final Set<UUID> ACTIVE_PLAYERS = new HashSet<>();

    @Override
    public void onInitialize() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> register(dispatcher));
    }

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("timeslow")
            // Players must be operators; other sources need permission level 2
            .requires(source -> {
                class_1297 sourceEntity = source.method_9228();
                if (sourceEntity instanceof class_3222) {
                    class_3222 player = (class_3222) sourceEntity;
                    return player.method_5682().method_3760().method_14569(player.method_7334());
                }
                return source.method_9259(2);
            })
            .then(class_2170.method_9247("add")
                .executes(context -> addPlayer(context, null))
                .then(class_2170.method_9244("player", class_2186.method_9305())
                    .executes(context -> addPlayer(context, class_2186.method_9315(context, "player"))))
            )
            .then(class_2170.method_9247("remove")
                .executes(context -> removePlayer(context, null))
                .then(class_2170.method_9244("player", class_2186.method_9305())
                    .executes(context -> removePlayer(context, class_2186.method_9315(context, "player"))))
            )
        );
    }

    private static int addPlayer(CommandContext<class_2168> context, class_3222 specifiedTarget) {
        class_2168 source = context.getSource();
        class_3222 targetPlayer;

        // An explicit player argument takes priority, and the no-argument branches pass null so
        // that the source entity is used instead.
        if (specifiedTarget != null) {
            targetPlayer = specifiedTarget;
        } else {
            class_1297 sourceEntity = source.method_9228();
            if (sourceEntity instanceof class_3222) {
                targetPlayer = (class_3222) sourceEntity;
            } else {
                // A source whose entity is not a class_3222 gets 0, and the set is left unchanged.
                return 0;
            }
        }

        ACTIVE_PLAYERS.add(targetPlayer.method_5667());
        // Returns 1 even when the UUID was already present.
        return 1; 
    }

    private static int removePlayer(CommandContext<class_2168> context, class_3222 specifiedTarget) {
        class_2168 source = context.getSource();
        class_3222 targetPlayer;

        if (specifiedTarget != null) {
            targetPlayer = specifiedTarget;
        } else {
            class_1297 sourceEntity = source.method_9228();
            if (sourceEntity instanceof class_3222) {
                targetPlayer = (class_3222) sourceEntity;
            } else {
                return 0;
            }
        }

        ACTIVE_PLAYERS.remove(targetPlayer.method_5667());
        // Returns 1 even when the UUID was never in the set.
        return 1;
    }

    public static boolean isInAnyActiveZone(class_1297 entity) {
        // The loop stops at the first owner in range, so one covering zone is enough to return
        // true; an empty set returns false.
        for (UUID uuid : ACTIVE_PLAYERS) {
            // A UUID whose lookup in the entity's own world returns null is skipped rather than
            // causing an error.
            class_1657 zoneOwner = entity.method_37908().method_18470(uuid);
            if (zoneOwner != null && entity.method_5739(zoneOwner) <= RADIUS) {
                return true;
            }
        }
        return false;
    }
}
