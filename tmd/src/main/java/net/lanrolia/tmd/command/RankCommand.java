/*
 * Registers /rank <player> <rank> for game masters, which parses a rank name and stores it for the
 * player through RankData. Tab completion offers the name of every Rank constant, and an
 * unparseable name is rejected before anything is written.
 */
package net.lanrolia.tmd.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.lanrolia.tmd.api.Rank;
import net.lanrolia.tmd.data.RankData;

public class RankCommand {
    private static final SimpleCommandExceptionType ERROR_PLAYER_NOT_FOUND = new SimpleCommandExceptionType(Component.translatable("commands.rank.error.player_not_found"));
    private static final SimpleCommandExceptionType ERROR_INVALID_RANK = new SimpleCommandExceptionType(Component.translatable("commands.rank.error.invalid_rank"));
    private static final SimpleCommandExceptionType ERROR_UNKNOWN= new SimpleCommandExceptionType(Component.translatable("commands.rank.error.unknown"));

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.literal("rank")
                .requires(Commands.hasPermission(Commands.LEVEL_GAMEMASTERS))
                .then(Commands.argument("player", EntityArgument.player())
                        .then(Commands.argument("rank", StringArgumentType.word())
                                .suggests((context, builder) -> {
                                    // Suggestions are built from Rank.values(), so a constant
                                    // added to Rank appears here without changes to this command.
                                    for (Rank r : Rank.values()) {
                                        builder.suggest(r.name());
                                    }
                                    return builder.buildFuture();
                                })
                                .executes(ctx -> setRank(ctx.getSource(),
                                        EntityArgument.getPlayer(ctx, "player"),
                                        StringArgumentType.getString(ctx, "rank")))
                        )
                )
        );
    }

    private static int setRank(CommandSourceStack source, ServerPlayer target, String rankName) throws CommandSyntaxException {
        Rank rank = Rank.safeParse(rankName);

        // A NONE result is accepted only when the typed word is NONE in any letter case. Any other
        // text that safeParse maps to NONE is treated as an invalid rank name.
        if (rank == Rank.NONE && !"NONE".equalsIgnoreCase(rankName)) {
            throw ERROR_INVALID_RANK.create();
        }

        // Any exception from storing the rank or sending feedback is replaced by the generic
        // unknown error, so its own message never reaches the sender.
        try {
            RankData rankData = new RankData(target);
            rankData.setRank(rank);
            source.sendSuccess(() -> Component.translatable("commands.rank.success",
                    target.getDisplayName(), Component.literal(rank.name())), true);
            return 1;
        } catch (Exception e) {
            throw ERROR_UNKNOWN.create();
        }
    }
}
