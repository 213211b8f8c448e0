/*
 * Builds the admin-only /level command, with the subcommands add, set and remove, each taking one
 * integer. Running it requires the source to be a player. It passes the player to the matching
 * ExperienceHandler method, turns a false result into a command error, and on success replies with
 * the player's level as read back afterwards.
 */
package net.lanrolia.tmd.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.lanrolia.tmd.handler.ExperienceHandler;

/**
 * 修改自己等级的指令
 * /level <add|set|remove> <levels>
 */
public class LevelCommand {

    private static final SimpleCommandExceptionType ERROR_NOT_A_PLAYER =
            new SimpleCommandExceptionType(Component.translatable("commands.level.error.notPlayer"));
    private static final SimpleCommandExceptionType ERROR_OPERATION_FAILED =
            new SimpleCommandExceptionType(Component.translatable("commands.level.error.operationFailed"));

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext registry) {
        // LEVEL_ADMINS permission is checked once on the root, so it covers all three subcommands.
        LiteralArgumentBuilder<CommandSourceStack> command = Commands.literal("level")
                .requires(Commands.hasPermission(Commands.LEVEL_ADMINS));

        // /level add|set|remove <levels>
        for (String operation : new String[]{"add", "set", "remove"}) {
            // Each loop pass captures its own operation string in the executes lambda, so one
            // builder serves all three branches.
            command.then(Commands.literal(operation)
                    .then(Commands.argument("levels", IntegerArgumentType.integer("set".equals(operation) ? 0 : 1))
                            .executes(ctx -> execute(ctx.getSource(), operation, IntegerArgumentType.getInteger(ctx, "levels")))));
        }

        dispatcher.register(command);
    }

    private static int execute(CommandSourceStack source, String operation, int amount) throws CommandSyntaxException {
        // A non-player source, such as the console or a command block, gets the notPlayer error.
        if (!(source.getEntity() instanceof ServerPlayer player)) {
            throw ERROR_NOT_A_PLAYER.create();
        }

        boolean success = switch (operation) {
            case "add" -> ExperienceHandler.addLevel(player, amount);
            case "set" -> ExperienceHandler.setLevel(player, amount);
            // default stands for remove, since only the three literals above can reach here.
            default -> ExperienceHandler.removeLevel(player, amount);
        };
        if (!success) {
            throw ERROR_OPERATION_FAILED.create();
        }

        // The level is read back after the change rather than computed from amount.
        int newLevel = ExperienceHandler.getCurrentLevel(player);
        // false keeps the success message from being broadcast to other operators.
        source.sendSuccess(() -> Component.translatable("commands.level.success", newLevel), false);
        return 1;
    }
}
