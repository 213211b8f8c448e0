/*
 * A generic envelope holding a status code, a message and a payload. createCodec builds its codec
 * from the payload's codec and requires all three fields: code, message and data.
 */
package net.lanrolia.tmd.api;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public record ApiResponse<T>(int code, String message, T data) {
    public static <T> Codec<ApiResponse<T>> createCodec(Codec<T> dataCodec) {
        return RecordCodecBuilder.create(instance -> instance.group(
            Codec.INT.fieldOf("code").forGetter(ApiResponse::code),
            Codec.STRING.fieldOf("message").forGetter(ApiResponse::message),
            dataCodec.fieldOf("data").forGetter(ApiResponse::data)
        ).apply(instance, ApiResponse::new));
    }
}
