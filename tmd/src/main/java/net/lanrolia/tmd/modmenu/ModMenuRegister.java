/*
 * Supplies Mod Menu with this mod's config screen factory. Mod Menu passes in the parent screen,
 * which ModConfigScreen's constructor receives.
 */
package net.lanrolia.tmd.modmenu;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.lanrolia.tmd.client.gui.screens.ModConfigScreen;

/**
 * <p>
 * 模组菜单配置企图
 * </p>
 */
public class ModMenuRegister implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return ModConfigScreen::new;
    }
}
