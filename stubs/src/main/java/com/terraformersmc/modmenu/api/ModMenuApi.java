// Stand-in for Mod Menu's ModMenuApi (not the real interface): the "modmenu" entrypoint; the console's "modmenu"
// verb opens the screen its factory makes.
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
    default ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> null;
    }
}
