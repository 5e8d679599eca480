// Backend stand-in (not the real server): configuration endpoints: settings,
// upgrade check and the upgrade file (/download/app-release.apk), the raw regions file, the tracking upload, the image upload that stands for the OSS bucket
// (/oss/upload), plus images (/img/...: uploaded ones, else a placeholder) and pages (/h5/...) for seeded URLs.
package server;

import java.util.Base64;

final class ConfigApi implements Router.Domain {
    /** 1x1 light-grey PNG served for every /img/... URL of the seed. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGN48OABAAVEAqEuYekCAAAAAElFTkSuQmCC");

    /** The file that the seeded upgrade's url names. */
    static final byte[] APK = "stand-in upgrade package\n".getBytes(java.nio.charset.StandardCharsets.UTF_8);

    private final State st;

    ConfigApi(State st) {
        this.st = st;
    }

    @Override
    public void register(Router r) {
        r.on("/app/setting/getSettings", req -> st.seed("settings"));
        r.on("/app/upgrade", req -> upgrade());                                          // the app compares version_code
        r.on("/download/app-release.apk", req -> new Router.Raw(200, "application/vnd.android.package-archive", APK));
        r.on("/regions_mainland.json", req -> Router.Raw.json(st.seed("regions").toString())); // no envelope
        r.on("/stats/report", this::track);                                              // tracking upload
        r.on("/oss/upload", this::upload);
        r.onPrefix("/img/", req -> new Router.Raw(200, "image/png",
                st.<java.util.Map<String, byte[]>>ext("uploads", java.util.HashMap::new).getOrDefault(req.path, PNG)));
        // banner/tile/message links of the seed point here: a placeholder page for the WebView
        r.onPrefix("/h5/", req -> new Router.Raw(200, "text/html; charset=utf-8",
                ("<html><head><meta name=viewport content='width=device-width'></head><body><h3>Stand-in page</h3><p>"
                        + req.path.replace("<", "&lt;") + "</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8)));
    }

    /** The seeded version; an empty md5 is that of the served upgrade file. */
    private Object upgrade() throws java.security.NoSuchAlgorithmException {
        com.google.gson.JsonObject v = st.seed("version").getAsJsonObject().deepCopy();
        if (v.get("md5").getAsString().isEmpty()) {
            byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(APK);
            v.addProperty("md5", String.format("%032x", new java.math.BigInteger(1, digest)));
        }
        return v;
    }

    /** Multipart upload (form field "file"): keeps the bytes and answers data.url where /img/ serves them. */
    private Object upload(Req req) {
        req.user();
        String type = req.headers.getFirst("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) throw ApiError.param("file");
        String body = new String(req.body, java.nio.charset.StandardCharsets.ISO_8859_1);
        String boundary = "--" + type.substring(b + 9).replace("\"", "").trim();
        int start = body.indexOf("name=\"file\"");
        int from = start < 0 ? -1 : body.indexOf("\r\n\r\n", start);
        int to = from < 0 ? -1 : body.indexOf("\r\n" + boundary, from + 4);
        if (to < 0) throw ApiError.param("file");
        String path = "/img/upload/" + java.util.UUID.randomUUID() + ".png";
        st.<java.util.Map<String, byte[]>>ext("uploads", java.util.HashMap::new)
                .put(path, body.substring(from + 4, to).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
        com.google.gson.JsonObject data = new com.google.gson.JsonObject();
        data.addProperty("url", "http://" + req.headers.getFirst("Host") + path);
        return data;
    }

    /** Tracking upload: gzip JSON array of flat event maps (the Router already gunzipped the body); kept in state.ext("tracking"). */
    private Object track(Req req) {
        com.google.gson.JsonElement events = Json.parse(new String(req.body, java.nio.charset.StandardCharsets.UTF_8));
        if (events == null || !events.isJsonArray()) throw ApiError.param("body");
        java.util.List<com.google.gson.JsonElement> log = st.ext("tracking", java.util.ArrayList::new);
        for (com.google.gson.JsonElement e : events.getAsJsonArray()) log.add(e);
        return null;
    }
}
