// Stand-in for DataFixerUpper's JsonOps (not the real class): the one format the stand-in codecs speak is Gson's JSON tree.
package com.mojang.serialization;

public final class JsonOps {
    public static final JsonOps INSTANCE = new JsonOps();

    private JsonOps() {
    }
}
