/*
 * Keeps one announcement in a JSON file in the Fabric config directory so it can be reused for an
 * hour. save() encodes it with its codec and writes it beside the current time. load() returns
 * null for a missing, stale or unreadable file, and clear() deletes the file. I/O and parse
 * failures are logged or swallowed rather than thrown.
 */
package net.lanrolia.tmd.api;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;

import net.fabricmc.loader.api.FabricLoader;
import net.lanrolia.tmd.TemplateMod;
import net.lanrolia.tmd.data.v1.Announcement;

public class AnnouncementCache {

    private static final Gson GSON = new Gson();
    private static final Path CACHE_FILE = FabricLoader.getInstance().getConfigDir().resolve("tmd-announcement-cache.json");
    
    // 缓存过期时间：1小时
    private static final long CACHE_EXPIRY_MS = 3600000; 

    public record CachedData(Announcement announcement, long timestamp) {}

    // 保存数据到本地
    public static void save(Announcement announcement) {
        try {
            // Codec 转 JsonElement
            JsonElement json = Announcement.CODEC.encodeStart(JsonOps.INSTANCE, announcement)
                    .getOrThrow(error -> new IOException("序列化失败: " + error));

            // 包装一层时间戳
            var wrapper = new HashMap<String, Object>();
            wrapper.put("announcement", json);
            wrapper.put("timestamp", System.currentTimeMillis());
            
            // Overwrites the whole file, so only the latest announcement is kept. The file holds
            // an object with the keys announcement and timestamp.
            Files.writeString(CACHE_FILE, GSON.toJson(wrapper));
        } catch (Exception e) {
            TemplateMod.LOGGER.warn("缓存公告失败", e);
        }
    }
    
    // 读取本地缓存
    public static Announcement load() {
        if (!Files.exists(CACHE_FILE)) return null;
        try {
            String jsonStr = Files.readString(CACHE_FILE);
            JsonObject wrapper = JsonParser.parseString(jsonStr).getAsJsonObject();
            
            long timestamp = wrapper.get("timestamp").getAsLong();
            // Age is in milliseconds. A file saved at T and read at T+3600001 is stale and gives
            // null, while one read at exactly T+3600000 still loads.
            if (System.currentTimeMillis() - timestamp > CACHE_EXPIRY_MS) {
                return null; // 过期了
            }

            JsonElement announcementJson = wrapper.get("announcement");
            // A decoding error that still has a partial result returns that partial announcement;
            // one with no result gives null.
            return Announcement.CODEC.parse(JsonOps.INSTANCE, announcementJson)
                    .resultOrPartial().orElse(null);
                    
        } catch (Exception e) {
            TemplateMod.LOGGER.warn("读取公告缓存失败", e);
            return null;
        }
    }

    /**
     * A failed delete is swallowed, so the file may remain.
     */
    public static void clear() {
        try {
            Files.deleteIfExists(CACHE_FILE);
        } catch (IOException ignored) {}
    }
}
