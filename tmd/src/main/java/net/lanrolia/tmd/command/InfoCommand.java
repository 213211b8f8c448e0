/*
 * Registers /info, which prints a player's level, experience points, prefix and suffix back to the
 * sender, using the sender's own player when no target is given. Both paths meet in sendInfo,
 * which reads values from ExperienceHandler, ExpCalculator and the player's attachments.
 */
package net.lanrolia.tmd.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.lanrolia.tmd.attachment.ModAttachments;
import net.lanrolia.tmd.handler.ExperienceHandler;
import net.lanrolia.tmd.util.ExpCalculator;

/**
 * 查询玩家信息指令
 * /info [player]
 */
public class InfoCommand {

    private static final SimpleCommandExceptionType ERROR_NOT_A_PLAYER =
            new SimpleCommandExceptionType(Component.translatable("commands.info.error.notPlayer"));
    private static final SimpleCommandExceptionType ERROR_TARGET_NOT_FOUND =
            new SimpleCommandExceptionType(Component.translatable("commands.info.error.targetNotFound"));

    /**
     * This command needs the owner permission level, higher than the admin level used by the exp
     * and fly commands.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(
                Commands.literal("info")
                        .requires(Commands.hasPermission(Commands.LEVEL_OWNERS))
                        .executes(ctx -> infoSelf(ctx.getSource()))
                        .then(Commands.argument("target", EntityArgument.player())
                                .executes(ctx -> infoOther(ctx.getSource(), EntityArgument.getPlayer(ctx, "target")))
                        )
        );
    }

    private static int infoSelf(CommandSourceStack source) throws CommandSyntaxException {
        if (source.getEntity() instanceof ServerPlayer player) {
            return sendInfo(source, player);
        }
        throw ERROR_NOT_A_PLAYER.create();
    }

    /**
     * No check is needed here because EntityArgument has already thrown if the selector matched no
     * player.
     */
    private static int infoOther(CommandSourceStack source, ServerPlayer target) {
        return sendInfo(source, target);
    }

    private static int sendInfo(CommandSourceStack source, ServerPlayer player) {
        int level = ExperienceHandler.getCurrentLevel(player);
        int exp = ExperienceHandler.getCurrentExp(player);
        // The level is shown by its display name from ExpCalculator, not as a number.
        String levelDisplay = ExpCalculator.getLevelInfo(level).displayName();

        // getAttachedOrElse falls back to an empty component, so a player without a prefix or
        // suffix still gets those lines, blank after the label.
        Component prefix = player.getAttachedOrElse(ModAttachments.PREFIX, Component.empty());
        Component suffix = player.getAttachedOrElse(ModAttachments.SUFFIX, Component.empty());

        // The labels are literal English text rather than translation keys, unlike the error
        // messages above.
        Component info = Component.literal("=== Player Info ===\n")
                .append("Name: ").append(player.getDisplayName()).append("\n")
                .append("Level: ").append(Component.literal(levelDisplay)).append("\n")
                .append("Experience: ").append(Component.literal(String.valueOf(exp))).append("\n")
                .append("Prefix: ").append(prefix).append("\n")
                .append("Suffix: ").append(suffix);

        // The broadcast flag is off, so only the sender sees the report.
        source.sendSuccess(() -> info, false);
        return 1;
    }
}
