/*
 * Shows a remote announcement when the config allows it. The config is read to get the URL, and
 * the announcement fetch reports either an announcement or an error through callbacks. On success,
 * work moves to the client thread. There the config is reloaded to skip announcement ids already
 * marked read, and AnnouncementScreen opens with the previous screen and a callback that marks the
 * id read. Failures are only logged as warnings.
 */
package net.lanrolia.tmd.manager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.lanrolia.tmd.TemplateMod;
import net.lanrolia.tmd.client.gui.screens.AnnouncementScreen;
import net.lanrolia.tmd.config.ModConfig;
import net.lanrolia.tmd.data.v1.Announcement;
import net.lanrolia.tmd.util.v1.AnnouncementApiClient;

public class AnnouncementManager {
    public static boolean hasChecked = false;

    public static void checkAndShowAnnouncement() {
        // The config is loaded fresh on every call, so toggling announcementEnabled takes effect
        // on the next check.
        ModConfig config = ModConfig.load();

        if (!config.announcementEnabled) {
            return;
        }

        AnnouncementApiClient.fetchAnnouncement(
                config.announcementUrl,
                announcement -> {
                    // Minecraft.execute queues the screen work on the client thread, since the
                    // callback may come from elsewhere.
                    Minecraft.getInstance().execute(() -> {
                        // 检查是否已读（从最新的配置文件中重新加载）
                        ModConfig currentConfig = ModConfig.load();
                        if (currentConfig.hasRead(announcement.id())) {
                            TemplateMod.LOGGER.debug("公告 {} 已读，跳过", announcement.id());
                            return;
                        }

                        // 保存当前屏幕
                        Screen currentScreen = Minecraft.getInstance().screen;

                        // 显示公告界面
                        Minecraft.getInstance().setScreen(new AnnouncementScreen(
                                currentScreen,
                                        announcement,
                                () -> {
                                    // 标记为已读
                                    ModConfig cfg = ModConfig.load();
                                    // The config is loaded again when the callback fires rather
                                    // than reusing currentConfig, so the read mark is applied to
                                    // the newest state.
                                    cfg.markAsRead(announcement.id());
                                }
                        ));
                    });
                },
                error -> {
                    TemplateMod.LOGGER.warn("公告获取失败", error);
                }
        );
    }
}
