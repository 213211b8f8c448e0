// Stand-in for Minecraft's EnchantmentEntityEffect (not the real interface): what an enchantment does to an entity
// (after an attack, say), with the codec its type is registered under.
package net.minecraft.world.item.enchantment.effects;

import com.mojang.serialization.MapCodec;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.enchantment.EnchantedItemInUse;
import net.minecraft.world.phys.Vec3;

public interface EnchantmentEntityEffect {
    void apply(ServerLevel level, int enchantmentLevel, EnchantedItemInUse item, Entity entity, Vec3 position);

    MapCodec<? extends EnchantmentEntityEffect> codec();
}
