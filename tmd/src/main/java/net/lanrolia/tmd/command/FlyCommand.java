/*
 * Registers an admin-only /fly command in three shapes: a boolean for the sender, a target alone
 * to toggle that player's flight, and a target plus a boolean. The three register calls use the
 * same literal, so they end up as branches of one fly node. Each shape reaches an updateFlying
 * overload that acts only when the affected player is in a game mode for which isSurvival holds
 * and RankData grants VIP; otherwise it throws the failed error. Flight is changed by writing
 * mayfly and flying on the player's Abilities, then calling onUpdateAbilities so the change
 * reaches the client.
 */
package net.lanrolia.tmd.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import java.util.Objects;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Abilities;
import net.lanrolia.tmd.api.Rank;
import net.lanrolia.tmd.data.RankData;

public class FlyCommand {
    /**
     * ERROR_FAILED covers a missing player, a non-survival game mode or a player without VIP.
     * ERROR_UNKNOWN wraps any exception thrown while sending feedback.
     */
    private static final SimpleCommandExceptionType ERROR_FAILED = new SimpleCommandExceptionType(Component.translatable("commands.fly.failed"));
    private static final SimpleCommandExceptionType ERROR_RANK = new SimpleCommandExceptionType(Component.translatable("commands.fly.error.rank"));
    private static final SimpleCommandExceptionType ERROR_UNKNOWN = new SimpleCommandExceptionType(Component.translatable("commands.fly.error.unknown"));

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // The sender form takes the abilities of the source's own player. From a source with no
        // player, such as the console, Objects.requireNonNull throws a NullPointerException before
        // updateFlying runs.
        dispatcher.register(Commands.literal("fly")
                .requires(Commands.hasPermission(Commands.LEVEL_ADMINS))
                .then(
                        Commands.argument("flying", BoolArgumentType.bool())
                                .executes(context -> updateFlying(
                                        context.getSource(),
                                        BoolArgumentType.getBool(context, "flying"),
                                        Objects.requireNonNull(context.getSource().getPlayer()).getAbilities()
                                )))
        );

        // The target-only form toggles flight. The target selector is resolved twice, once for the
        // player and once for its abilities.
        dispatcher.register(Commands.literal("fly")
                .requires(Commands.hasPermission(Commands.LEVEL_ADMINS))
                .then(Commands.argument("target", EntityArgument.player())
                        .executes(context -> updateFlying(
                                context.getSource(),
                                EntityArgument.getPlayer(context, "target"),
                                EntityArgument.getPlayer(context, "target").getAbilities())
                        )));

        // The target-plus-boolean form sets flight explicitly for the named player.
        dispatcher.register(Commands.literal("fly")
                .requires(Commands.hasPermission(Commands.LEVEL_ADMINS))
                .then(Commands.argument("target", EntityArgument.player())
                        .then(Commands.argument("flying", BoolArgumentType.bool())
                                .executes(context -> updateFlying(
                                        context.getSource(),
                                        EntityArgument.getPlayer(context, "target"),
                                        BoolArgumentType.getBool(context, "flying"),
                                        EntityArgument.getPlayer(context, "target").getAbilities())
                                ))));
    }

    private static int updateFlying(CommandSourceStack source, boolean flying, Abilities abilities) throws CommandSyntaxException {
        ServerPlayer player = source.getPlayer();
        RankData rankData = new RankData(player);
        // Creative and spectator players fail this check just as players below VIP do, so the
        // command never changes their flight.
        if (player != null && source instanceof CommandSourceStack && player.gameMode().isSurvival() && rankData.hasPermission(Rank.VIP)) {
            // Turning flight on only grants mayfly; the player still starts flying on their own.
            if (flying) {
                abilities.mayfly = true;
                player.onUpdateAbilities();
            }
            if (!flying) {
                abilities.mayfly = false;
                // Turning flight off clears flying together with mayfly, so a player currently in
                // flight drops out of it rather than only losing the ability to start again.
                abilities.flying = false;
                player.onUpdateAbilities();
            }
            if (!rankData.hasPermission(Rank.VIP)) {
                throw ERROR_RANK.create();
            } else {
                try {
                    if (player.gameMode().isSurvival() && rankData.hasPermission(Rank.VIP)) {
                        // The same success key is broadcast whether flight was turned on or off,
                        // naming the player, with the broadcast flag set.
                        source.sendSuccess(() -> Component.translatable("commands.fly.success", player.getDisplayName()).withStyle(ChatFormatting.GREEN), true);
                        return 1;
                    } else {
                        source.sendFailure(Component.translatable("commands.fly.failed").withStyle(ChatFormatting.RED));
                        return 0;
                    }
                } catch (Exception e) {
                    throw ERROR_UNKNOWN.create();
                }
            }
        } else {
            throw ERROR_FAILED.create();
        }
    }

    /**
     * Same rules as the sender form, but for the player given by the target argument, with
     * abilities taken from that same player.
     */
    private static int updateFlying(CommandSourceStack source, ServerPlayer player, boolean flying, Abilities abilities) throws CommandSyntaxException {
        RankData rankData = new RankData(player);
        if (player != null && source instanceof CommandSourceStack && player.gameMode().isSurvival() && rankData.hasPermission(Rank.VIP)) {
            if (flying) {
                abilities.mayfly = true;
                player.onUpdateAbilities();
            }
            if (!flying) {
                abilities.mayfly = false;
                abilities.flying = false;
                player.onUpdateAbilities();
            }
            if (!rankData.hasPermission(Rank.VIP)) {
                throw ERROR_RANK.create();
            } else {
                try {
                    if (player.gameMode().isSurvival() && rankData.hasPermission(Rank.VIP)) {
                        source.sendSuccess(() -> Component.translatable("commands.fly.success", player.getDisplayName()).withStyle(ChatFormatting.GREEN), true);
                        return 1;
                    } else {
                        source.sendFailure(Component.translatable("commands.fly.failed").withStyle(ChatFormatting.RED));
                        return 0;
                    }
                } catch (Exception e) {
                    throw ERROR_UNKNOWN.create();
                }
            }
        } else {
            throw ERROR_FAILED.create();
        }
    }

    /**
     * Toggles instead of setting: the current mayfly value picks the branch. The target also gets
     * an action-bar overlay with an on or off label.
     */
    private static int updateFlying(CommandSourceStack source, ServerPlayer player, Abilities abilities) throws CommandSyntaxException {
        RankData rankData = new RankData(player);
        if (player != null && source instanceof CommandSourceStack && player.gameMode().isSurvival() && rankData.hasPermission(Rank.VIP)) {
            // With mayfly true, the player loses both mayfly and flying and the disabled message
            // is broadcast. With mayfly false, only mayfly is set and the success message is
            // broadcast.
            if (abilities.mayfly) {
                abilities.mayfly = false;
                abilities.flying = false;
                source.sendSuccess(() -> Component.translatable("commands.fly.disabled", player.getDisplayName()).withStyle(ChatFormatting.GREEN), true);
                player.sendOverlayMessage(Component.literal("飞行：").withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD).append("关闭").withStyle(ChatFormatting.RED, ChatFormatting.BOLD));
            } else {
                abilities.mayfly = true;
                source.sendSuccess(() -> Component.translatable("commands.fly.success", player.getDisplayName()).withStyle(ChatFormatting.GREEN), true);
                player.sendOverlayMessage(Component.literal("飞行：").withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD).append("开启").withStyle(ChatFormatting.GREEN, ChatFormatting.BOLD));
            }
            // A single sync after either branch sends the new abilities to the client.
            player.onUpdateAbilities();
            if (!rankData.hasPermission(Rank.VIP)) {
                throw ERROR_RANK.create();
            } else {
                return 1;
            }
        } else {
            throw ERROR_FAILED.create();
        }
    }
}
