// Stand-in host's launcher (plays Fabric Loader and the game; no real counterpart): reads fabric.mod.json from the
// class path, creates and calls each entrypoint by name, opens one world on an integrated server with one client,
// then reads console lines from standard input. Game directory: -Dtmd.gameDir (default run/).
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.EventLog;
import net.minecraft.server.Bootstrap;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Launcher {
    private static final Map<String, List<Object>> ENTRYPOINTS = new LinkedHashMap<>();

    private Launcher() {
    }

    public static void main(String[] args) throws IOException {
        Bootstrap.bootStrap();
        JsonObject mod = readModJson();
        EventLog.print("[loader] " + mod.get("id").getAsString() + " " + mod.get("version").getAsString());
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (String kind : entrypoints.keySet()) {
            List<Object> created = new ArrayList<>();
            for (JsonElement name : entrypoints.getAsJsonArray(kind)) created.add(create(name.getAsString()));
            ENTRYPOINTS.put(kind, created);
        }
        Console console = new Console();
        for (Object main : entrypoints("main")) ((net.fabricmc.api.ModInitializer) main).onInitialize();
        for (Object client : entrypoints("client")) ((net.fabricmc.api.ClientModInitializer) client).onInitializeClient();
        console.openWorld();
        console.run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
    }

    /// The created entrypoint objects of a kind ("main", "client", "modmenu", ...); those whose class is missing are left out.
    public static List<Object> entrypoints(String kind) {
        return ENTRYPOINTS.getOrDefault(kind, List.of()).stream().filter(o -> o != null).toList();
    }

    private static Object create(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            EventLog.print("[loader] entrypoint class not found: " + className);
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create entrypoint " + className, e);
        }
    }

    private static JsonObject readModJson() throws IOException {
        try (InputStream in = Launcher.class.getClassLoader().getResourceAsStream("fabric.mod.json")) {
            if (in == null) throw new IOException("fabric.mod.json is not on the class path");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
