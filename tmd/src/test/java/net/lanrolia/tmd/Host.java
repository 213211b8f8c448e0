/*
 * Starts the mod in a child JVM on the test classpath with a prepared game directory, writes
 * console lines to its input and returns all it printed. Game directories are temp folders under
 * target/ holding the default config encoded through ModConfig.CODEC. withConfig changes keys in
 * that file, and assertInOrder checks log fragments in sequence.
 */
package net.lanrolia.tmd;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;
import net.lanrolia.tmd.config.ModConfig;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/// 测试用的启动器：像 README 的启动命令一样在新的 JVM 中启动模组，逐行输入控制台指令，返回事件日志。
public final class Host {
    static {
        // 本 JVM 中的 ModConfig 只用来写默认配置，其自身的配置目录放在 target/ 下
        System.setProperty("tmd.gameDir", "target/host");
    }

    private Host() {
    }

    /// 新的游戏目录（位于 target/ 下），带默认配置，但关闭公告：任何运行都不访问代码中写的公告地址
    public static Path newGameDir() throws IOException {
        // createTempDirectory needs its parent folder to exist.
        Files.createDirectories(Path.of("target"));
        Path gameDir = Files.createTempDirectory(Path.of("target"), "game");
        // Encoding a new ModConfig writes its defaults, so the file is complete before the
        // override.
        JsonObject config = ModConfig.CODEC.encodeStart(JsonOps.INSTANCE, new ModConfig()).getOrThrow().getAsJsonObject();
        config.addProperty("announcementEnabled", false);
        Files.createDirectories(gameDir.resolve("config"));
        Files.writeString(gameDir.resolve("config/tmd-common.json"), config.toString());
        return gameDir;
    }

    /// 在新的游戏目录中运行这些指令
    public static String run(String... lines) throws Exception {
        return run(newGameDir(), lines);
    }

    /// 新的游戏目录，其配置再改写给定的键（值为 JSON 文本），如 "enableScoreboard", "true"
    public static Path withConfig(String... keysAndValues) throws Exception {
        Path gameDir = newGameDir();
        Path file = gameDir.resolve("config/tmd-common.json");
        JsonObject config = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        // Values are parsed as JSON, so "true" becomes a boolean and a string needs its own
        // quotes. Keys and values come in pairs, and an odd count reads past the array end.
        for (int i = 0; i < keysAndValues.length; i += 2) config.add(keysAndValues[i], JsonParser.parseString(keysAndValues[i + 1]));
        Files.writeString(file, config.toString());
        return gameDir;
    }

    /// 断言日志按顺序含有这些片段
    public static void assertInOrder(String log, String... parts) {
        int at = 0;
        for (String part : parts) {
            // Each search starts just after the previous match, so three copies of one message
            // must occur three separate times.
            int found = log.indexOf(part, at);
            if (found < 0) throw new AssertionError("missing after position " + at + ": " + part + "\n" + log);
            at = found + part.length();
        }
    }

    /// 在给定的游戏目录中运行这些指令，最后输入 quit；返回全部输出
    public static String run(Path gameDir, String... lines) throws Exception {
        // The final quit line stops the game after the last command.
        return start(gameDir, String.join("\n", lines) + "\nquit\n");
    }

    /// 像 README 的数据生成命令一样运行（--datagen），把生成的文件写到 outDir；返回全部输出
    public static String datagen(Path outDir) throws Exception {
        // No console input; the arguments make the launcher write the generated files into outDir,
        // while newGameDir still supplies a config.
        return start(newGameDir(), "", "--datagen", outDir.toAbsolutePath().toString());
    }

    private static String start(Path gameDir, String input, String... args) throws Exception {
        // The child uses the test JVM's Java home and classpath, receives the game directory as
        // tmd.gameDir and starts Fabric's launcher class.
        List<String> command = new ArrayList<>(List.of(
                Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-Dtmd.gameDir=" + gameDir.toAbsolutePath(),
                "-cp", System.getProperty("java.class.path"),
                "net.fabricmc.loader.impl.Launcher"));
        command.addAll(List.of(args));
        // Error output is merged into the returned log, so stack traces appear in assertion
        // messages.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // Closing the input after writing tells the child no more lines are coming.
        try (OutputStream in = process.getOutputStream()) {
            in.write(input.getBytes(StandardCharsets.UTF_8));
        }
        // All output is read before waiting, so the child never blocks on a full pipe.
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // Waits up to two minutes after the output ends; a game still running is then killed and
        // its output reported.
        if (!process.waitFor(120, TimeUnit.SECONDS)) {
            process.destroyForcibly();
            throw new AssertionError("the game did not stop:\n" + out);
        }
        return out;
    }
}
