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

import org.jspecify.annotations.NonNull;

public class DragonFireballStaffItem extends Item {
    public static ItemAttributeModifiers createAttributes() {
        return ItemAttributeModifiers.builder()
                .add(Attributes.ATTACK_DAMAGE,
                    new AttributeModifier(BASE_ATTACK_DAMAGE_ID, 299,
                            AttributeModifier.Operation.ADD_VALUE),
                    EquipmentSlotGroup.MAINHAND)
                .add(Attributes.ATTACK_SPEED,
                        new AttributeModifier(BASE_ATTACK_SPEED_ID, 4,
                                AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND)
                .build();
    }

    public DragonFireballStaffItem(Properties properties) {
        super(properties);
    }

    @Override
    public @NonNull InteractionResult use(@NonNull Level level, @NonNull Player player, @NonNull InteractionHand hand) {
        if (level.isClientSide()) { return InteractionResult.SUCCESS; }
        ItemStack stack = player.getItemInHand(hand);
        DragonFireballComponent comp = stack.get(ModDataComponents.DRAGON_FIREBALL_COMPONENT);
        if (comp == null) {
            comp = DragonFireballComponent.DEFAULT;
        }
        double range = comp.amountToAddInAllDirections();
        String mode = comp.mode();
        int fired = 0;

        if (DragonFireballComponent.Mode.SINGLE.getKey().equals(mode)) {
            LivingEntity lookedAt = getLookedAtEntity(level, player, range);
            if (lookedAt == null) {
                player.sendSystemMessage(Component.translatable("message.magicbrick.no_looked_target")
                                .withStyle(ChatFormatting.YELLOW));
                return InteractionResult.SUCCESS;
            }
            spawnDragonFireball(level, player, lookedAt);
            fired = 1;
        } else {
            AABB box = new AABB(player.blockPosition()).inflate(range);
            List<LivingEntity> targets = level.getEntitiesOfClass(LivingEntity.class, box, e -> e != player && e.isAlive());
            if (targets.isEmpty()) {
                player.sendSystemMessage(Component.translatable("message.magicbrick.no_targets")
                                .withStyle(ChatFormatting.YELLOW));
                return InteractionResult.SUCCESS;
            }
            for (LivingEntity target : targets) {
                spawnDragonFireball(level, player, target);
                fired++;
            }
        }
        player.getCooldowns().addCooldown(stack, comp.time());
        player.sendSystemMessage(Component.translatable("message.magicbrick.lightning", fired)
                        .withStyle(ChatFormatting.AQUA));
        return InteractionResult.SUCCESS;
    }
    private LivingEntity getLookedAtEntity(Level level, Player player, double range) {
        Vec3 eyePos = player.getEyePosition();
        Vec3 viewVec = player.getViewVector(1.0F);
        Vec3 endPos = eyePos.add(viewVec.scale(range));
        AABB searchBox = player.getBoundingBox()
                .expandTowards(viewVec.scale(range))
                .inflate(1.0);

        EntityHitResult hit = ProjectileUtil.getEntityHitResult(
                level, player, eyePos, endPos, searchBox,
                e -> !e.isSpectator() && e.isPickable() && e != player,
                0.3F
        );

        if (hit != null && hit.getEntity() instanceof LivingEntity living) {
            return living;
        }
        return null;
    }
    private void spawnDragonFireball(Level level, Player player, Vec3 eyePos, Vec3 viewVec, LivingEntity target) {
        Vec3 targetVec = target.position().add(0, target.getBbHeight() / 2.0F, 0).subtract(eyePos).normalize();
        double spawnX = eyePos.x + viewVec.x * 1.5;
        double spawnY = eyePos.y + viewVec.y * 1.5;
        double spawnZ = eyePos.z + viewVec.z * 1.5;

        DragonFireball fireball = new DragonFireball(level, player, targetVec);
        fireball.setPos(spawnX, spawnY, spawnZ);
        level.addFreshEntity(fireball);
    }
    @Override
    public void postHurtEnemy(@NonNull ItemStack itemStack, @NonNull LivingEntity mob, @NonNull LivingEntity attacker) {
        ServerLevel serverLevel = (ServerLevel) mob.level();
        if (attacker instanceof Player player) {
            DragonFireballComponent comp = itemStack.get(ModDataComponents.DRAGON_FIREBALL_COMPONENT);
            if (comp == null) { comp = DragonFireballComponent.DEFAULT; }
            int damage = comp.damage();
            int time = comp.time();
            ItemStack handItem = player.getMainHandItem();
            switch (mob) {
                case EnderDragon enderDragon -> enderDragon.setHealth(0);
                case WitherBoss witherBoss -> {
                    witherBoss.setInvulnerable(false);
                    witherBoss.hurtServer(serverLevel,witherBoss.damageSources().mobAttack(player),damage);
                }
                case Warden warden -> warden.setHealth(0);
                default -> {
                    mob.kill(serverLevel);
                }
            }
            player.getCooldowns().addCooldown(handItem, time);
        }
        super.postHurtEnemy(itemStack, mob, attacker);
    }
    private void spawnDragonFireball(Level level, Player player, LivingEntity target) {
        Vec3 eyePos = player.getEyePosition();
        Vec3 targetPos = new Vec3(target.getX(), target.getY() + target.getBbHeight() / 2, target.getZ());
        Vec3 direction = targetPos.subtract(eyePos).normalize();
        Vec3 spawnPos = eyePos.add(direction.scale(1.5));
        DragonFireball dragonFireball = new DragonFireball(level, player, direction);
        dragonFireball.setPos(spawnPos.x, spawnPos.y, spawnPos.z);
        level.addFreshEntity(dragonFireball);
    }
}
