/*
 * Registers an admin-only /set command tree whose branches edit or read per-player title text held
 * by PlayerTitleData. The setPrefix and setSuffix branches take a player selector and a text
 * component, check every target before writing anything, and so a rejected call changes no player.
 * The clear branch wipes stored titles, and the get branch reports both values for one player.
 * Each handler sends translatable feedback, choosing a single-player or multi-player message by
 * target count, and returns that count as the command result.
 */
package net.lanrolia.tmd.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import java.util.Collection;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.ComponentArgument;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.lanrolia.tmd.data.PlayerTitleData;

/**
 * Admin command for setting, clearing and showing player title prefixes and suffixes.
 */
public class SetPrefixCommand {
    /**
     * A shared factory; create() builds a new exception each time one is thrown, so the same
     * constant serves every call.
     */
    private static final SimpleCommandExceptionType ERROR_PREFIX_UNCHANGED = new SimpleCommandExceptionType(Component.translatable("commands.title.setPrefix.unchanged"));
    private static final SimpleCommandExceptionType ERROR_SUFFIX_UNCHANGED = new SimpleCommandExceptionType(Component.translatable("commands.title.setSuffix.unchanged"));

    /**
     * The build context is passed on because ComponentArgument.textComponent needs it to parse
     * component arguments. The permission requirement sits on the root literal, so it guards every
     * branch below it.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext registry) {
        dispatcher.register(Commands.literal("set")
                .requires(Commands.hasPermission(Commands.LEVEL_ADMINS))
                // /set setPrefix <targets> <prefix>
                .then(Commands.literal("setPrefix")
                        .then(Commands.argument("targets", EntityArgument.players())
                                .then(Commands.argument("prefix", ComponentArgument.textComponent(registry))
                                        .executes(ctx -> setPrefix(ctx.getSource(),
                                                EntityArgument.getPlayers(ctx, "targets"),
                                                ComponentArgument.getRawComponent(ctx, "prefix")))
                                )
                        )
                )
                // /set setSuffix <targets> <suffix>
                .then(Commands.literal("setSuffix")
                        .then(Commands.argument("targets", EntityArgument.players())
                                .then(Commands.argument("suffix", ComponentArgument.textComponent(registry))
                                        .executes(ctx -> setSuffix(ctx.getSource(),
                                                EntityArgument.getPlayers(ctx, "targets"),
                                                ComponentArgument.getRawComponent(ctx, "suffix")))
                                )
                        )
                )
                // /set clear <targets> 
                .then(Commands.literal("clear")
                        .then(Commands.argument("targets", EntityArgument.players())
                                .executes(ctx -> clearTitles(ctx.getSource(),
                                        EntityArgument.getPlayers(ctx, "targets")))
                        )
                )
                // /set get <target>
                .then(Commands.literal("get")
                        .then(Commands.argument("target", EntityArgument.player())
                                .executes(ctx -> getTitle(ctx.getSource(),
                                        EntityArgument.getPlayer(ctx, "target")))
                        )
                )
        );
    }

    private static int setPrefix(CommandSourceStack source, Collection<ServerPlayer> players, Component prefix)
            throws CommandSyntaxException {
        // Check pass over all targets before any write, e.g. with three targets where the second
        // already has prefix X, setting X throws at the second player and none of the three is
        // updated.
        for (ServerPlayer player : players) {
            Component currentPrefix = PlayerTitleData.getPrefix(player);
            // Uses component equality, so text that reads the same but differs in style or
            // structure counts as a change; a null current prefix never matches a parsed prefix.
            if (prefix.equals(currentPrefix)) {
                throw ERROR_PREFIX_UNCHANGED.create();
            }
        }
        // Runs only after every target has passed the check above.
        for (ServerPlayer player : players) {
            PlayerTitleData.setPrefix(player, prefix);
        }
        // EntityArgument.getPlayers rejects a selector that matches no player, so there is at
        // least one target here. One target gets a message naming the player and the prefix; more
        // targets get only the count.
        if (players.size() == 1) {
            source.sendSuccess(() -> Component.translatable(
                    "commands.title.setPrefix.success.single",
                    players.iterator().next().getDisplayName(),
                    prefix
            ), true);
        } else {
            source.sendSuccess(() -> Component.translatable(
                    "commands.title.setPrefix.success.multiple",
                    players.size()
            ), true);
        }
        // The count becomes the command result, e.g. 4 for a selector matching four players.
        return players.size();
    }

    /**
     * Mirrors setPrefix for the suffix, with the same check-then-write order and its own error and
     * message keys.
     */
    private static int setSuffix(CommandSourceStack source, Collection<ServerPlayer> players, Component suffix)
            throws CommandSyntaxException {
        for (ServerPlayer player : players) {
            Component currentSuffix = PlayerTitleData.getSuffix(player);
            if (suffix.equals(currentSuffix)) {
                throw ERROR_SUFFIX_UNCHANGED.create();
            }
        }
        for (ServerPlayer player : players) {
            PlayerTitleData.setSuffix(player, suffix);
        }
        if (players.size() == 1) {
            source.sendSuccess(() -> Component.translatable(
                    "commands.title.setSuffix.success.single",
                    players.iterator().next().getDisplayName(),
                    suffix
            ), true);
        } else {
            source.sendSuccess(() -> Component.translatable(
                    "commands.title.setSuffix.success.multiple",
                    players.size()
            ), true);
        }
        return players.size();
    }

    /**
     * Has no unchanged check, so it succeeds even for players who have no title stored.
     */
    private static int clearTitles(CommandSourceStack source, Collection<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            PlayerTitleData.clear(player);
        }
        if (players.size() == 1) {
            source.sendSuccess(() -> Component.translatable(
                    "commands.title.clear.success.single",
                    players.iterator().next().getDisplayName()
            ), true);
        } else {
            source.sendSuccess(() -> Component.translatable(
                    "commands.title.clear.success.multiple",
                    players.size()
            ), true);
        }
        return players.size();
    }

    /**
     * Reads both values for one player and shows them only to the caller, because the feedback
     * flag is false. A null prefix or suffix is replaced by the commands.title.default text.
     */
    private static int getTitle(CommandSourceStack source, ServerPlayer player) {
        Component prefix = PlayerTitleData.getPrefix(player);
        Component suffix = PlayerTitleData.getSuffix(player);

        source.sendSuccess(() -> Component.translatable(
                "commands.title.get",
                player.getDisplayName(),
                prefix != null ? prefix : Component.translatable("commands.title.default"),
                suffix != null ? suffix : Component.translatable("commands.title.default")
        ), false);
        // Always reports one result, since exactly one player is read.
        return 1;
    }
}
