/*
 * Shows a remote announcement on the client, checking at most once per process.
 * checkAndShowAnnouncement consults the config and a local cache and fetches over the network only
 * when the cached entry is missing or unread. The fetched result is handed to handleAnnouncement
 * on the client thread, which filters by mod version, caches it and opens AnnouncementScreen with
 * a callback that marks it read.
 */
package net.lanrolia.tmd.manager.v1;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.lanrolia.tmd.TemplateMod;
import net.lanrolia.tmd.api.AnnouncementCache;
import net.lanrolia.tmd.client.gui.screens.AnnouncementScreen;
import net.lanrolia.tmd.config.ModConfig;
import net.lanrolia.tmd.data.v1.Announcement;
import net.lanrolia.tmd.util.v1.AnnouncementApiClient;

public class AnnouncementManager {
    private static boolean hasChecked = false;

    public static void checkAndShowAnnouncement() {
        if (hasChecked) return;
        // Set before any early return, so a disabled config, a read cache or a failed fetch still
        // prevents a second check.
        hasChecked = true;

        ModConfig config = ModConfig.load();
        if (!config.announcementEnabled) return;

        // 尝试读取缓存
        Announcement cached = AnnouncementCache.load();
        // A missing cache or an unread cached id falls through to the network fetch.
        if (cached != null && config.hasRead(cached.id())) {
            TemplateMod.LOGGER.debug("公告 {} 已读且缓存有效，跳过", cached.id());
            return; // 无需联网，直接跳过
        }

        // 需要联网检查（缓存不存在或公告未读）
        AnnouncementApiClient.fetchAnnouncement(
                config.announcementUrl,
                announcement -> Minecraft.getInstance().execute(() -> handleAnnouncement(announcement)),
                error -> TemplateMod.LOGGER.warn("公告获取失败，将不影响游戏运行", error)
        );
    }

    private static void handleAnnouncement(Announcement announcement) {
        String currentVersion = TemplateMod.VERSION;
        // 先检查版本兼容性（版本不符则直接跳过，不缓存不显示）
        if (!announcement.isCompatibleWith(currentVersion)) {
            // Incompatible announcements are neither cached nor shown.
            TemplateMod.LOGGER.info("公告 {} 不适用于当前版本 {}，跳过",
                    announcement.id(), currentVersion);
            return;
        }

        // 版本兼容：缓存公告数据
        AnnouncementCache.save(announcement);

        // Reloaded because this runs later, after the fetch completes, so the read check uses the
        // config as it is now.
        ModConfig config = ModConfig.load();

        // 检查是否未读,已读则跳过
        if (config.hasRead(announcement.id())) {
            TemplateMod.LOGGER.debug("公告 {} 已读，跳过", announcement.id());
            return;
        }

        Screen currentScreen = Minecraft.getInstance().screen;
        // The screen that was open is passed on, and the read flag is set only through the
        // callback, which loads the config afresh when it fires.
        Minecraft.getInstance().setScreen(new AnnouncementScreen(
                currentScreen,
                announcement,
                () -> {
                    // 将公告标记为已读
                    ModConfig cfg = ModConfig.load();
                    cfg.markAsRead(announcement.id());
                }
        ));
    }
}
