// Stand-in for Minecraft's NumberFormat (not the real interface): how a score's number is shown; none is made here.
package net.minecraft.network.chat.numbers;

public interface NumberFormat {
}
