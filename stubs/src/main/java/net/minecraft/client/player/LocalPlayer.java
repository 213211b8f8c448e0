// Stand-in for Minecraft's LocalPlayer (not the real class): the client's copy of a joined player: same name,
// UUID and inventory, its position and look kept equal to the server player's.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;

public class LocalPlayer extends net.minecraft.world.entity.player.Player {
    private final ServerPlayer serverPlayer;

    public LocalPlayer(ClientLevel level, ServerPlayer serverPlayer) {
        super(level, serverPlayer.getUUID(), serverPlayer.getPlainTextName());
        this.serverPlayer = serverPlayer;
        setId(serverPlayer.getId());
        shareInventory(serverPlayer);
        syncFromServer();
    }

    @Override
    public ClientLevel level() {
        return (ClientLevel) super.level();
    }

    @Override
    public GameType gameMode() {
        return serverPlayer.gameMode();
    }

    /// The server's player this copies (where the client's packets arrive).
    public ServerPlayer serverPlayer() {
        return serverPlayer;
    }

    /// Position and look as the server has them.
    public void syncFromServer() {
        setPos(serverPlayer.position());
        setYRot(serverPlayer.getYRot());
        setXRot(serverPlayer.getXRot());
        getAbilities().mayfly = serverPlayer.getAbilities().mayfly;
        getAbilities().flying = serverPlayer.getAbilities().flying;
        getAbilities().instabuild = serverPlayer.getAbilities().instabuild;
    }

    @Override
    public void tick() {
        syncFromServer();
        super.tick();
    }
}
