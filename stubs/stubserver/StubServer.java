/*
 * Stand-in for the app's REST server, which is not part of this project: a small HTTP server on
 * this machine (the JDK's com.sun.net.httpserver) that keeps what the app sends in a Store and
 * answers in the envelope utils/retrofit/HttpResult parses: {"code", "errorMsg", "data"}.
 *
 * startAndPointAppAtIt() starts it and sets the JVM's http.proxyHost/http.proxyPort to it, so the
 * app's plain-http debug base URLs (url/Version1Url*) and the OSS endpoint reach it unchanged; the
 * absolute request URI tells which host a request was for. The port is stubserver.port, or a free
 * one. Each part registers its endpoints in its own class (see PARTS).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

public class StubServer {

    public static final int SUCCESS = 2000000;
    public static final int TOKEN_EXPIRED = 4010000;
    public static final int FAILED = 4000000;
    public static final int NOT_FOUND = 4040000;

    /** Endpoint classes of the parts; each, when present, has {@code public static void register(StubServer)}. */
    private static final String[] PARTS = {"stubserver.LoginEndpoints", "stubserver.HomeEndpoints",
            "stubserver.GoodsEndpoints", "stubserver.SaleEndpoints", "stubserver.StockEndpoints",
            "stubserver.StaffEndpoints", "stubserver.RemarkEndpoints"};

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** Answers one request: returns the envelope's data (anything Gson writes), or a Raw reply. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** Thrown by a handler to answer with an error envelope. */
    public static class Fail extends RuntimeException {
        public final int code;

        public Fail(String message) {
            this(FAILED, message);
        }

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A reply sent as is, without the envelope. */
    public static final class Raw {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        public Raw(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Raw json(JsonElement json) {
            return new Raw(200, "application/json;charset=UTF-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
        }

        public Raw header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final boolean open;
        final boolean pattern;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.segments = normalize(path).split("/");
            this.open = open;
            this.pattern = path.contains("{");
            this.handler = handler;
        }

        /** The {name} values when the path matches, else null. */
        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != segments.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < path.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) params.put(s.substring(1, s.length() - 1), path[i]);
                else if (!s.equals(path[i])) return null;
            }
            return params;
        }
    }

    private final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();
    private final Oss oss;
    private HttpServer server;

    public StubServer() {
        oss = new Oss(store);
        CoreEndpoints.register(this);
        for (String part : PARTS) {
            try {
                Class.forName(part).getMethod("register", StubServer.class).invoke(null, this);
            } catch (ClassNotFoundException e) {
                // that part has no endpoints yet
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                throw new IllegalStateException("stand-in server: cannot register " + part, e);
            }
        }
    }

    /** Starts the server and points the app's http traffic at it through the JVM's proxy settings. */
    public static StubServer startAndPointAppAtIt() {
        StubServer server = new StubServer();
        server.start();
        System.setProperty("http.proxyHost", server.address());
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        return server;
    }

    public synchronized StubServer start() {
        if (server != null) return this;
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),
                    Integer.getInteger("stubserver.port", 0)), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server: cannot listen", e);
        }
        server.createContext("/", this::serve);
        server.start();
        log("listening on " + address() + ":" + port());
        return this;
    }

    public void stop() {
        if (server == null) return;
        if (String.valueOf(port()).equals(System.getProperty("http.proxyPort"))) {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
        server.stop(0);
        server = null;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String address() {
        return server.getAddress().getAddress().getHostAddress();
    }

    public Store store() {
        return store;
    }

    /** Adds an endpoint that needs a valid Authorization token (else the answer is 4010000). */
    public void route(String method, String path, Handler handler) {
        add(new Route(method, path, false, handler));
    }

    /** Adds an endpoint that answers without a token (login, SMS codes, OSS settings, ...). */
    public void publicRoute(String method, String path, Handler handler) {
        add(new Route(method, path, true, handler));
    }

    private synchronized void add(Route route) {
        for (Route r : routes) {
            if (r.method.equals(route.method) && Arrays.equals(r.segments, route.segments)) {
                throw new IllegalStateException("stand-in server: two endpoints for " + route.method + " " + String.join("/", route.segments));
            }
        }
        routes.add(route);
    }

    /** Plain paths first, then paths with {name} segments. */
    private synchronized List<Route> routesByPrecedence() {
        List<Route> ordered = new ArrayList<>();
        for (Route r : routes) if (!r.pattern) ordered.add(r);
        for (Route r : routes) if (r.pattern) ordered.add(r);
        return ordered;
    }

    /** The envelope the app parses. */
    public static JsonObject envelope(int code, String errorMsg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("errorMsg", errorMsg);
        o.add("data", data == null ? JsonNull.INSTANCE : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    static void log(String message) {
        System.out.println("[stand-in server] " + message);
    }

    private static String normalize(String path) {
        return path.startsWith("/") ? path : "/" + path;
    }

    // ---- one request ----

    private void serve(HttpExchange ex) throws IOException {
        Raw reply;
        try {
            reply = answer(ex);
        } catch (RuntimeException e) {
            log("failed: " + ex.getRequestMethod() + " " + ex.getRequestURI() + ": " + e);
            e.printStackTrace();
            reply = Raw.json(envelope(FAILED, "stand-in server: " + e, null));
            reply = new Raw(500, reply.contentType, reply.body);
        }
        for (Map.Entry<String, String> h : reply.headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
        if (reply.contentType != null) ex.getResponseHeaders().set("Content-Type", reply.contentType);
        boolean noBody = "HEAD".equals(ex.getRequestMethod()) || reply.body.length == 0;
        ex.sendResponseHeaders(reply.status, noBody ? -1 : reply.body.length);
        if (!noBody) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        }
        ex.close();
    }

    private Raw answer(HttpExchange ex) throws IOException {
        URI uri = ex.getRequestURI();
        String host = uri.getHost() != null ? uri.getHost() : hostHeader(ex);
        String method = ex.getRequestMethod();
        byte[] raw = readBody(ex);
        if (oss.serves(host)) return oss.answer(method, uri.getPath(), ex.getRequestHeaders().getFirst("Content-Type"), raw);

        String path = normalize(uri.getPath() == null ? "/" : uri.getPath());
        Map<String, String> headers = new HashMap<>();
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
        }
        String[] segments = path.split("/");
        for (Route route : routesByPrecedence()) {
            Map<String, String> params = route.match(method, segments);
            if (params == null) continue;
            Req req = new Req(method, path, host, query(uri.getRawQuery()), headers, params, raw, parse(raw));
            req.user = store.userByToken(req.token);
            if (!route.open && req.user == null) {
                log(method + " " + host + path + " -> token missing or unknown");
                return Raw.json(envelope(TOKEN_EXPIRED, "登录已过期，请重新登录", null));
            }
            try {
                Object data = route.handler.handle(req);
                return data instanceof Raw ? (Raw) data : Raw.json(envelope(SUCCESS, null, data));
            } catch (Fail f) {
                log(method + " " + host + path + " -> " + f.code + " " + f.getMessage());
                return Raw.json(envelope(f.code, f.getMessage(), null));
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        log("no endpoint for " + method + " " + host + path);
        Raw missing = Raw.json(envelope(NOT_FOUND, "stand-in server has no endpoint " + method + " " + path, null));
        return new Raw(404, missing.contentType, missing.body);
    }

    private static String hostHeader(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Host");
        return h == null ? "" : h.replaceFirst(":\\d+$", "");
    }

    /** The body, un-gzipped when it is gzip data (the app labels every request gzip but sends plain JSON). */
    private static byte[] readBody(HttpExchange ex) throws IOException {
        byte[] raw = readAll(ex.getRequestBody());
        if (raw.length > 2 && (raw[0] & 0xff) == 0x1f && (raw[1] & 0xff) == 0x8b) {
            raw = readAll(new GZIPInputStream(new ByteArrayInputStream(raw)));
        }
        return raw;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static JsonElement parse(byte[] raw) {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return null;
        try {
            return JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return new JsonPrimitive(text);
        }
    }

    private static Map<String, String> query(String rawQuery) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (rawQuery == null) return q;
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            q.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return q;
    }
}
