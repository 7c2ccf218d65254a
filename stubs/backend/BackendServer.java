// Stand-in for the app's backend (https://api.quotes.example/mobi/): a small HTTP server on a
// loopback port that serves the endpoints of AXApiService and AXLoggingApiService from an
// in-memory store seeded by /backend/seed.json. It checks the request sign the way the
// go_data_handle stand-in makes it and answers in the AXResponse envelope. The seed's pictures are
// served under /static/ by StaticRoutes; the text-recognition host's two calls by OcrRoutes.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import go_data_handle.Go_data_handle;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    /** The path every relative path of AXApiService sits under. */
    static final String PREFIX = "/mobi/";

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static HttpServer server;
    private static Store store;
    private static final List<Route> routes = new ArrayList<>();

    private BackendServer() {
    }

    /**
     * Starts the server on a free loopback port with fresh data from the seed file, or returns the
     * running one. The answer, e.g. "http://127.0.0.1:40123", is the value for
     * GlobalKeys.API_BASE_URL: RequestEncryptInterceptor puts it in place of
     * "https://api.quotes.example" and keeps the "/mobi/..." path.
     */
    public static synchronized String start() throws IOException {
        return start(0);
    }

    public static synchronized String start(int port) throws IOException {
        if (server == null) {
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            store = new Store(Store.readSeed("http://127.0.0.1:" + s.getAddress().getPort() + StaticRoutes.PATH));
            routes.clear();
            AppRoutes.register();
            UserRoutes.register();
            MeRoutes.register();
            ContentRoutes.register();
            ReadingRoutes.register();
            HotWordRoutes.register();
            WidgetRoutes.register();
            FoundRoutes.register();
            CreateShareRoutes.register();
            MainRoutes.register();
            SharedRoutes.register();
            StickerRoutes.register();
            PayRoutes.register();
            s.createContext(PREFIX, BackendServer::handle);
            s.createContext(StaticRoutes.PATH, ex -> StaticRoutes.handle(ex, store));
            OcrRoutes.register(s);
            s.start();
            server = s;
            log("listening on " + baseUrl());
        }
        return baseUrl();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            store = null;
        }
    }

    /**
     * The running store's editorial entry {@code name} of the seed's "config" (e.g. "appConfig"):
     * a test turns a setting on for itself before the app fetches it.
     */
    public static JsonObject config(String name) {
        return store.configEntry(name);
    }

    /** What the running store holds of a kind, e.g. the reports ("logs") the app sent: a test reads them. */
    public static List<JsonObject> records(String kind) {
        return store.all(kind);
    }

    static String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        String base = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("API_BASE_URL=" + base);
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    // ---- routing ----

    interface Handler {
        Object handle(Req r);
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.parts = path.split("/");
            this.handler = handler;
        }

        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || parts.length != path.length) return null;
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) vars.put(parts[i].substring(1, parts[i].length() - 1), decode(path[i]));
                else if (!parts[i].equals(path[i])) return null;
            }
            return vars;
        }
    }

    /** Registers a handler for METHOD and a path relative to /mobi/, with {name} path variables. */
    static void on(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    /** The error answers the app's AXRetrofitCallback handles (code and message in the envelope). */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    // ---- one exchange ----

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod().toUpperCase();
            String path = ex.getRequestURI().getRawPath().substring(PREFIX.length());
            Map<String, String> params = new HashMap<>();
            Map<String, String> signed = new HashMap<>();
            String[] sign = new String[1];
            boolean query = method.equals("GET") || method.equals("DELETE");
            readPairs(ex.getRequestURI().getRawQuery(), params, query ? signed : null, query, sign);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = readAll(ex.getRequestBody());
            if (!query && type != null && type.startsWith("application/x-www-form-urlencoded")) {
                readPairs(new String(body, StandardCharsets.UTF_8), params, signed, false, sign);
            }
            Map<String, byte[]> files = new HashMap<>();
            if (type != null && type.startsWith("multipart/form-data")) readParts(body, type, params, files);
            String token = ex.getRequestHeaders().getFirst("Authorization");
            if (token != null && token.startsWith("Bearer ")) token = token.substring(7);

            JsonObject answer;
            int status = 200;
            Route route = null;
            Map<String, String> vars = null;
            String[] segments = path.split("/");
            for (Route candidate : routes) {
                vars = candidate.match(method, segments);
                if (vars != null) {
                    route = candidate;
                    break;
                }
            }
            if (route == null) {
                status = 404;
                answer = envelope(404, "接口不存在：" + method + " " + path, null);
            } else {
                try {
                    checkSign(signed, sign[0]);
                    Req r = new Req(store, method, path, params, vars, token);
                    r.files.putAll(files);
                    Object data = route.handler.handle(r);
                    if (data instanceof byte[]) {
                        // A file (e.g. a skin package), sent as it is.
                        log(method + " " + path + " -> file");
                        ex.sendResponseHeaders(200, ((byte[]) data).length);
                        try (OutputStream os = ex.getResponseBody()) {
                            os.write((byte[]) data);
                        }
                        return;
                    }
                    answer = envelope(2000, "", data);
                    if (r.pointChange != null) answer.add("pointChange", r.pointChange);
                } catch (ApiError e) {
                    answer = envelope(e.code, e.getMessage(), null);
                }
            }
            log(method + " " + path + " -> " + answer.get("code"));
            byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    /**
     * A request that carries parameters must carry their sign: the app signs the query of a GET
     * or DELETE, and the form fields of a POST or PUT, each with a timestamp. Requests without
     * any (a GET with no query, an empty POST, a multipart upload) are sent unsigned.
     */
    private static void checkSign(Map<String, String> signed, String sign) {
        if (signed.isEmpty() && sign == null) return;
        String expected;
        try {
            expected = Go_data_handle.getSValue(GSON.toJson(signed));
        } catch (Exception e) {
            expected = null;
        }
        if (sign == null || !sign.equals(expected)) {
            throw new ApiError(4001, "签名校验失败");
        }
    }

    /**
     * Reads name=value pairs, keeping the first value of a repeated name as the app's interceptor
     * does. For a query the app signs each value after decoding it twice (OkHttp's decoding, then
     * URLDecoder's), so the signed copy is decoded once more here.
     */
    private static void readPairs(String raw, Map<String, String> params, Map<String, String> signed,
                                  boolean twice, String[] sign) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            String name = decode(pair.substring(0, eq));
            String value = decode(pair.substring(eq + 1));
            if (name.equals("sign")) {
                if (sign[0] == null) sign[0] = value;
                continue;
            }
            params.putIfAbsent(name, value);
            if (signed != null && !signed.containsKey(name)) {
                try {
                    signed.put(name, twice ? URLDecoder.decode(value, "UTF-8") : value);
                } catch (Exception e) {
                    signed.put(name, value);
                }
            }
        }
    }

    /** The parts of a multipart upload (unsigned): text fields join the parameters, files go by field name. */
    private static void readParts(byte[] body, String type, Map<String, String> params, Map<String, byte[]> files) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head < 0 ? "" : part.substring(0, head));
            if (!name.find() || !part.endsWith("\r\n")) continue;
            byte[] value = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (part.substring(0, head).contains("filename=")) files.put(name.group(1), value);
            else params.putIfAbsent(name.group(1), new String(value, StandardCharsets.UTF_8));
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static JsonObject envelope(int code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", code == 2000);
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", GSON.toJsonTree(data));
        return o;
    }
}
