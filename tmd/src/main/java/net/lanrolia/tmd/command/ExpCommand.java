/*
 * Builds an operator-only /exp command tree on the Brigadier dispatcher that changes or reports a
 * player's experience points and levels, leaving the actual bookkeeping to ExperienceHandler.
 * Every leaf calls one of three executors with an operation keyword, the parsed amount, and either
 * the player argument or null. resolvePlayer turns null into the command's own player. Executors
 * signal failure by throwing a translatable CommandSyntaxException. On success they read the value
 * back from ExperienceHandler to build the feedback message. Level changes are refused while the
 * configured mode equals the shared mode key; point changes and queries run in either mode.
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
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.lanrolia.tmd.TemplateMod;
import net.lanrolia.tmd.config.ModConfig;
import net.lanrolia.tmd.handler.ExperienceHandler;
import net.lanrolia.tmd.util.ExpCalculator;

/**
 * 经验操作指令
 * /exp <add|set|remove> <points> [player]
 * /exp level <add|set|remove> <levels> [player]
 * /exp query [player]
 */
public class ExpCommand {

    // 错误类型
    private static final SimpleCommandExceptionType ERROR_NOT_A_PLAYER =
            new SimpleCommandExceptionType(Component.translatable("commands.exp.error.notPlayer"));
    /**
     * Raised when ExperienceHandler reports that a change did not happen, and by executeLevel for
     * an operation keyword it does not handle.
     */
    private static final SimpleCommandExceptionType ERROR_OPERATION_FAILED =
            new SimpleCommandExceptionType(Component.translatable("commands.exp.error.operationFailed"));
    /**
     * Raised only by point removal, when the amount exceeds the player's current points.
     */
    private static final SimpleCommandExceptionType ERROR_INVALID_AMOUNT =
            new SimpleCommandExceptionType(Component.translatable("commands.exp.error.invalidAmount"));
    /**
     * Raised by executeLevel before any change when the configured mode matches the shared mode
     * key.
     */
    private static final SimpleCommandExceptionType ERROR_SHARED_MODE_UNSUPPORTED =
            new SimpleCommandExceptionType(Component.translatable("commands.exp.error.sharedModeUnsupported"));

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext context) {
        // The permission requirement sits on the root literal, so every branch below inherits the
        // admin check. Add and remove take at least 1 and set takes at least 0. Brigadier rejects
        // values below those bounds while parsing, so /exp add 0 fails before executeExp runs.
        LiteralArgumentBuilder<CommandSourceStack> command = Commands.literal("exp")
                .requires(Commands.hasPermission(Commands.LEVEL_ADMINS));

        // /exp add <points> [player]
        command.then(Commands.literal("add")
                .then(Commands.argument("points", IntegerArgumentType.integer(1))
                        .executes(ctx -> executeExp(ctx.getSource(), "add", IntegerArgumentType.getInteger(ctx, "points"), null))
                        .then(Commands.argument("player", EntityArgument.player())
                                .executes(ctx -> executeExp(ctx.getSource(), "add", IntegerArgumentType.getInteger(ctx, "points"), EntityArgument.getPlayer(ctx, "player"))))
                )
        );

        // /exp set <points> [player]
        command.then(Commands.literal("set")
                .then(Commands.argument("points", IntegerArgumentType.integer(0))
                        .executes(ctx -> executeExp(ctx.getSource(), "set", IntegerArgumentType.getInteger(ctx, "points"), null))
                        .then(Commands.argument("player", EntityArgument.player())
                                .executes(ctx -> executeExp(ctx.getSource(), "set", IntegerArgumentType.getInteger(ctx, "points"), EntityArgument.getPlayer(ctx, "player"))))
                )
        );

        // /exp remove <points> [player]
        command.then(Commands.literal("remove")
                .then(Commands.argument("points", IntegerArgumentType.integer(1))
                        .executes(ctx -> executeExp(ctx.getSource(), "remove", IntegerArgumentType.getInteger(ctx, "points"), null))
                        .then(Commands.argument("player", EntityArgument.player())
                                .executes(ctx -> executeExp(ctx.getSource(), "remove", IntegerArgumentType.getInteger(ctx, "points"), EntityArgument.getPlayer(ctx, "player"))))
                )
        );

        // /exp level ...
        LiteralArgumentBuilder<CommandSourceStack> levelSub = Commands.literal("level");

        // The level branch mirrors the point branch with the same bounds, but names its argument
        // levels and routes to executeLevel.
        levelSub.then(Commands.literal("add")
                .then(Commands.argument("levels", IntegerArgumentType.integer(1))
                        .executes(ctx -> executeLevel(ctx.getSource(), "add", IntegerArgumentType.getInteger(ctx, "levels"), null))
                        .then(Commands.argument("player", EntityArgument.player())
                                .executes(ctx -> executeLevel(ctx.getSource(), "add", IntegerArgumentType.getInteger(ctx, "levels"), EntityArgument.getPlayer(ctx, "player"))))
                )
        );

        levelSub.then(Commands.literal("set")
                .then(Commands.argument("levels", IntegerArgumentType.integer(0))
                        .executes(ctx -> executeLevel(ctx.getSource(), "set", IntegerArgumentType.getInteger(ctx, "levels"), null))
                        .then(Commands.argument("player", EntityArgument.player())
                                .executes(ctx -> executeLevel(ctx.getSource(), "set", IntegerArgumentType.getInteger(ctx, "levels"), EntityArgument.getPlayer(ctx, "player"))))
                )
        );

        levelSub.then(Commands.literal("remove")
                .then(Commands.argument("levels", IntegerArgumentType.integer(1))
                        .executes(ctx -> executeLevel(ctx.getSource(), "remove", IntegerArgumentType.getInteger(ctx, "levels"), null))
                        .then(Commands.argument("player", EntityArgument.player())
                                .executes(ctx -> executeLevel(ctx.getSource(), "remove", IntegerArgumentType.getInteger(ctx, "levels"), EntityArgument.getPlayer(ctx, "player"))))
                )
        );

        // Brigadier's then builds the child node at the moment it is attached, so the three level
        // operations have to be added to levelSub before this call or they would be left out of
        // the tree.
        command.then(levelSub);

        // /exp query [player]
        command.then(Commands.literal("query")
                .executes(ctx -> executeQuery(ctx.getSource(), null))
                .then(Commands.argument("player", EntityArgument.player())
                        .executes(ctx -> executeQuery(ctx.getSource(), EntityArgument.getPlayer(ctx, "player")))
                )
        );

        // Registering the finished root once installs the whole tree, including the query branch
        // added just above.
        dispatcher.register(command);
    }

    /**
     * Applies a point operation and reports the resulting total. It either returns 1 as the
     * Brigadier success count or throws, so no feedback is sent for a failed operation.
     */
    private static int executeExp(CommandSourceStack source, String operation, int amount, ServerPlayer target)
            throws CommandSyntaxException {
        ServerPlayer player = resolvePlayer(source, target);
        // Starts false so that an operation keyword matching no case falls through to the
        // operation-failed error.
        boolean success = false;

        switch (operation) {
            case "add":
                // addExp returns a number, and only a positive result counts as success; a result
                // of 0 or less raises the operation-failed error.
                int result = ExperienceHandler.addExp(player, amount);
                if (result > 0) {
                    success = true;
                }
                break;
            case "set":
                success = ExperienceHandler.setExp(player, amount);
                break;
            case "remove":
                // Removal is checked against the current total first. With 30 points, removing 50
                // raises the invalid-amount error, while removing 30 is passed on to removeExp.
                int current = ExperienceHandler.getCurrentExp(player);
                if (current >= amount) {
                    success = ExperienceHandler.removeExp(player, amount);
                } else {
                    throw ERROR_INVALID_AMOUNT.create();
                }
        }

        if (!success) {
            throw ERROR_OPERATION_FAILED.create();
        }

        // The total is read back after the change, so the message shows whatever ExperienceHandler
        // stored rather than a value computed here.
        int newExp = ExperienceHandler.getCurrentExp(player);
        source.sendSuccess(() -> Component.translatable("commands.exp.success.exp",
                        player.getDisplayName(), newExp), true);
        return 1;
    }

    /**
     * Applies a level operation and reports the new level by its display name rather than its
     * number.
     */
    private static int executeLevel(CommandSourceStack source, String operation, int amount, ServerPlayer target)
            throws CommandSyntaxException {
        // The player is resolved before the mode check, so a source with no player and no target
        // gets the not-a-player error even in shared mode.
        ServerPlayer player = resolvePlayer(source, target);
        boolean success = false;

        // 检查模式
        if (ModConfig.Mode.SHARED.getKey().equals(TemplateMod.CONFIG.mode)) {
            // In shared mode every level operation stops here, before ExperienceHandler is
            // touched.
            throw  ERROR_SHARED_MODE_UNSUPPORTED.create();
        }

        switch (operation) {
            case "add":
                success = ExperienceHandler.addLevel(player, amount);
                break;
            case "set":
                success = ExperienceHandler.setLevel(player, amount);
                break;
            case "remove":
                success = ExperienceHandler.removeLevel(player, amount);
                break;
            // The registered tree only passes add, set or remove, so this branch covers any other
            // keyword.
            default:
                throw ERROR_OPERATION_FAILED.create();
        }

        if (!success) {
            throw ERROR_OPERATION_FAILED.create();
        }

        int newLevel = ExperienceHandler.getCurrentLevel(player);
        // The name shown comes from ExpCalculator's level info for the level read back after the
        // change.
        String displayName = ExpCalculator.getLevelInfo(newLevel).displayName();
        source.sendSuccess(() -> Component.translatable("commands.exp.success.level",
                        player.getDisplayName(), displayName), true);
        return 1;
    }

    /**
     * Reports points, level and the configured mode without changing anything. The message is sent
     * with the broadcast flag off, so only the sender sees it.
     */
    private static int executeQuery(CommandSourceStack source, ServerPlayer target) throws CommandSyntaxException {
        ServerPlayer player = resolvePlayer(source, target);

        int exp = ExperienceHandler.getCurrentExp(player);
        int level = ExperienceHandler.getCurrentLevel(player);
        String mode = TemplateMod.CONFIG.mode;
        // Only an exact match with the independent mode key gets the independent label. Any other
        // mode string is shown with the shared label.
        String modeDisplay = ModConfig.Mode.INDEPENDENT.getKey().equals(mode) ? "独立" : "共享";

        source.sendSuccess(() -> Component.translatable("commands.exp.query",
                player.getDisplayName(), exp, level, modeDisplay), false);
        return 1;
    }

    /**
     * An explicit target wins. Otherwise the source's entity is used if it is a server player. Any
     * other source, such as the server console or a command block, gets the not-a-player error.
     */
    private static ServerPlayer resolvePlayer(CommandSourceStack source, ServerPlayer target) throws CommandSyntaxException {
        if (target != null) {
            return target;
        }
        if (source.getEntity() instanceof ServerPlayer player) {
            return player;
        }
        throw ERROR_NOT_A_PLAYER.create();
    }
}
