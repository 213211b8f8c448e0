// Stand-in host's item verbs (no real counterpart): brewing a potion with an ingredient, enchanting the held stack,
// and listing a creative tab. Registered by the Console.
package net.fabricmc.loader.impl;

import net.minecraft.EventLog;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.enchantment.Enchantment;

import java.util.stream.Collectors;

final class ItemVerbs {
    private final Console console;

    private ItemVerbs(Console console) {
        this.console = console;
    }

    static void register(Console console) {
        ItemVerbs v = new ItemVerbs(console);
        console.addVerb("brew", a -> v.brew(a[0], a[1]), false);
        console.addVerb("enchant", a -> v.enchant(console.player(a[0]), a[1], Integer.parseInt(a[2])), false);
        console.addVerb("tab", a -> v.tab(a[0]), false);
    }

    /// "brew POTION ITEM": what the server's brewing mixes make of the potion with the ingredient.
    private void brew(String potionId, String itemId) {
        Holder<Potion> potion = BuiltInRegistries.POTION.get(Identifier.parse(potionId))
                .orElseThrow(() -> new IllegalArgumentException("unknown potion " + potionId));
        Item ingredient = Console.registered(BuiltInRegistries.ITEM, itemId);
        String result = console.server().potionBrewing().mix(potion, ingredient)
                .map(p -> p.unwrapKey().map(k -> k.identifier().toString()).orElse("?")).orElse("nothing");
        EventLog.print("[brew] " + potionId + " + " + itemId + " -> " + result);
    }

    /// "enchant NAME ENCHANTMENT LEVEL": the held stack gets the enchantment from the server's registry.
    private void enchant(ServerPlayer player, String enchantmentId, int level) {
        Holder<Enchantment> enchantment = console.server().registryAccess().<Enchantment>registry(Registries.ENCHANTMENT)
                .get(Identifier.parse(enchantmentId)).orElseThrow(() -> new IllegalArgumentException("unknown enchantment " + enchantmentId));
        ItemStack stack = player.getMainHandItem();
        if (stack.isEmpty()) throw new IllegalArgumentException(player.getPlainTextName() + " holds nothing");
        stack.enchant(enchantment, level);
        EventLog.print("[enchant] " + player.getPlainTextName() + " " + stack.getItem() + " " + enchantmentId + " " + level);
    }

    /// "tab ID": the items a creative tab lists.
    private void tab(String tabId) {
        CreativeModeTab tab = Console.registered(BuiltInRegistries.CREATIVE_MODE_TAB, tabId);
        EventLog.print("[tab] " + tabId + ": " + tab.getDisplayItems().stream().map(s -> s.getItem().toString()).collect(Collectors.joining(", ")));
    }
}
