/*
 * Declares four client key mappings in one "tmd:tm" category: open config (H), explode (G), charge
 * (V) and charge mode (left Shift). It also exposes whether each key is held and its current key
 * name as plain text for chat messages. init() must register the mappings with Fabric's
 * KeyMappingHelper before the keys take effect.
 */
package net.lanrolia.tmd.keys;

import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.lanrolia.tmd.TemplateMod;
import org.lwjgl.glfw.GLFW;

/**
 * Marked client-only, so this class must be referenced only from client code; a dedicated server
 * does not carry these client classes.
 */
@Environment(EnvType.CLIENT)
public class ModKeys {
    /**
     * This field must stay above the KeyMapping fields. Static initialisers run in textual order,
     * so moving it below would build every mapping with a null category.
     */
    private static final KeyMapping.Category KEY_CATEGORY = register("tm");
    // 创建打开配置界面按键（默认绑定为H键）
    public static KeyMapping OPEN_CONFIG_KEY = new KeyMapping(
            "key.tmd.open_config",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_H,
            KEY_CATEGORY
    );

    // 创建爆炸按键（默认绑定为G键）
    public static KeyMapping EXPLODE_KEY = new KeyMapping(
            "key.tmd.explode_brick",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_G,
            KEY_CATEGORY
    );

    // 创建充电按键（默认绑定为V键）
    public static KeyMapping CHARGE_KEY = new KeyMapping(
            "key.tmd.charge_brick",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_V,
            KEY_CATEGORY
    );
    
    // 创建模式充电按键（默认绑定为左Shift键）
    public static KeyMapping MODE_CHARGE_KEY = new KeyMapping(
            "key.tmd.charge_mode",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_LEFT_SHIFT,
            KEY_CATEGORY
    );
    /**
     * 检查打开配置界面按键是否被按下
     * @return 如果按下返回true，否则返回false
     */
    public static boolean isOpenConfigKeyHeld() {
        // isDown reports the live pressed state kept by the client input system, so this is true
        // on every check while the key is held.
        return OPEN_CONFIG_KEY.isDown();
    }

    /**
     * 检查爆炸按键是否被按下
     * @return 如果按下返回true，否则返回false
     */
    public static boolean isExplodeKeyHeld() {
        return EXPLODE_KEY.isDown();
    }

    /**
     * 检查充电按键是否被按下
     * @return 如果按下返回true，否则返回false
     */
    public static boolean isChargeKeyHeld() {
        return CHARGE_KEY.isDown();
    }
    
    /**
     * 检查模式充电按键是否被按下
     * @return 如果按下返回true，否则返回false
     */
    public static boolean isChargeModeKeyHeld() {
        return MODE_CHARGE_KEY.isDown();
    }

    /**
     * 获取爆炸按键的本地化名称（用于在聊天栏显示）
     * @return 按键名称字符串
     */
    @SuppressWarnings("null")
    public static String getExplodeKeyName() {
        // The text follows the key the player has currently bound, not the default G. After a
        // rebind the chat shows the new key.
        Component name = EXPLODE_KEY.getTranslatedKeyMessage();
        return name.getString();
    }

    /**
     * 获取充电按键的本地化名称（用于在聊天栏显示）
     * @return 按键名称字符串
     */
    @SuppressWarnings("null")
    public static String getChargeKeyName() {
        Component name = CHARGE_KEY.getTranslatedKeyMessage();
        return name.getString();
    }
    
    /**
     * 获取模式充电按键的本地化名称（用于在聊天栏显示）
     * @return 按键名称字符串
     */
    @SuppressWarnings("null")
    public static String getChargeModeKeyName() {
        Component name = MODE_CHARGE_KEY.getTranslatedKeyMessage();
        return name.getString();
    }
    // 获取本地化的按键名称（用于在聊天栏显示）
    @SuppressWarnings("null")
    public static String getOpenConfigKeyName() {
        Component name = OPEN_CONFIG_KEY.getTranslatedKeyMessage();
        return name.getString();
    }

    private static KeyMapping.Category register(String name) {
        // Builds the identifier "tmd:tm" from the fixed namespace and the given path.
        return register(Identifier.fromNamespaceAndPath("tmd", name));
    }

    /**
     * Each call creates a new Category object from the identifier; no cache is kept here.
     */
    public static KeyMapping.Category register(Identifier id) {
        return new KeyMapping.Category(id);
    }
    public static void init() {
        // The fields are public and non-final, so the object registered is whatever each field
        // holds when init runs.
        KeyMappingHelper.registerKeyMapping(OPEN_CONFIG_KEY);
        KeyMappingHelper.registerKeyMapping(EXPLODE_KEY);
        KeyMappingHelper.registerKeyMapping(CHARGE_KEY);
        KeyMappingHelper.registerKeyMapping(MODE_CHARGE_KEY);
        TemplateMod.LOGGER.info("注册按键成功！");
    }
}
