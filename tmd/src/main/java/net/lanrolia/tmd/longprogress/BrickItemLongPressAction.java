/*
 * Drives charging of BrickDataItem stacks through the LongPressAction callbacks, keeping state in
 * the stack's CHARGE_COMPONENT record of progress, charging flag and charge count. A press start
 * sets the charging flag, and while pressing the client shows particles and HUD progress.
 * Completion adds one charge capped at BrickDataItem.MAX_CHARGES, and an interruption clears the
 * charging flag. Every callback ignores stacks that are null or not BrickDataItem, and overlay
 * text is sent only from the server level.
 */
package net.lanrolia.tmd.longprogress;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.lanrolia.tmd.Items.custom.BrickDataItem;
import net.lanrolia.tmd.client.hud.BrickItemHud;
import net.lanrolia.tmd.component.ModDataComponents;
import net.lanrolia.tmd.component.custom.BrickItemDataComponent;

/**
 * 砖块物品的长按充能动作
 */
public class BrickItemLongPressAction implements LongPressAction {
    
    /**
     * This 3000 ms is the required hold time and also the denominator for particle and HUD
     * progress and the base of the interruption-message threshold.
     */
    private static final long PRESS_TIME = 3000L; // 3秒充能时间
    
    @Override
    public long getRequiredPressTime() {
        return PRESS_TIME;
    }
    
    @Override
    public void onPressStart(Player player, ItemStack itemStack, long pressStartTime) {
        if (itemStack == null || !(itemStack.getItem() instanceof BrickDataItem)) {
            return;
        }
        
        // 获取当前充能次数
        BrickItemDataComponent data = itemStack.get(ModDataComponents.CHARGE_COMPONENT);
        // A stack with no component yet starts from 0 charges.
        int currentCharges = (data != null) ? data.charges() : 0;
        
        // 重置充能进度，保持充能次数不变
        itemStack.set(ModDataComponents.CHARGE_COMPONENT, 
            new BrickItemDataComponent(0, true, currentCharges));
        
        if (player.level() instanceof ServerLevel) {
            player.sendOverlayMessage(
                Component.translatable("msg.tmd.charge_start")
                    .withStyle(ChatFormatting.AQUA)
            );
        }
        
        // The interface default is empty, so this call currently adds no behaviour.
        LongPressAction.super.onPressStart(player, itemStack, pressStartTime);
    }
    
    @Override
    public boolean onPressing(Player player, ItemStack itemStack, long pressedTime) {
        if (itemStack == null || !(itemStack.getItem() instanceof BrickDataItem)) {
            return false;
        }
        
        // 客户端生成充能粒子
        if (player.level().isClientSide()) {
            // Particles are added only on the client level.
            spawnChargingParticles(player, pressedTime);
        }
        
        // 客户端更新 HUD
        updateHudProgress(player, pressedTime);
        
        // Returning true tells the long-press detector to keep tracking this press.
        return true;
    }
    
    @Override
    public void onLongPressComplete(Player player, ItemStack itemStack) {
        if (itemStack == null || !(itemStack.getItem() instanceof BrickDataItem)) {
            return;
        }
        
        BrickItemDataComponent data = itemStack.get(ModDataComponents.CHARGE_COMPONENT);
        // Without a component nothing is granted. Normally onPressStart has already created one.
        if (data == null) return;
        
        // Adds one charge but never exceeds the cap; a stack already at MAX_CHARGES stays at
        // MAX_CHARGES.
        int newCharges = Math.min(data.charges() + 1, BrickDataItem.MAX_CHARGES);
        
        // 更新充能状态
        itemStack.set(ModDataComponents.CHARGE_COMPONENT,
            new BrickItemDataComponent(0, false, newCharges));
        
        if (player.level() instanceof ServerLevel) {
            player.sendOverlayMessage(
                Component.translatable("msg.tmd.charge_complete", newCharges)
                    .withStyle(ChatFormatting.GREEN)
            );
        }
    }
    
    @Override
    public void onPressInterrupted(Player player, ItemStack itemStack, long pressedTime) {
        if (itemStack == null || !(itemStack.getItem() instanceof BrickDataItem)) {
            return;
        }
        
        BrickItemDataComponent data = itemStack.get(ModDataComponents.CHARGE_COMPONENT);
        if (data == null) return;
        
        // 中断充能时保留已充能的进度
        int savedProgress = data.chargeProgress();
        
        itemStack.set(ModDataComponents.CHARGE_COMPONENT,
            new BrickItemDataComponent(savedProgress, false, data.charges()));
        
        // 3000 / 6 gives 500 ms, so releases shorter than half a second end silently, without the
        // red message.
        if (pressedTime > PRESS_TIME / 6 && player.level() instanceof ServerLevel) {
            player.sendOverlayMessage(
                Component.translatable("msg.tmd.charge_interrupted")
                    .withStyle(ChatFormatting.RED)
            );
        }
    }
    
    @Override
    public boolean canUse(Player player, ItemStack itemStack) {
        if (itemStack == null || !(itemStack.getItem() instanceof BrickDataItem)) {
            return false;
        }
        
        BrickItemDataComponent data = itemStack.get(ModDataComponents.CHARGE_COMPONENT);
        // A stack with no component counts as uncharged and may be charged. Otherwise charging is
        // refused once isMaxCharges reports full.
        return data == null || !data.isMaxCharges();
    }
    
    @Override
    public String getName() {
        return "brick_charge";
    }
    
    private void spawnChargingParticles(Player player, long pressedTime) {
        // Progress is the clamped fraction of the 3000 ms. For example, 1500 ms gives 0.5 and 5
        // particles, 3000 ms or more gives 10, and under 300 ms gives none.
        double progress = Mth.clamp(pressedTime / (double)PRESS_TIME, 0.0, 1.0);
        int particleCount = (int)(progress * 10);
        
        for (int i = 0; i < particleCount; i++) {
            double x = player.getRandom().nextGaussian() * 0.5;
            // The offsets are Gaussian with spread 0.5 around a point one block above the player's
            // feet.
            double y = player.getRandom().nextGaussian() * 0.5 + 1.0;
            double z = player.getRandom().nextGaussian() * 0.5;
            
            // Each snowflake gets an upward velocity of 0.1 and no sideways motion.
            player.level().addParticle(
                ParticleTypes.SNOWFLAKE,
                player.getX() + x,
                player.getY() + y,
                player.getZ() + z,
                0.0, 0.1, 0.0
            );
        }
    }
    
    /**
     * 更新 HUD 进度显示（仅客户端）
     */
    private void updateHudProgress(Player player, long pressedTime) {
        if (player.level().isClientSide()) {
            // 客户端侧更新 HUD
            Minecraft mc = Minecraft.getInstance();
            // Only the local player's own press moves the HUD; other players' actions seen on this
            // client are skipped.
            if (mc != null && mc.player == player) {
                float progress = Mth.clamp(pressedTime / (float)PRESS_TIME, 0.0f, 1.0f);
                BrickItemHud.updateProgress(progress);
            }
        }
    }
}
