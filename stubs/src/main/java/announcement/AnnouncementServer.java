// Stand-in for the mod maker's announcement server (not the real one, which can't be had here): a plain HTTP
// server on 127.0.0.1 that answers every GET with {"code", "message", "data"} where data is the JSON file it was
// given, read anew on each request. Usage: java -cp <class path> announcement.AnnouncementServer PORT FILE [CODE]
// (CODE, default 200, goes in the answer's "code"; any other makes the client report an API error).
package announcement;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class AnnouncementServer {
    private AnnouncementServer() {
    }

    public static HttpServer start(int port, Path file, int code) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("code", code);
            answer.addProperty("message", code == 200 ? "ok" : "error " + code);
            answer.add("data", JsonParser.parseString(Files.readString(file)));
            byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
            System.out.println("[announcement server] GET " + exchange.getRequestURI());
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), Path.of(args[1]), args.length > 2 ? Integer.parseInt(args[2]) : 200);
        System.out.println("[announcement server] serving " + args[1] + " on http://127.0.0.1:" + args[0] + "/");
    }
}
