/*
 * Fetches an announcement over HTTP and decodes it, either asynchronously with callbacks or by
 * blocking the caller. Both paths use one shared HttpClient and send a GET that asks for JSON and
 * has a 15-second request timeout. They reject any HTTP status other than 200, parse the body with
 * Gson and decode it through the ApiResponse codec wrapping Announcement.CODEC. A decoded envelope
 * whose own code is not 200 is also rejected; otherwise its data is returned.
 */
package net.lanrolia.tmd.util.v1;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.JsonOps;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.function.Consumer;

import net.lanrolia.tmd.api.ApiResponse;
import net.lanrolia.tmd.data.v1.Announcement;

/**
 * 调用公告 API 的客户端。
 */
public final class AnnouncementApiClient {

    /**
     * Shared by both fetch methods; the 10-second connect timeout limits only connection setup,
     * while each request adds its own 15-second overall timeout.
     */
    private static final HttpClient CLIENT = HttpClient.newBuilder()
            .connectTimeout(Duration.ofSeconds(10))
            .build();

    private AnnouncementApiClient() {} // 防止实例化

    /**
     * 异步获取公告数据
     * @param url API 完整地址
     * @param onSuccess 成功回调 (在公共线程池执行)
     * @param onError 错误回调
     */
    public static void fetchAnnouncement(String url, Consumer<Announcement> onSuccess, Consumer<Throwable> onError) {
        // Runs the blocking send on the common fork-join pool; any exception, checked or not, is
        // wrapped in CompletionException so the chain treats it as a failure.
        CompletableFuture.supplyAsync(() -> {
            try {
                HttpRequest request = HttpRequest.newBuilder()
                        .uri(URI.create(url))
                        .timeout(Duration.ofSeconds(15))
                        .GET()
                        .header("Accept", "application/json")
                        .build();

                HttpResponse<String> response = CLIENT.send(request, HttpResponse.BodyHandlers.ofString());

                if (response.statusCode() != 200) {
                    throw new IOException("HTTP " + response.statusCode());
                }

                JsonElement jsonElement = JsonParser.parseString(response.body());

                Codec<ApiResponse<Announcement>> responseCodec = ApiResponse.createCodec(Announcement.CODEC);
                DataResult<ApiResponse<Announcement>> dataResult =
                        responseCodec.parse(JsonOps.INSTANCE, jsonElement);

                // A codec failure becomes an IOException carrying the decoder's message, which
                // then reaches onError like any HTTP failure.
                ApiResponse<Announcement> apiResponse = dataResult.getOrThrow(errorMsg ->
                        new IOException("解析失败: " + errorMsg)
                );

                // The envelope code is checked apart from the HTTP status, so an HTTP 200 reply
                // whose body says code 404 still fails with the body's message.
                if (apiResponse.code() != 200) {
                    throw new IOException("API 错误: " + apiResponse.message());
                }

                return apiResponse.data();

            } catch (Exception e) {
                throw new CompletionException(e);
            }
        }).thenAcceptAsync(onSuccess)
          .exceptionallyAsync(throwable -> {
             // Failures arrive wrapped in CompletionException, so the wrapped cause is passed on
             // instead; an exception thrown by onSuccess also lands here.
             Throwable cause = throwable.getCause() != null ? throwable.getCause() : throwable;
              onError.accept(cause);
              // The null only completes the returned future, which the caller never sees.
              return null;
          });
    }

    /**
     * 同步获取 (阻塞当前线程，不推荐在游戏主线程使用)
     */
    public static Announcement fetchAnnouncementSync(String url) throws IOException {
        try {
            HttpRequest request = HttpRequest.newBuilder()
                    .uri(URI.create(url)).timeout(Duration.ofSeconds(15))
                    .GET().header("Accept", "application/json")
                    .build();
            HttpResponse<String> response = CLIENT.send(request, HttpResponse.BodyHandlers.ofString());

            if (response.statusCode() != 200) throw new IOException("HTTP " + response.statusCode());

            JsonElement jsonElement = JsonParser.parseString(response.body());
            Codec<ApiResponse<Announcement>> responseCodec = ApiResponse.createCodec(Announcement.CODEC);
            DataResult<ApiResponse<Announcement>> dataResult =
                        responseCodec.parse(JsonOps.INSTANCE, jsonElement);

            ApiResponse<Announcement> apiResponse = dataResult.getOrThrow(errorMsg ->
                        new IOException("解析失败: " + errorMsg)
                );

            if (apiResponse.code() != 200) {
                throw new IOException("API 错误: " + apiResponse.message());
            }

            return apiResponse.data();

        } catch (InterruptedException e) {
            // Restores the interrupt flag before turning the interruption into an IOException, so
            // code further up can still see that the thread was interrupted.
            Thread.currentThread().interrupt();
            throw new IOException("中断", e);
        }
    }
}
