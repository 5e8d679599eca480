// Backend stand-in (not the real server): one incoming request as the handlers see it:
// path, original host, merged parameters (query + form), token and the logged-in user.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Req {
    public final String method;
    public final String path;
    /** Host the app meant to call (header X-Original-Host), "" when absent. */
    public final String host;
    public final Headers headers;
    /** Query parameters merged with form fields (a form field wins over a query parameter). */
    public final Map<String, String> params;
    /** Raw request body (already gunzipped when Content-Encoding: gzip). */
    public final byte[] body;
    private final State state;

    Req(String method, String path, String host, Headers headers, Map<String, String> params, byte[] body, State state) {
        this.method = method;
        this.path = path;
        this.host = host == null ? "" : host;
        this.headers = headers;
        this.params = params;
        this.body = body;
        this.state = state;
    }

    public State state() {
        return state;
    }

    /** Parameter value, "" when absent (never null). */
    public String str(String name) {
        String v = params.get(name);
        return v == null ? "" : v.trim();
    }

    public boolean has(String name) {
        return !str(name).isEmpty();
    }

    /** Required parameter: throws a BAD_PARAM business error when absent or blank. */
    public String need(String name) {
        String v = str(name);
        if (v.isEmpty()) throw ApiError.param(name);
        return v;
    }

    public int num(String name, int def) {
        String v = str(name);
        try {
            return v.isEmpty() ? def : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw ApiError.param(name);
        }
    }

    /** A form field carrying JSON text, parsed; null when absent; BAD_PARAM when not JSON. */
    public JsonElement json(String name) {
        String v = str(name);
        if (v.isEmpty()) return null;
        JsonElement e = Json.parse(v);
        if (e == null) throw ApiError.param(name);
        return e;
    }

    /**
     * Session token, accepted leniently: header "token", "Authorization: Bearer x",
     * query/form field token or access_token (not for oauthLogin, where access_token is WeChat's), cookie token.
     */
    public String token() {
        String t = headers.getFirst("token");
        if (blank(t)) {
            String a = headers.getFirst("Authorization");
            if (a != null && a.regionMatches(true, 0, "Bearer ", 0, 7)) t = a.substring(7).trim();
        }
        if (blank(t)) t = params.get("token");
        if (blank(t) && !path.endsWith("/oauthLogin") && !path.endsWith("/bind")) t = params.get("access_token");
        if (blank(t)) {
            String c = headers.getFirst("Cookie");
            if (c != null) {
                for (String part : c.split(";")) {
                    String[] kv = part.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals("token")) t = kv[1];
                }
            }
        }
        return blank(t) ? "" : t.trim();
    }

    /** The logged-in user, or null. */
    public Model.User optUser() {
        return state.userByToken(token());
    }

    /** The logged-in user; answers the configurable "need login" error when there is none. */
    public Model.User user() {
        Model.User u = optUser();
        if (u == null) throw state.needLogin();
        return u;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    // ---- parsing -------------------------------------------------------------------------

    /**
     * Decodes a query or form string leniently: valid %XX escapes and '+' are decoded, stray '%' kept,
     * raw (unencoded) UTF-8 bytes that arrived as ISO-8859-1 chars are restored.
     */
    static Map<String, String> parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return into;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if (!k.isEmpty()) into.put(k, v);
        }
        return into;
    }

    static String decode(String s) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '%' && i + 2 < s.length() && hex(s.charAt(i + 1)) >= 0 && hex(s.charAt(i + 2)) >= 0) {
                out.write(hex(s.charAt(i + 1)) * 16 + hex(s.charAt(i + 2)));
                i += 2;
            } else if (c == '+') {
                out.write(' ');
            } else if (c < 256) {
                out.write(c);
            } else {
                byte[] b = String.valueOf(c).getBytes(StandardCharsets.UTF_8);
                out.write(b, 0, b.length);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static int hex(char c) {
        return Character.digit(c, 16);
    }

    /** Form body: x-www-form-urlencoded, or a JSON object (tolerated). */
    static Map<String, String> parseBody(byte[] body, String contentType, Map<String, String> into) {
        if (body == null || body.length == 0) return into;
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String ct = contentType == null ? "" : contentType.toLowerCase();
        if (ct.contains("json") || text.trim().startsWith("{")) {
            JsonElement e = Json.parse(new String(body, StandardCharsets.UTF_8));
            if (e != null && e.isJsonObject()) {
                for (Map.Entry<String, JsonElement> en : ((JsonObject) e).entrySet()) {
                    JsonElement v = en.getValue();
                    into.put(en.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
                return into;
            }
        }
        if (ct.isEmpty() || ct.contains("form-urlencoded") || ct.contains("text/plain")) parseQuery(text, into);
        return into;
    }

    static Map<String, String> newParams() {
        return new LinkedHashMap<>();
    }
}
