/*
 * Implements a staff that fires dragon fireballs on right-click and finishes off whatever it hits
 * in melee. On the server, use reads the stack's DragonFireballComponent, or DEFAULT if the stack
 * has none. While ServerKeyStateTracker reports the player's mode key held, use only flips the
 * stored mode between single and multiple. Otherwise single mode fires at the living entity found
 * by getLookedAtEntity, and any other mode fires at every live entity near the player, each shot
 * built by spawnDragonFireball. amountToAddInAllDirections is the reach, time is the cooldown in
 * ticks, and damage is used only against the wither on melee hits.
 */
package net.lanrolia.tmd.Items.custom;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.entity.projectile.hurtingprojectile.DragonFireball;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.lanrolia.tmd.component.ModDataComponents;
import net.lanrolia.tmd.component.custom.DragonFireballComponent;
import net.lanrolia.tmd.server.ServerKeyStateTracker;

import org.jspecify.annotations.NonNull;

public class DragonFireballStaffItem extends Item {
    // 属性创建方法
    public static ItemAttributeModifiers createAttributes() {
        // Both modifiers use ADD_VALUE, so they stack on the holder's base values and apply only
        // while the item is in the main hand; with the player's base attack speed of 4.0 the
        // result is 8.0.
        return ItemAttributeModifiers.builder()
                // 攻击伤害为固定值299
                .add(
                        Attributes.ATTACK_DAMAGE,
                        new AttributeModifier(
                                BASE_ATTACK_DAMAGE_ID,
                                299.0, // 固定伤害值
                                AttributeModifier.Operation.ADD_VALUE
                        ),
                        EquipmentSlotGroup.MAINHAND
                )
                // 攻击速度增加4.0
                .add(
                        Attributes.ATTACK_SPEED,
                        new AttributeModifier(
                                BASE_ATTACK_SPEED_ID,
                                4.0,
                                AttributeModifier.Operation.ADD_VALUE
                        ),
                        EquipmentSlotGroup.MAINHAND
                )
                .build();
    }

    public DragonFireballStaffItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public @NonNull InteractionResult use(@NonNull Level level, @NonNull Player player, @NonNull InteractionHand hand) {
        // Mode changes and fireball spawning happen only on the server; the client just reports
        // success so the hand swing plays.
        if (level.isClientSide()) return InteractionResult.SUCCESS;

        ItemStack stack = player.getItemInHand(hand);
        DragonFireballComponent comp = stack.get(ModDataComponents.DRAGON_FIREBALL_COMPONENT);
        // A stack without the component behaves as if it carried DEFAULT, so comp is never null
        // below.
        if (comp == null) comp = DragonFireballComponent.DEFAULT;

        // 如果玩家按住模式键：只切换模式并发送消息，不执行常规行为
        if (ServerKeyStateTracker.isPressed(player.getUUID())) {
            DragonFireballComponent.Mode currentMode = DragonFireballComponent.Mode.fromKey(comp.mode());
            // Only SINGLE turns into MULTIPLE; any other current mode turns into SINGLE.
            DragonFireballComponent.Mode newMode = currentMode == DragonFireballComponent.Mode.SINGLE
                    ? DragonFireballComponent.Mode.MULTIPLE
                    : DragonFireballComponent.Mode.SINGLE;

            // Only the mode changes; range, damage and cooldown are carried over into the new
            // component.
            stack.set(
                    ModDataComponents.DRAGON_FIREBALL_COMPONENT,
                    new DragonFireballComponent(
                            comp.amountToAddInAllDirections(),
                            comp.damage(),
                            comp.time(),
                            newMode.getKey()
                    )
            );

            player.sendSystemMessage(Component.translatable("message.tmd.mode_switched",
                            Component.translatable(newMode.getTranslationKey()))
                    .withStyle(ChatFormatting.YELLOW, ChatFormatting.BOLD));
            // Toggling returns before any firing, so it never starts the cooldown.
            return InteractionResult.SUCCESS;
        }

        double range = comp.amountToAddInAllDirections();
        // Only an exact match of SINGLE's key selects single mode; any other string falls through
        // to the group branch.
        String mode = comp.mode();
        int fired = 0;

        // 根据模式执行对应行为：单独/群体射击
        if (DragonFireballComponent.Mode.SINGLE.getKey().equals(mode)) {
            // 单独模式：仅对准心锁定的单个生物发射
            LivingEntity lookedAt = getLookedAtEntity(level, player, range);
            // Nothing under the crosshair within range means no shot and no cooldown.
            if (lookedAt == null) {
                player.sendSystemMessage(Component.translatable("message.magicbrick.no_looked_target").withStyle(ChatFormatting.YELLOW));
                return InteractionResult.SUCCESS;
            }
            spawnDragonFireball(level, player, lookedAt);
            fired = 1;
        } else {
            // 群体模式：对范围内所有生物发射
            AABB box = new AABB(player.blockPosition()).inflate(range);
            // new AABB(BlockPos) is the one-block cell the player stands in, and inflate grows
            // every side by range, so range 5 gives an 11×11×11 box; the player and dead entities
            // are filtered out.
            List<LivingEntity> targets = level.getEntitiesOfClass(LivingEntity.class, box,
                    e -> e != player && e.isAlive());
            if (targets.isEmpty()) {
                player.sendSystemMessage(Component.translatable("message.magicbrick.no_targets").withStyle(ChatFormatting.YELLOW));
                return InteractionResult.SUCCESS;
            }
            // One fireball per target, all launched in the same tick, so fired ends up equal to
            // targets.size().
            for (LivingEntity target : targets) {
                spawnDragonFireball(level, player, target);
                fired++;
            }
        }

        // 应用冷却时间
        player.getCooldowns().addCooldown(stack, comp.time());
        // The cooldown above is reached only on paths that spawned at least one fireball; fired,
        // which is 1 in single mode, becomes the message argument.
        player.sendSystemMessage(Component.translatable("message.magicbrick.lightning", fired).withStyle(ChatFormatting.AQUA));
        return InteractionResult.SUCCESS;
    }

    // 获取准心指向的生物
    public static LivingEntity getLookedAtEntity(Level level, Player player, double range) {
        // The ray starts at the eyes and runs range blocks along the look direction, so range also
        // limits what counts as looked at.
        Vec3 eyePos = player.getEyePosition();
        Vec3 viewVec = player.getViewVector(1.0F);
        Vec3 endPos = eyePos.add(viewVec.scale(range));

        // 射线检测范围覆盖玩家周围，使用ProjectileUtil精确命中检测
        AABB searchBox = player.getBoundingBox()
                .expandTowards(viewVec.scale(range))
                .inflate(1.0D);

        // Candidates come from searchBox, the player's box stretched along the ray plus one block
        // of margin; each candidate's box is grown by 0.3 before being tested against the
        // eye-to-end segment, and the nearest intersected entity is returned.
        EntityHitResult hit = ProjectileUtil.getEntityHitResult(
                level, player, eyePos, endPos, searchBox,
                e -> !e.isSpectator() && e.isPickable() && e != player,
                0.3F // 缩小命中容差，提升精确度
        );

        // A hit on a non-living entity is treated the same as no hit.
        return (hit != null && hit.getEntity() instanceof LivingEntity living) ? living : null;
    }

    // 单独生成龙火球（从准心向目标发射，带瞄准目标）
    private void spawnDragonFireball(Level level, Player player, LivingEntity target) {
        // Aims from the eyes at the target's mid-height: a target standing at y = 64 with height
        // 1.8 is aimed at y = 64.9.
        Vec3 eyePos = player.getEyePosition();
        // 计算目标中心位置作为瞄准点
        Vec3 targetPos = new Vec3(
                target.getX(),
                target.getY() + target.getBbHeight() / 2.0, // 瞄准目标身体中部
                target.getZ()
        );
        // 发射方向：从眼睛到目标中心
        Vec3 direction = targetPos.subtract(eyePos).normalize();
        // 起始位置：眼睛前方1.5格（避免与玩家碰撞）
        Vec3 spawnPos = eyePos.add(direction.scale(1.5));

        // 创建并发射龙火球，指定其向目标飞行
        DragonFireball fireball = new DragonFireball(level, player, direction);
        // The constructor gets the unit direction as the heading; the position is set afterwards
        // so the fireball starts 1.5 blocks along that heading from the eyes rather than where the
        // constructor placed it.
        fireball.setPos(spawnPos.x, spawnPos.y, spawnPos.z);

        // 加入世界
        level.addFreshEntity(fireball);
    }

    // 攻击命中时的处理
    @Override
    public void postHurtEnemy(@NonNull ItemStack itemStack, @NonNull LivingEntity mob, @NonNull LivingEntity attacker) {
        // 获取服务器世界实例
        ServerLevel serverLevel = (ServerLevel) mob.level();

        // Only player attackers trigger the extra effects; any other attacker goes straight to the
        // parent handling.
        if (attacker instanceof Player player) {
            DragonFireballComponent comp = itemStack.get(ModDataComponents.DRAGON_FIREBALL_COMPONENT);
            if (comp == null) comp = DragonFireballComponent.DEFAULT;

            int damage = comp.damage();
            int time = comp.time();
            // The cooldown below goes on the main-hand stack, not on the itemStack passed in.
            ItemStack handItem = player.getMainHandItem();

            // 根据目标类型给予不同的伤害
            switch (mob) {
                // Pattern cases are tested in order, so the three bosses are matched before the
                // default: the dragon and the warden drop to zero health, while the wither takes
                // comp.damage as a mob attack credited to the player.
                case EnderDragon enderDragon -> enderDragon.setHealth(0F);
                case WitherBoss witherBoss -> {
                    // Cleared first because an entity flagged invulnerable can refuse the damage
                    // below.
                    witherBoss.setInvulnerable(false);
                    witherBoss.hurtServer(serverLevel, witherBoss.damageSources().mobAttack(player), damage);
                }
                case Warden warden -> warden.setHealth(0F);
                // Every other living target is killed outright whatever its health.
                default -> mob.kill(serverLevel);
            }
            // 给剑添加冷却
            player.getCooldowns().addCooldown(handItem, time);
        }
        // The parent handling still runs for every attacker, player or not.
        super.postHurtEnemy(itemStack, mob, attacker);
    }
}
