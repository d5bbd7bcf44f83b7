// Stand-in for the game server that the `host` string names: a small HTTP server on this machine
// answering the paths the app asks for (user info, log, purchase verification, the game page) and
// serving other paths as files from its folder.
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GameServer {
    /** Settings: what getUserInfo.php answers (0 lets the app choose by memory; null leaves locale out). */
    public volatile int quality = 4;
    public volatile String locale = "en_US";
    /** Every request as "METHOD /path?query", and the forms posted, in arrival order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    public final List<Map<String, String>> forms = Collections.synchronizedList(new ArrayList<>());

    private final File root;
    private final HttpServer server;

    private GameServer(int port, File root) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Serves files from root on localhost:port until stopped. */
    public static GameServer start(int port, File root) throws IOException {
        return new GameServer(port, root);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        requests.add(exchange.getRequestMethod() + " " + path + (query == null ? "" : "?" + query));
        Map<String, String> form = parse(query);
        if ("POST".equals(exchange.getRequestMethod())) {
            form.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            forms.add(form);
        }
        switch (path) {
            case "/getUserInfo.php": {
                Map<String, Object> answer = new HashMap<>();
                String token = form.get("access_token");
                answer.put("res", token == null || token.isEmpty() ? 1 : 0);
                answer.put("quality", quality);
                if (locale != null) answer.put("locale", locale);
                send(exchange, 200, "application/json", new JSONObject(answer).toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            case "/fbwd_log.php":
                send(exchange, 200, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
                return;
            case "/google/google-iap-verify.php": {
                // The purchase counts as verified: its token is handed back to be consumed.
                JSONArray tokens = new JSONArray();
                if (form.containsKey("purchaseToken")) tokens.put(form.get("purchaseToken"));
                send(exchange, 200, "application/json", tokens.toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            case "/fbwd_index.php":
                send(exchange, 200, "text/html", ("<!DOCTYPE html><html><body><p>Game for "
                        + form.get("l") + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            default:
                File file = new File(root, path).getCanonicalFile();
                if (!file.getPath().startsWith(root.getCanonicalPath() + File.separator) || !file.isFile()) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    String type = Files.probeContentType(file.toPath());
                    send(exchange, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file.toPath()));
                }
        }
    }

    private static Map<String, String> parse(String encoded) {
        Map<String, String> values = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return values;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
