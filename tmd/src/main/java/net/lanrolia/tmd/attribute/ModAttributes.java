/*
 * init only writes a success line to the mod logger.
 */
package net.lanrolia.tmd.attribute;

import net.lanrolia.tmd.TemplateMod;

// 模组属性注册类
public class ModAttributes {
    public static void init() {
        TemplateMod.LOGGER.info("注册模组属性成功！");
    }
}
