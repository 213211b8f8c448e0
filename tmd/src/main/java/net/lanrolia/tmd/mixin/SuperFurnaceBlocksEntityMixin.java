/*
 * Adds multiblock-aware cook times to every furnace-type block entity. At the head of each
 * serverTick, a per-entity countdown decides whether to run MultiBlockRegistry.findMatch again,
 * and the matching entry, or null, is cached on the instance. When getTotalCookTime returns, its
 * result is scaled by the cached entry's cookTimeMultiplier. The check at the head of the tick
 * runs before any cook-time lookup later in that tick. The redirect takes over serverTick's store
 * into cookingTotalTime and does that assignment itself.
 */
package net.lanrolia.tmd.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.lanrolia.tmd.structures.patterns.MultiBlockRegistry;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(AbstractFurnaceBlockEntity.class)
public abstract class SuperFurnaceBlocksEntityMixin {

    @Shadow private int cookingTimer;

    @Shadow private int cookingTotalTime;

    /**
     * Last matched multiblock entry for this furnace, or null when none matched. Only
     * tmd$modifyCookTime reads it.
     */
    @Unique
    private MultiBlockRegistry.Entry tmd$activeEntry = null;

    @Unique
    private int tmd$checkCooldown = 0;

    @Inject(method = "serverTick", at = @At("HEAD"))
    private static void tmd$checkMultiBlock(ServerLevel level, BlockPos pos, BlockState state, AbstractFurnaceBlockEntity blockEntity, CallbackInfo ci) {
        // serverTick and getTotalCookTime are static, so these handlers reach per-furnace fields
        // by casting the block entity to this mixin type, whose members Mixin merges into the
        // target class.
        SuperFurnaceBlocksEntityMixin self = (SuperFurnaceBlocksEntityMixin)(Object) blockEntity;
        // Re-check the multiblock structure only every 20 ticks
        if (self != null && --self.tmd$checkCooldown > 0) return;
        if (self != null) {
            // The counter starts at 0, so the first tick decrements it to -1 and checks at once.
            // After the reset to 20, the next 19 ticks count down to 1 and return early, and the
            // tick after that checks again.
            self.tmd$checkCooldown = 20;
            // When findMatch returns null, the cached entry is cleared, and getTotalCookTime stops
            // scaling from then on.
            self.tmd$activeEntry = MultiBlockRegistry.findMatch(level, pos, state.getBlock());
        }
    }

    /**
     * Replaces serverTick's write to cookingTotalTime with a plain assignment of the same computed
     * value.
     */
    @Redirect(method = "serverTick", at = @At(value = "FIELD", target = "Lnet/minecraft/world/level/block/entity/AbstractFurnaceBlockEntity;cookingTotalTime:I", opcode = Opcodes.PUTFIELD))
    private static void tmd$redirectCookingTotalTime(AbstractFurnaceBlockEntity blockEntity, int original) {
        SuperFurnaceBlocksEntityMixin self = (SuperFurnaceBlocksEntityMixin)(Object) blockEntity;
        // original comes from getTotalCookTime, which tmd$modifyCookTime has already scaled
        if (self != null) {
            self.cookingTotalTime = original;
        }
    }

    @Inject(method = "getTotalCookTime", at = @At("RETURN"), cancellable = true)
    private static void tmd$modifyCookTime(ServerLevel level, AbstractFurnaceBlockEntity entity, CallbackInfoReturnable<Integer> cir) {
        SuperFurnaceBlocksEntityMixin self = (SuperFurnaceBlocksEntityMixin)(Object) entity;
        if (self != null && self.tmd$activeEntry != null) {
            // Multiplies the vanilla result, then truncates it. For example, 200 ticks times 0.5
            // gives 100. Math.max keeps the total at 1 tick or more, so a tiny multiplier can't
            // produce a zero cook time.
            cir.setReturnValue(Math.max(1, (int)(cir.getReturnValue() * self.tmd$activeEntry.cookTimeMultiplier())));
        }
    }
}
