/*
 * Stand-in for the app's backend, which can't be had: a small HTTP server on 127.0.0.1 that keeps
 * its state in memory, starts from seed.json beside this file, and answers the endpoints of
 * app/remote/api/RetrofitApi.java in the envelope the app parses:
 * {"code":200,"msg":"...","data":...}. A request whose Authorization token the server did not
 * hand out is answered with code 10001, which the app turns into its forced sign-out.
 * Sign-in codes go to the log, as a text message would reach the user.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Logger;

public class BackendServer {

    /** Thrown by a route to answer with a code other than 200. */
    public static class Failure extends RuntimeException {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its form and query fields, and the signed-in account, if any. */
    public static class Call {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final JsonObject account;

        Call(String method, String path, Map<String, String> params, JsonObject account) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.account = account;
        }

        public String param(String name) {
            String value = params.get(name);
            if (value == null || value.isEmpty()) {
                throw new Failure(422, name + " is required");
            }
            return value;
        }
    }

    /** What a route returns when the reply's msg should say more than "success". */
    public static class Said {
        final String msg;
        final Object data;

        Said(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    public interface Route {
        Object handle(Call call);
    }

    static final Logger LOG = Logger.getLogger("backend");
    static final Gson GSON = new Gson();

    final HttpServer http;
    final SecureRandom random = new SecureRandom();
    /** "POST /api/login" to its handler; routes that need no sign-in are listed in open. */
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, Route> open = new HashMap<>();
    final JsonObject db;
    /** Token to user_sn. */
    final Map<String, String> tokens = new HashMap<>();
    /** "country_code mobile" to the sign-in code last sent there. */
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Integer> checkPoints = new LinkedHashMap<>();

    public BackendServer(int port) throws IOException {
        db = JsonParser.parseReader(new InputStreamReader(
                BackendServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        Accounts.register(this);
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.http.start();
        LOG.info("backend stand-in listening on " + server.url());
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The sign-in code last sent to this number, as the user would read it from the message. */
    public synchronized String sentCode(String countryCode, String mobile) {
        return codes.get(countryCode + " " + mobile);
    }

    void on(String route, Route handler) {
        routes.put(route, handler);
    }

    void onOpen(String route, Route handler) {
        open.put(route, handler);
    }

    String newToken(String userSn) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userSn);
        return token;
    }

    String digits(int length) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) {
            code.append(random.nextInt(10));
        }
        return code.toString();
    }

    JsonArray table(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    /** The first row of the table whose fields equal the values (field, value, field, value…), or null. */
    JsonObject find(String table, String... fieldsAndValues) {
        rows:
        for (JsonElement row : table(table)) {
            for (int i = 0; i < fieldsAndValues.length; i += 2) {
                JsonElement cell = row.getAsJsonObject().get(fieldsAndValues[i]);
                if (cell == null || cell.isJsonNull() || !cell.getAsString().equals(fieldsAndValues[i + 1])) {
                    continue rows;
                }
            }
            return row.getAsJsonObject();
        }
        return null;
    }

    synchronized JsonObject answer(String method, String path, Map<String, String> params, String authorization) {
        String key = method + " " + path;
        JsonObject reply = new JsonObject();
        try {
            Object data;
            if (open.containsKey(key)) {
                data = open.get(key).handle(new Call(method, path, params, null));
            } else if (routes.containsKey(key)) {
                String token = authorization == null ? "" : authorization.replaceFirst("^Bearer ", "");
                String userSn = tokens.get(token);
                if (userSn == null) {
                    throw new Failure(10001, "Your session has expired, please sign in again");
                }
                data = routes.get(key).handle(new Call(method, path, params, find("accounts", "user_sn", userSn)));
            } else {
                throw new Failure(404, "No such endpoint: " + key);
            }
            reply.addProperty("code", 200);
            reply.addProperty("msg", data instanceof Said ? ((Said) data).msg : "success");
            reply.add("data", GSON.toJsonTree(data instanceof Said ? ((Said) data).data : data));
        } catch (Failure failure) {
            reply.addProperty("code", failure.code);
            reply.addProperty("msg", failure.getMessage());
        }
        return reply;
    }

    void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(exchange.getRequestBody());
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        // Form posts may stand in for PUT with a _method field.
        if (params.containsKey("_method")) {
            method = params.get("_method").toUpperCase();
        }
        String path = exchange.getRequestURI().getPath();
        JsonObject reply = answer(method, path, params, exchange.getRequestHeaders().getFirst("Authorization"));
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
