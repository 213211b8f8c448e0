// Stand-in host's launcher (plays Fabric Loader and the game; no real counterpart): reads fabric.mod.json from the
// class path, creates and calls each entrypoint by name, opens one world on an integrated server with one client,
// then reads console lines from standard input. Game directory: -Dtmd.gameDir (default run/). With
// "--datagen OUTDIR" it instead runs the "fabric-datagen" entrypoint's providers, writes their files there and exits.
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.EventLog;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.server.Bootstrap;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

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
        boolean datagen = args.length == 2 && args[0].equals("--datagen");
        Console console = datagen ? null : new Console();
        for (Object main : entrypoints("main")) ((net.fabricmc.api.ModInitializer) main).onInitialize();
        if (datagen) {
            datagen(Path.of(args[1]), mod.get("id").getAsString());
            return;
        }
        for (Object client : entrypoints("client")) ((net.fabricmc.api.ClientModInitializer) client).onInitializeClient();
        console.openWorld();
        console.run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
    }

    /// Runs the data generators' providers on the registries their bootstraps build, writing into the folder.
    private static void datagen(Path outputFolder, String modId) {
        RegistryAccess registries = buildRegistries(new RegistryAccess());
        FabricDataGenerator generator = new FabricDataGenerator(outputFolder, modId, CompletableFuture.completedFuture(registries));
        for (Object entrypoint : entrypoints("fabric-datagen")) ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator);
        generator.run();
    }

    /// Builds the data-driven registries (enchantments, structures, ...) into the access with the data generators'
    /// bootstraps (buildRegistry), as the game has them from the data pack.
    public static RegistryAccess buildRegistries(RegistryAccess access) {
        RegistrySetBuilder builder = new RegistrySetBuilder();
        for (Object entrypoint : entrypoints("fabric-datagen")) ((DataGeneratorEntrypoint) entrypoint).buildRegistry(builder);
        return builder.build(access);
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
