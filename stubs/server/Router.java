// Backend stand-in (not the real server): maps request paths to handlers and writes the
// {"code","msg","time","data"} envelope (or a raw body) for every answer.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 * Path router of the stand-in.
 *
 * <p>Each handler runs while holding the {@link State}'s lock and returns the envelope's {@code data}, or a
 * {@link Raw} for a non-enveloped body; an {@link ApiError} it throws becomes the envelope's code and msg.
 * Success is answered with {@code "code":0,"msg":"ok"}.
 *
 * <p>Routing is by path only; the HTTP method is not checked (the app uses GET and POST consistently).
 * Where two hosts share a path with different meanings use {@link #on(String, String, Handler)} with the
 * original host (header X-Original-Host); a host-specific route wins over a plain one. Unknown paths get
 * code 404 in the envelope.
 */
public final class Router implements HttpHandler {

    /** One endpoint: returns the envelope's {@code data} (null = empty object) or a {@link Raw}. */
    @FunctionalInterface
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A group of endpoints (one class per domain) registering its handlers. */
    public interface Domain {
        void register(Router r);
    }

    /** A non-enveloped answer (e.g. the regions JSON file, images). */
    public static final class Raw {
        public final int status;
        public final String contentType;
        public final byte[] body;

        public Raw(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Raw json(String text) {
            return new Raw(200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }
    }

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<String, Handler> prefixes = new LinkedHashMap<>();
    private final State state;
    /** Log every request to stderr (set by main, or -Dbackend.verbose=true). */
    public volatile boolean verbose = Boolean.getBoolean("backend.verbose");

    Router(State state) {
        this.state = state;
    }

    public Router add(Domain d) {
        d.register(this);
        return this;
    }

    /** Registers a path; registering the same path twice is a programming error (fails fast). */
    public Router on(String path, Handler h) {
        return put(path, h);
    }

    /** Route used only when the app meant {@code host} (e.g. "statis-api.example"). */
    public Router on(String host, String path, Handler h) {
        return put(host.toLowerCase(Locale.ROOT) + path, h);
    }

    private Router put(String key, Handler h) {
        if (routes.putIfAbsent(key, h) != null) throw new IllegalStateException("route registered twice: " + key);
        return this;
    }

    /** Route for every path starting with {@code prefix} (e.g. "/img/"), used when no exact route matches. */
    public Router onPrefix(String prefix, Handler h) {
        prefixes.put(prefix, h);
        return this;
    }

    Handler find(String host, String path) {
        Handler h = routes.get(host.toLowerCase(Locale.ROOT) + path);
        if (h == null) h = routes.get(path);
        if (h == null && path.length() > 1 && path.endsWith("/")) h = routes.get(path.substring(0, path.length() - 1));
        if (h == null) {
            for (Map.Entry<String, Handler> e : routes.entrySet()) {
                if (e.getKey().equalsIgnoreCase(path)) return e.getValue();
            }
            for (Map.Entry<String, Handler> e : prefixes.entrySet()) {
                if (path.startsWith(e.getKey())) return e.getValue();
            }
        }
        return h;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        if (path == null || path.isEmpty()) path = "/";
        path = Req.decode(path);
        String host = ex.getRequestHeaders().getFirst("X-Original-Host");
        if (host != null) host = host.replaceFirst(":\\d+$", "").trim();
        int code = 0;
        try {
            byte[] body = readBody(ex);
            Map<String, String> params = Req.parseQuery(ex.getRequestURI().getRawQuery(), Req.newParams());
            Req.parseBody(body, ex.getRequestHeaders().getFirst("Content-Type"), params);
            Req req = new Req(ex.getRequestMethod(), path, host, ex.getRequestHeaders(), params, body, state);
            Handler h = find(req.host, path);
            if (h == null) throw new ApiError(ApiError.NO_ROUTE, "接口不存在: " + path);
            Object out;
            synchronized (state) {
                state.sweep();
                out = h.handle(req);
            }
            if (out instanceof Raw) {
                Raw raw = (Raw) out;
                send(ex, raw.status, raw.contentType, raw.body);
            } else {
                sendEnvelope(ex, 0, "ok", out == null ? Json.obj() : out);
            }
        } catch (ApiError e) {
            code = e.code;
            sendEnvelope(ex, e.code, e.getMessage(), e.data == null ? Json.obj() : e.data);
        } catch (Exception e) {
            code = ApiError.SERVER;
            e.printStackTrace();
            sendEnvelope(ex, ApiError.SERVER, "服务器内部错误: " + e, Json.obj());
        } finally {
            if (verbose) System.err.println("[backend] " + ex.getRequestMethod() + " " + (host == null ? "" : host) + path + " -> " + code);
            ex.close();
        }
    }

    private void sendEnvelope(HttpExchange ex, int code, String msg, Object data) throws IOException {
        Map<String, Object> env = Json.obj("code", code, "msg", msg, "time", state.now() / 1000, "data", data);
        send(ex, 200, "application/json; charset=utf-8", Json.OUT.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    private static byte[] readBody(HttpExchange ex) throws IOException {
        byte[] raw;
        try (InputStream in = ex.getRequestBody()) {
            raw = in.readAllBytes();
        }
        String enc = ex.getRequestHeaders().getFirst("Content-Encoding");
        if (raw.length == 0 || enc == null || !enc.toLowerCase(Locale.ROOT).contains("gzip")) return raw;
        try (InputStream in = new GZIPInputStream(new java.io.ByteArrayInputStream(raw))) {
            return in.readAllBytes();
        }
    }
}
