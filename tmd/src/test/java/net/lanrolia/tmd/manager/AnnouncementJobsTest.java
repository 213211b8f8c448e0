/*
 * Starts a local HTTP announcement server, points the config at it, and checks through Host runs
 * whether the announcement screen shows. It also checks what is stored as read or cached, and what
 * is logged when the fetch fails. serve keeps the server in a field so that stop() closes it after
 * each test.
 */
package net.lanrolia.tmd.manager;

import static net.lanrolia.tmd.Host.assertInOrder;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import announcement.AnnouncementServer;
import com.sun.net.httpserver.HttpServer;
import net.lanrolia.tmd.Host;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;

/// 公告：从替身公告服务器获取、缓存并显示
class AnnouncementJobsTest {
    private HttpServer server;

    @AfterEach
    void stop() {
        if (server != null) server.stop(0);
    }

    /// 启动替身公告服务器，返回其地址（带引号，可直接写入配置）
    private String serve(String versions, int code) throws Exception {
        // The file sits under the relative target directory, which must exist. The versions
        // argument is spliced in as further JSON fields, and the \n in content becomes two text
        // lines on screen.
        Path file = Files.createTempFile(Path.of("target"), "announcement", ".json");
        Files.writeString(file, "{\"id\": 3, \"title\": \"Winter update\", \"date\": \"2026-12-01\", "
                + "\"content\": \"New bricks!\\nMore magic.\", " + versions + "}");
        int port;
        // Port 0 lets the OS pick a free port, and the socket is closed so the announcement server
        // can bind that port.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // code is the HTTP status the server answers with; 500 yields the "error 500" warning in
        // the failure test.
        server = AnnouncementServer.start(port, file, code);
        return "\"http://127.0.0.1:" + port + "/announcement\"";
    }

    @Test
    void aNewAnnouncementIsShownMarkedReadOnDoneAndCachedSoTheNextStartNeitherFetchesNorShowsIt() throws Exception {
        // The range 1.0.70–1.0.80 includes the running 1.0.76.
        Path game = Host.withConfig("announcementEnabled", "true", "announcementUrl", serve("\"minVersion\": \"1.0.70\", \"maxVersion\": \"1.0.80\"", 200));
        assertInOrder(Host.run(game, "join Steve", "tick 40", "screen", "click 0"),
                "[screen] screen.tmd.announcement.title (AnnouncementScreen)", "[screen] 0: button \"gui.done\"",
                "text \"Winter update\"", "text \"📅 2026-12-01\"", "text \"New bricks!\"", "text \"More magic.\"",
                "[screen] click 0: button \"gui.done\"", "[screen] closed");
        // Whitespace is stripped before matching; clicking done records id 3 as read.
        assertTrue(Files.readString(game.resolve("config/tmd-common.json")).replaceAll("\\s", "").contains("\"readAnnouncementIds\":[3]"));
        assertTrue(Files.readString(game.resolve("config/tmd-announcement-cache.json")).contains("\"title\":\"Winter update\""));

        // With the server stopped, the absence of a failure warning shows no fetch was tried, and
        // the read id keeps the screen from showing.
        server.stop(0);
        String again = Host.run(game, "join Steve", "tick 40", "screen");
        assertInOrder(again, "> screen", "[screen] none");
        assertFalse(again.contains("公告获取失败"), again);
    }

    @Test
    void anAnnouncementForOtherVersionsIsNeitherShownNorCached() throws Exception {
        // A minimum of 1.0.77 excludes the running 1.0.76, so the announcement is skipped.
        Path game = Host.withConfig("announcementEnabled", "true", "announcementUrl", serve("\"minVersion\": \"1.0.77\", \"maxVersion\": \"1.1.0\"", 200));
        assertInOrder(Host.run(game, "join Steve", "tick 40", "screen"), "公告 3 不适用于当前版本 1.0.76，跳过", "[screen] none");
        assertFalse(Files.exists(game.resolve("config/tmd-announcement-cache.json")));
    }

    @Test
    void aServerThatIsDownOrAnswersAnErrorOnlyWarns() throws Exception {
        String url = serve("\"minVersion\": \"1.0.70\", \"maxVersion\": \"1.0.80\"", 500);
        assertInOrder(Host.run(Host.withConfig("announcementEnabled", "true", "announcementUrl", url), "join Steve", "tick 40", "screen"),
                "WARN tmd - 公告获取失败，将不影响游戏运行", "API 错误: error 500", "[screen] none");
        // Once the server is stopped the connection itself fails, which still only warns and shows
        // no screen.
        server.stop(0);
        assertInOrder(Host.run(Host.withConfig("announcementEnabled", "true", "announcementUrl", url), "join Steve", "tick 40", "screen"),
                "WARN tmd - 公告获取失败，将不影响游戏运行", "[screen] none");
    }

    @Test
    void disabledAnnouncementsAreNotFetched() throws Exception {
        server = null;
        // No server is started for this address, yet no failure is logged, which shows disabled
        // announcements are not fetched.
        String log = Host.run(Host.withConfig("announcementEnabled", "false", "announcementUrl", "\"http://127.0.0.1:9/announcement\""),
                "join Steve", "tick 40", "screen");
        assertInOrder(log, "[screen] none");
        assertFalse(log.contains("公告获取失败"), log);
    }
}
