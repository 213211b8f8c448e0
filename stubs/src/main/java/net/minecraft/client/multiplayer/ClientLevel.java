// Stand-in for Minecraft's ClientLevel (not the real class): the client's view of the one world. It sees the
// server level's entities and blocks (one process, nothing to sync) but answers isClientSide() true.
package net.minecraft.client.multiplayer;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ClientLevel extends Level {
    private final ServerLevel world;
    private final List<LocalPlayer> players = new ArrayList<>();

    public ClientLevel(ServerLevel world) {
        super(true);
        this.world = world;
    }

    @Override
    protected Map<BlockPos, BlockState> blocks() {
        return world.blocksView();
    }

    @Override
    /// The world's entities as the client sees them: a joined player is its client copy.
    public List<Entity> entities() {
        List<Entity> view = new ArrayList<>(world.entities());
        for (LocalPlayer p : players) view.replaceAll(e -> e == p.serverPlayer() ? p : e);
        return view;
    }

    @Override
    public List<LocalPlayer> players() {
        return players;
    }

    /// The client's own player; it ticks with the client, not as one of the world's entities.
    public void addPlayer(LocalPlayer player) {
        players.add(player);
    }

    @Override
    public void tick() {
        gameTime++;
        for (LocalPlayer p : List.copyOf(players)) p.tick();
    }
}
