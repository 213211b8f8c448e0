// Stand-in for Minecraft's BucketItem (not the real class): a filled bucket. Used on a block face (the console's
// "useon") it pours its fluid there as the fluid's block and becomes an empty bucket (kept in creative).
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;

public class BucketItem extends Item {
    private final Fluid content;

    public BucketItem(Fluid content, Properties properties) {
        super(properties);
        this.content = content;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        BlockPos pos = context.getClickedPos().relative(context.getClickedFace());
        if (!context.getLevel().getBlockState(pos).isAir()) return InteractionResult.FAIL;
        if (!context.getLevel().isClientSide()) {
            context.getLevel().setBlock(pos, content.defaultFluidState().createLegacyBlock(), Block.UPDATE_ALL);
            Player player = context.getPlayer();
            if (player != null && !player.getAbilities().instabuild) player.setItemInHand(context.getHand(), new ItemStack(Items.BUCKET));
        }
        return InteractionResult.SUCCESS;
    }
}
