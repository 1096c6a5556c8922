// Stand-in for the app store's listing page: answers version and date per package as JSON.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers GET /store?id=PKG with {"versionName":"...","date":"..."} for a listed package, and 404
 * for any other.
 */
public final class StorePageServer {
    private static final String PATH = "/store";

    private final HttpServer server;
    private final Map<String, JsonObject> listings = new ConcurrentHashMap<>();

    private StorePageServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on 127.0.0.1 at a free port, with nothing listed. */
    public static StorePageServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        StorePageServer store = new StorePageServer(server);
        server.createContext(PATH, exchange -> {
            try {
                store.answer(exchange);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return store;
    }

    /** Lists pkg with this version name and date, replacing any earlier listing. */
    public void listing(String pkg, String versionName, String date) {
        JsonObject page = new JsonObject();
        page.addProperty("versionName", versionName);
        page.addProperty("date", date);
        listings.put(pkg, page);
    }

    /** Removes the listing of pkg, so its page answers 404. */
    public void unlist(String pkg) {
        listings.remove(pkg);
    }

    private void answer(HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(405, -1);
            return;
        }
        JsonObject page = null;
        if (PATH.equals(exchange.getRequestURI().getPath())) {
            String pkg = queryParam(exchange.getRequestURI().getRawQuery(), "id");
            if (pkg != null) {
                page = listings.get(pkg);
            }
        }
        if (page == null) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        byte[] body = new Gson().toJson(page).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String queryParam(String rawQuery, String name) throws UnsupportedEncodingException {
        if (rawQuery == null) {
            return null;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            if (name.equals(URLDecoder.decode(key, "UTF-8"))) {
                return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            }
        }
        return null;
    }

    /** The page address without the package, "http://127.0.0.1:PORT/store?id=". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH + "?id=";
    }

    public void stop() {
        server.stop(0);
    }
}
