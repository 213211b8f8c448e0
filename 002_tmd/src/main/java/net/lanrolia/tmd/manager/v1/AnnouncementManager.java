package net.lanrolia.tmd.manager.v1;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.lanrolia.tmd.TemplateMod;
import net.lanrolia.tmd.api.AnnouncementCache;
import net.lanrolia.tmd.client.gui.screens.AnnouncementScreen;
import net.lanrolia.tmd.config.ModConfig;
import net.lanrolia.tmd.data.v1.Announcement;
import net.lanrolia.tmd.util.AnnouncementHttpClient;

/**
 * 公告管理器（新版）
 */
public class AnnouncementManager {
    private static boolean hasChecked = false;

    public static void checkAndShowAnnouncement() {
        // 防止重复检查
        if (hasChecked) {
            return;
        }
        hasChecked = true;

        ModConfig config = ModConfig.load();

        // 公告功能已禁用
        if (!config.announcementEnabled) {
            return;
        }

        // 1. 尝试从缓存加载公告
        Announcement cached = AnnouncementCache.load();
        if (cached != null && config.hasRead(cached.id())) {
            // 已读且缓存有效，不需要显示
            TemplateMod.LOGGER.debug("公告 {} 已读且缓存有效，跳过", cached.id());
            return;
        }

        // 2. 异步获取最新公告
        AnnouncementHttpClient.fetchAnnouncementAsync(
                config.announcementUrl,
                announcement -> {
                    Minecraft.getInstance().execute(() -> {
                        handleAnnouncement(announcement);
                    });
                },
                error -> {
                    TemplateMod.LOGGER.warn("公告获取失败，将不影响游戏运行", error);
                }
        );
    }

    private static void handleAnnouncement(Announcement announcement) {
        // 检查版本兼容性
        if (!announcement.isCompatibleWith("1.0.74-hotfix.2")) {
            TemplateMod.LOGGER.info("公告 {} 不适用于当前版本 {}，跳过",
                    announcement.id(), "1.0.74-hotfix.2");
            return;
        }

        // 保存到缓存
        AnnouncementCache.save(announcement);

        // 检查是否已读
        ModConfig config = ModConfig.load();
        if (config.hasRead(announcement.id())) {
            TemplateMod.LOGGER.debug("公告 {} 已读，跳过", announcement.id());
            return;
        }

        // 显示公告界面
        Screen currentScreen = Minecraft.getInstance().screen;
        Minecraft.getInstance().setScreen(new AnnouncementScreen(
                currentScreen,
                announcement,
                () -> {
                    // 标记为已读
                    ModConfig cfg = ModConfig.load();
                    cfg.markAsRead(announcement.id());
                }
        ));
    }
}
