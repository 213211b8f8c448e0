package net.lanrolia.tmd;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

/// 测试用的启动器：像 README 的启动命令一样在新的 JVM 中启动模组，逐行输入控制台指令，返回事件日志。
public final class Host {
    private Host() {
    }

    /// 新的游戏目录（位于 target/ 下）
    public static Path newGameDir() throws IOException {
        Files.createDirectories(Path.of("target"));
        return Files.createTempDirectory(Path.of("target"), "game");
    }

    /// 在新的游戏目录中运行这些指令
    public static String run(String... lines) throws Exception {
        return run(newGameDir(), lines);
    }

    /// 在给定的游戏目录中运行这些指令，最后输入 quit；返回全部输出
    public static String run(Path gameDir, String... lines) throws Exception {
        Process process = new ProcessBuilder(
                Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-Dtmd.gameDir=" + gameDir.toAbsolutePath(),
                "-cp", System.getProperty("java.class.path"),
                "net.fabricmc.loader.impl.Launcher")
                .redirectErrorStream(true)
                .start();
        try (OutputStream in = process.getOutputStream()) {
            in.write((String.join("\n", lines) + "\nquit\n").getBytes(StandardCharsets.UTF_8));
        }
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (!process.waitFor(120, TimeUnit.SECONDS)) {
            process.destroyForcibly();
            throw new AssertionError("the game did not stop:\n" + out);
        }
        return out;
    }
}
