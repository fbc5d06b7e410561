// Stands in for the vest (马甲包) switch service: GET /vest answers {"openFlag": ..., "url": ...}.
package services;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

public class VestStub {
    private final HttpServer server;
    private final String dataFile;

    private VestStub(int port, String dataFile) throws IOException {
        this.dataFile = dataFile;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/vest", this::handle);
        server.start();
    }

    public static VestStub start(int port, String dataFile) throws IOException {
        return new VestStub(port, dataFile);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] bytes = Files.readAllBytes(Paths.get(dataFile));
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        start(18081, args.length > 0 ? args[0] : "stubs/services/vest.json");
    }
}
