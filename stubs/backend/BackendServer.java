/*
 * Stand-in for the app's backend, which can't be had: a small HTTP server on 127.0.0.1 that keeps
 * its state in memory, starts from seed.json beside this file, and answers the endpoints of
 * app/remote/api/RetrofitApi.java in the envelope the app parses:
 * {"code":200,"msg":"...","data":...}. A request whose Authorization token the server did not
 * hand out is answered with code 10001, which the app turns into its forced sign-out.
 * Sign-in codes go to the log, as a text message would reach the user. Rows with a "day" offset
 * get their time "at" relative to the day the server starts; paths under /img/ are served as
 * generated pictures and uploads under /uploads/.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class BackendServer {

    /** Thrown by a route to answer with a code other than 200. */
    public static class Failure extends RuntimeException {
        final int code;
        final Object data;

        Failure(int code, String message) {
            this(code, message, null);
        }

        Failure(int code, String message, Object data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    /**
     * One request: its form and query fields (a number in the path, as in /api/messages/42, is the
     * field "id"), its uploaded files, its token and the signed-in account, if any.
     */
    public static class Call {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final Map<String, byte[]> files;
        public final String token;
        public final JsonObject account;

        Call(String method, String path, Map<String, String> params, Map<String, byte[]> files, String token, JsonObject account) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.files = files;
            this.token = token;
            this.account = account;
        }

        public String param(String name) {
            String value = params.get(name);
            if (value == null || value.isEmpty()) {
                throw new Failure(422, name + " is required");
            }
            return value;
        }

        /** The field, or "" when it was not sent. */
        public String opt(String name) {
            return params.getOrDefault(name, "");
        }

        /** A number field, or the fallback when it was not sent. */
        public int num(String name, int fallback) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? fallback : (int) Double.parseDouble(value);
        }

        /** The zone the app shows times in: its time_diff hours (or zone id) if sent, else the account's zone. */
        public ZoneId zone() {
            if (ZoneId.getAvailableZoneIds().contains(opt("time_diff"))) {
                return ZoneId.of(opt("time_diff"));
            }
            if (!opt("time_diff").isEmpty()) {
                return ZoneOffset.ofTotalSeconds((int) (Double.parseDouble(opt("time_diff")) * 3600));
            }
            String id = account == null ? "" : s(account, "time_zone");
            return ZoneId.getAvailableZoneIds().contains(id) ? ZoneId.of(id) : ZoneOffset.UTC;
        }

        /** A stored UTC time as the app's local time. */
        public LocalDateTime local(LocalDateTime utc) {
            return utc.atOffset(ZoneOffset.UTC).atZoneSameInstant(zone()).toLocalDateTime();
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

    /** What a paged route returns: one page of rows, and the count of all rows, sent as "total". */
    public static class Paged {
        final List<Object> rows = new ArrayList<>();
        final int total;

        <T> Paged(List<T> all, Call call, Function<T, Object> view) {
            page(all, call).forEach(row -> rows.add(view.apply(row)));
            total = all.size();
        }
    }

    public interface Route {
        Object handle(Call call);
    }

    static final Logger LOG = Logger.getLogger("backend");
    static final Gson GSON = new Gson();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** A date as the app sends it, month and day padded or not ("2026-12-5"). */
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-M-d");
    /** A number in a path segment, as in /api/messages/42 or /api/cms-1/banner. */
    static final Pattern ID = Pattern.compile("(?<=[-/])-?\\d+");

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
    /** "/uploads/…" to the bytes uploaded there. */
    final Map<String, byte[]> uploads = new HashMap<>();

    public BackendServer(int port) throws IOException {
        db = new JsonObject();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        reset();
        Accounts.register(this);
        Settings.register(this);
        Children.register(this);
        Lessons.register(this);
        Courses.register(this);
        Schedule.register(this);
        Records.register(this);
        Referral.register(this);
        Messages.register(this);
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

    /** Starts again from seed.json: every change, session and code is forgotten. */
    public synchronized void reset() {
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(
                BackendServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        prepare(seed, LocalDate.now(ZoneOffset.UTC));
        new ArrayList<>(db.keySet()).forEach(db::remove);
        seed.entrySet().forEach(table -> db.add(table.getKey(), table.getValue()));
        tokens.clear();
        codes.clear();
        checkPoints.clear();
        uploads.clear();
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
        List<JsonObject> rows = all(table, fieldsAndValues);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Every row of the table whose fields equal the values (field, value, field, value…). */
    List<JsonObject> all(String table, String... fieldsAndValues) {
        List<JsonObject> found = new ArrayList<>();
        rows:
        for (JsonElement row : table(table)) {
            for (int i = 0; i < fieldsAndValues.length; i += 2) {
                JsonElement cell = row.getAsJsonObject().get(fieldsAndValues[i]);
                if (cell == null || cell.isJsonNull() || !cell.getAsString().equals(fieldsAndValues[i + 1])) {
                    continue rows;
                }
            }
            found.add(row.getAsJsonObject());
        }
        return found;
    }

    /** The row, or a 404 failure naming what was not found. */
    JsonObject need(String what, String table, String... fieldsAndValues) {
        JsonObject row = find(table, fieldsAndValues);
        if (row == null) {
            throw new Failure(404, "No such " + what);
        }
        return row;
    }

    /** Adds a row with the next "id" and returns it. */
    JsonObject insert(String table, JsonObject row) {
        int id = 0;
        for (JsonElement old : table(table)) {
            id = Math.max(id, i(old.getAsJsonObject(), "id"));
        }
        row.addProperty("id", id + 1);
        table(table).add(row);
        return row;
    }

    /** The page of rows the call asks for with pagesize and page (all of them if it sends none). */
    static <T> List<T> page(List<T> rows, Call call) {
        int size = call.num("pagesize", rows.size());
        int from = Math.min(rows.size(), (call.num("page", 1) - 1) * size);
        return rows.subList(from, Math.min(rows.size(), from + size));
    }

    /** A JSON object from name, value pairs, in order. */
    static Map<String, Object> obj(Object... namesAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            map.put((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return map;
    }

    static String s(JsonObject row, String field) {
        JsonElement cell = row.get(field);
        return cell == null || cell.isJsonNull() ? "" : cell.getAsString();
    }

    static int i(JsonObject row, String field) {
        return s(row, field).isEmpty() ? 0 : row.get(field).getAsInt();
    }

    static double d(JsonObject row, String field) {
        return s(row, field).isEmpty() ? 0 : row.get(field).getAsDouble();
    }

    static boolean b(JsonObject row, String field) {
        return !s(row, field).isEmpty() && row.get(field).getAsBoolean();
    }

    static String money(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }

    static LocalDateTime now() {
        return LocalDateTime.now(ZoneOffset.UTC).withNano(0);
    }

    /** A row's stored UTC time ("at" unless named). */
    static LocalDateTime at(JsonObject row) {
        return at(row, "at");
    }

    static LocalDateTime at(JsonObject row, String field) {
        return LocalDateTime.parse(s(row, field), TIME);
    }

    /**
     * Gives every row with a "day" offset (and "time", default 09:00) its UTC time "at" from the
     * start day, and makes every "/img/…" path a link to this server.
     */
    void prepare(JsonElement element, LocalDate today) {
        if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(item -> prepare(item, today));
        } else if (element.isJsonObject()) {
            JsonObject row = element.getAsJsonObject();
            if (row.has("day")) {
                String time = row.has("time") ? s(row, "time") : "09:00";
                row.addProperty("at", today.plusDays(i(row, "day")) + " " + time + ":00");
                row.remove("day");
                row.remove("time");
            }
            for (String name : new ArrayList<>(row.keySet())) {
                if (row.get(name).isJsonPrimitive() && s(row, name).startsWith("/img/")) {
                    row.addProperty(name, url() + s(row, name));
                }
                prepare(row.get(name), today);
            }
        }
    }

    synchronized JsonObject answer(String method, String path, Map<String, String> params, String authorization) {
        return answer(method, path, params, new HashMap<>(), authorization);
    }

    synchronized JsonObject answer(String method, String path, Map<String, String> params, Map<String, byte[]> files, String authorization) {
        String key = method + " " + path;
        Matcher number = ID.matcher(path);
        if (!open.containsKey(key) && !routes.containsKey(key) && number.find()) {
            params.put("id", number.group());
            key = method + " " + number.replaceFirst("{id}");
        }
        JsonObject reply = new JsonObject();
        try {
            Object data;
            String token = authorization == null ? "" : authorization.replaceFirst("^Bearer ", "");
            if (open.containsKey(key)) {
                data = open.get(key).handle(new Call(method, path, params, files, token, null));
            } else if (routes.containsKey(key)) {
                String userSn = tokens.get(token);
                if (userSn == null) {
                    throw new Failure(10001, "Your session has expired, please sign in again");
                }
                data = routes.get(key).handle(new Call(method, path, params, files, token, find("accounts", "user_sn", userSn)));
            } else {
                throw new Failure(404, "No such endpoint: " + key);
            }
            reply.addProperty("code", 200);
            reply.addProperty("msg", data instanceof Said ? ((Said) data).msg : "success");
            data = data instanceof Said ? ((Said) data).data : data;
            if (data instanceof Paged) {
                reply.addProperty("total", ((Paged) data).total);
                data = ((Paged) data).rows;
            }
            reply.add("data", GSON.toJsonTree(data));
        } catch (Failure failure) {
            reply.addProperty("code", failure.code);
            reply.addProperty("msg", failure.getMessage());
            if (failure.data != null) {
                reply.add("data", GSON.toJsonTree(failure.data));
            }
        }
        return reply;
    }

    void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/img/") || path.startsWith("/uploads/")) {
            byte[] file = path.startsWith("/img/") ? picture(path) : uploaded(path);
            String type = path.startsWith("/img/") ? "image/png" : URLConnection.guessContentTypeFromName(path);
            send(exchange, file == null ? 404 : 200, type == null ? "application/octet-stream" : type, file == null ? new byte[0] : file);
            return;
        }
        Map<String, String> params = new HashMap<>();
        Map<String, byte[]> files = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(exchange.getRequestBody());
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        } else if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(type.replaceFirst(".*boundary=\"?([^\";]+).*", "$1"), body, params, files);
        }
        // Form posts may stand in for PUT with a _method field.
        if (params.containsKey("_method")) {
            method = params.get("_method").toUpperCase();
        }
        JsonObject reply = answer(method, path, params, files, exchange.getRequestHeaders().getFirst("Authorization"));
        send(exchange, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    synchronized byte[] uploaded(String path) {
        return uploads.get(path);
    }

    /** A 64×64 picture of one colour, the colour picked by the path. */
    static byte[] picture(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[64 * 64];
        Arrays.fill(pixels, path.hashCode() & 0xFFFFFF);
        image.setRGB(0, 0, 64, 64, pixels, 0, 64);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** Text parts go to params; a file part's bytes go to files and its file name to params. */
    static void parseMultipart(String boundary, byte[] body, Map<String, String> params, Map<String, byte[]> files) {
        // ISO-8859-1 maps each byte to one char, so the file bytes come back unchanged.
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : raw.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            String head = split < 0 ? "" : part.substring(0, split);
            Matcher name = Pattern.compile("(?<!file)name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                files.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
                params.put(name.group(1), file.group(1));
            } else {
                params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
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
