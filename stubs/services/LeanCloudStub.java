// Stands in for LeanCloud's REST object read: GET /1.1/classes/{class}/{objectId}.
package services;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class LeanCloudStub {
    private final HttpServer server;
    private final String dataFile;

    private LeanCloudStub(int port, String dataFile) throws IOException {
        this.dataFile = dataFile;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/1.1/classes/", this::handle);
        server.start();
    }

    public static LeanCloudStub start(int port, String dataFile) throws IOException {
        return new LeanCloudStub(port, dataFile);
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Unlike LeanCloud, which answers 401 when the X-LC-Id and X-LC-Key headers are missing and
     * treats PUT or DELETE on this path as an update or a delete, this stub checks no headers and
     * gives every method the same read.
     */
    private void handle(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject objects = parts.length == 5 ? data.getAsJsonObject(parts[3]) : null;
        JsonObject object = objects != null ? objects.getAsJsonObject(parts[4]) : null;
        if (object == null) {
            send(exchange, 404, "{\"code\":101,\"error\":\"Object not found.\"}");
            return;
        }
        JsonObject reply = object.deepCopy();
        reply.addProperty("objectId", parts[4]);
        send(exchange, 200, reply.toString());
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        start(18080, args.length > 0 ? args[0] : "stubs/services/leancloud.json");
    }
}
