// Stand-in for the app's ad-data server: serves a local JSON file over HTTP.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/** Answers GET /addata with the bytes of a JSON file, read again on every request. */
public final class AdDataServer {
    private static final String PATH = "/addata";

    private final HttpServer server;

    private AdDataServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on 127.0.0.1 at a free port. A missing file is answered with 404. */
    public static AdDataServer start(File jsonFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(PATH, exchange -> {
            try {
                answer(exchange, jsonFile);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return new AdDataServer(server);
    }

    private static void answer(HttpExchange exchange, File jsonFile) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(405, -1);
            return;
        }
        if (!PATH.equals(exchange.getRequestURI().getPath()) || !jsonFile.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        byte[] body;
        try {
            body = Files.readAllBytes(jsonFile.toPath());
        } catch (IOException e) {
            // The file went away between the check and the read.
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The address of the ad data, e.g. http://127.0.0.1:PORT/addata. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }
}
