// Backend stand-in (not the real server): JSON helpers shared by all domain classes
// (response Gson, map/list builders, money/date/flag formatting, lenient JSON parsing).
package server;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public final class Json {
    private Json() {}

    /** Gson used to write responses (field names are given explicitly by the maps we build). */
    public static final Gson OUT = new GsonBuilder().disableHtmlEscaping().create();
    /** Gson used to read seed.json into {@link Model} classes (snake_case keys to camelCase fields). */
    public static final Gson SEED = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    /** Date pattern the app's Gson uses for java.util.Date fields. */
    public static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /**
     * Zone used to print dates. Defaults to the JVM zone, so a client in the same JVM/machine computes
     * countdowns right; override with -Dbackend.tz=Asia/Shanghai (or set this field) if needed.
     */
    public static volatile TimeZone zone = TimeZone.getTimeZone(System.getProperty("backend.tz", TimeZone.getDefault().getID()));

    /** Ordered map from alternating key/value arguments; null values are dropped from the output by Gson. */
    public static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    public static List<Object> list(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /** Money as the app expects it: a string with two decimals ("12.50"). */
    public static String money(BigDecimal v) {
        return (v == null ? BigDecimal.ZERO : v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static double dbl(BigDecimal v) {
        return v == null ? 0 : v.setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** Parses "12.5", " 12.50 " etc.; returns null when not a number. */
    public static BigDecimal parseMoney(String s) {
        if (s == null) return null;
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Formats epoch millis as "yyyy-MM-dd HH:mm:ss"; 0 gives null (field left out). */
    public static String date(long millis) {
        if (millis <= 0) return null;
        return fmt(DATE_PATTERN).format(new Date(millis));
    }

    public static String day(long millis) {
        return fmt("yyyy-MM-dd").format(new Date(millis));
    }

    public static SimpleDateFormat fmt(String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setTimeZone(zone);
        return f;
    }

    public static String yn(boolean b) {
        return b ? "Y" : "N";
    }

    /** Lenient JSON parse of a form field carrying JSON text; null for blank or invalid text. */
    public static JsonElement parse(String text) {
        if (text == null || text.trim().isEmpty()) return null;
        try {
            return JsonParser.parseString(text.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** String value of a JSON member: strings and numbers both accepted ("2" or 2). */
    public static String str(JsonElement e, String member) {
        if (e == null || !e.isJsonObject()) return "";
        JsonElement v = e.getAsJsonObject().get(member);
        if (v == null || v.isJsonNull()) return "";
        if (v.isJsonPrimitive()) {
            String s = v.getAsString();
            // 2.0 (Gson double) -> "2"
            if (v.getAsJsonPrimitive().isNumber() && s.endsWith(".0")) s = s.substring(0, s.length() - 2);
            return s;
        }
        return v.toString();
    }

    public static int num(JsonElement e, String member, int def) {
        String s = str(e, member);
        try {
            return s.isEmpty() ? def : (int) Double.parseDouble(s);
        } catch (NumberFormatException ex) {
            return def;
        }
    }
}
