/*
 * Declares what an item needs to be charged: charge limits and damage figures, plus callbacks that
 * receive the player, the stack and the current charge count.
 */
package net.lanrolia.tmd.api;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface IChargeable {

    int getMaxCharges();

    int getDamagePerCharge();

    int getBaseDamage();

    void onChargeStart(Player player, ItemStack stack);

    void onChargeTick(Player player, ItemStack stack, int charges);

    void onChargeEnd(Player player, ItemStack stack, int charges);

    void onAttackRelease(Player player, ItemStack stack, int charges);
}
