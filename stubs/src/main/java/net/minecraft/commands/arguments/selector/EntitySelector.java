// Stand-in for Minecraft's EntitySelector (not the real class): a player name or one of @s, @p, @a as typed,
// resolved to the players on the server when the command runs.
package net.minecraft.commands.arguments.selector;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public record EntitySelector(String text) {
    public List<ServerPlayer> findPlayers(CommandSourceStack source) {
        List<ServerPlayer> all = new ArrayList<>(source.getServer().getPlayerList().getPlayers());
        return switch (text) {
            case "@a" -> all;
            case "@s" -> source.getPlayer() != null ? List.of(source.getPlayer()) : List.of();
            case "@p" -> all.stream().min(Comparator.comparingDouble(p -> p.position().distanceToSqr(source.getPosition()))).stream().toList();
            default -> all.stream().filter(p -> p.getPlainTextName().equalsIgnoreCase(text)).toList();
        };
    }
}
