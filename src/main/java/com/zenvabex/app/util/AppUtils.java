/*
 * Shared static helpers with no state. The DecimalFormat formatters always use Locale.CHINA
 * symbols and HALF_UP rounding, and the text-taking variants parse with Double.parseDouble, each
 * falling back on failure in its own way. The masking helpers all go through mask(text, head,
 * tail), which leaves text that is too short unchanged. The device helpers read system services
 * from the Context they are given, and several return a fixed value when a lookup fails.
 */
package com.zenvabex.app.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.app.NotificationManagerCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Static helpers shared by the screens, bindings and results: number and text formatting, masks,
 * input checks, dp/px, soft input, clipboard and device details.
 */
public class AppUtils {

    /**
     * Exactly eleven digits starting with 1, with nothing else allowed, so spaces, dashes or a +86
     * prefix fail.
     */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    /**
     * Checked with find, so a single listed character anywhere in the text is enough.
     */
    private static final Pattern SPECIAL_CHAR = Pattern.compile(
            "[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？\\\\\"]");
    private static final Pattern ALPHA_NUMERIC_OR_CHINESE = Pattern.compile("^[a-zA-Z0-9\\u4e00-\\u9fa5]+$");

    /** Two decimals, rounded half up: 12.5 gives "12.50", 3 gives "3.00". */
    public static String formatDecimal(double value) {
        // A new format is made on each call because DecimalFormat is not thread safe; the CHINA
        // symbols keep '.' as the decimal point whatever the device locale is.
        DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.CHINA));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    /** Like formatDecimal for a number given as text; null or non-numeric text gives "0.00". */
    public static String formatDecimalString(String value) {
        try {
            // A null value throws NullPointerException and bad text throws NumberFormatException,
            // and the catch turns both into "0.00".
            return formatDecimal(Double.parseDouble(value));
        } catch (Exception e) {
            return formatDecimal(0);
        }
    }

    /** At most two decimals, no trailing zeros: 12.3400 gives "12.34", 12.0 gives "12". */
    public static String formatDouble(double value) {
        DecimalFormat format = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.CHINA));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    /** A number as text shown with at most two decimals; text that is no number is returned as is. */
    public static String formatNumber(String value) {
        try {
            return formatDouble(Double.parseDouble(value));
        } catch (Exception e) {
            // Unparsable text, null included, comes back exactly as given.
            return value;
        }
    }

    public static double round2(double value) {
        // Math.round rounds halves toward positive infinity: -0.125 becomes -12.5, then -12, then
        // -0.12, while 12.3456 gives 12.35.
        return Math.round(value * 100) / 100d;
    }

    /** Counts from ten thousand on are shown in 万: 12345 gives "1.23万", 999 gives "999". */
    public static String formatCountWithUnit(double value) {
        // Math.abs makes negatives switch to 万 at the same size: -12345 gives "-1.23万".
        if (Math.abs(value) >= 10000) {
            return formatDouble(value / 10000) + "万";
        }
        return formatDouble(value);
    }

    /** formatCountWithUnit for a number given as text; null or non-numeric text gives "0". */
    public static String formatCountString(String value) {
        try {
            return formatCountWithUnit(Double.parseDouble(value));
        } catch (Exception e) {
            // The fallback here is "0", unlike the "0.00" of formatDecimalString.
            return "0";
        }
    }

    /** Seconds as 天/小时/分/秒, leaving out leading zero parts: 3725 gives "1小时2分5秒". */
    public static String formatDurationChinese(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        // Example: 90061 is 1 day, 1 hour, 1 minute and 1 second, giving "1天1小时1分1秒".
        long days = seconds / 86400;
        long hours = seconds % 86400 / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        StringBuilder builder = new StringBuilder();
        if (days > 0) {
            builder.append(days).append("天");
        }
        // Once any part has been written, the later parts always follow, even when zero: 86400
        // gives "1天0小时0分0秒", and a negative input gives "0秒".
        if (builder.length() > 0 || hours > 0) {
            builder.append(hours).append("小时");
        }
        if (builder.length() > 0 || minutes > 0) {
            builder.append(minutes).append("分");
        }
        builder.append(secs).append("秒");
        return builder.toString();
    }

    /** Seconds as HH:mm:ss: 3725 gives "01:02:05". */
    public static String formatDurationHms(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        // Hours are not capped at 24: 90000 gives "25:00:00".
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /** Today's times show as HH:mm, other days of this year as MM-dd, older ones as yyyy-MM-dd. */
    public static String formatDateForDisplay(Context context, Date date) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String pattern;
        // Year and day of year are compared in the device's default time zone; a later day of this
        // year also gets MM-dd.
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd";
        } else if (now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)) {
            pattern = "MM-dd";
        } else {
            pattern = "HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** Regions are stored as "province-city-district"; this drops the last part. */
    public static String removeLastSegment(String region) {
        if (region == null) {
            return "";
        }
        int index = region.lastIndexOf('-');
        // Text with no '-' comes back whole; "广东省-深圳市" gives "广东省".
        return index == -1 ? region : region.substring(0, index);
    }

    /**
     * Joins the parts of "province-city-district" for display and drops a part equal to the one
     * before it: "北京市-北京市-朝阳区" gives "北京市朝阳区".
     */
    public static String removeDuplicateSegments(String region) {
        if (region == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        String last = null;
        for (String segment : region.split("-")) {
            // Only a part equal to the one right before it is dropped, so "A-B-A" keeps both A
            // parts.
            if (!segment.equals(last)) {
                builder.append(segment);
            }
            last = segment;
        }
        return builder.toString();
    }

    /** Groups of four separated by a space, spaces typed in between dropped: "6222 020012345678" gives "6222 0200 1234 5678". */
    public static String formatCardNumber(String number) {
        if (number == null) {
            return "";
        }
        // Only spaces are removed; any other character stays and counts toward the groups of four.
        number = number.replace(" ", "");
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < number.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                builder.append(' ');
            }
            builder.append(number.charAt(i));
        }
        return builder.toString();
    }

    /** Keeps the first and last four characters: "6222020012345678" gives "6222********5678". */
    public static String maskMiddleKeepEnds(String text) {
        return mask(text, 4, 4);
    }

    /** "13812345678" gives "138****5678". */
    public static String maskPhoneNumber(String phone) {
        return mask(phone, 3, 4);
    }

    /** Masks the middle third: "13812345678" gives "138****5678". */
    public static String maskMiddleThird(String text) {
        if (text == null) {
            return "";
        }
        int length = text.length();
        // The middle length is (length + 2) / 3: length 11 keeps 3 characters in front and 4
        // behind, and length 10 keeps 3 and 3 with 4 masked.
        return mask(text, length / 3, length - length / 3 - (length + 2) / 3);
    }

    /** Keeps the first three and the last four characters of an id card number. */
    public static String maskIdCard(String idCard) {
        return mask(idCard, 3, 4);
    }

    private static String mask(String text, int head, int tail) {
        if (text == null) {
            return "";
        }
        // Text no longer than what is kept is returned unmasked: "1234567" with 4 and 4 stays as
        // it is.
        if (text.length() <= head + tail) {
            return text;
        }
        StringBuilder builder = new StringBuilder(text.substring(0, head));
        // One '*' for each hidden character, so the masked text has the same length as the input.
        for (int i = head; i < text.length() - tail; i++) {
            builder.append('*');
        }
        return builder.append(text.substring(text.length() - tail)).toString();
    }

    public static boolean isMobileNumber(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    public static boolean containsSpecialChar(String text) {
        return text != null && SPECIAL_CHAR.matcher(text).find();
    }

    public static boolean isAlphaNumericOrChinese(String text) {
        return text != null && ALPHA_NUMERIC_OR_CHINESE.matcher(text).matches();
    }

    /** 6 to 20 characters without blanks, mixing at least two of digits, letters and symbols. */
    public static boolean isDigitLetterSymbolMix(String password) {
        if (password == null || password.length() < 6 || password.length() > 20) {
            return false;
        }
        boolean digit = false;
        boolean letter = false;
        boolean symbol = false;
        for (char c : password.toCharArray()) {
            // Any whitespace rejects the password at once, whatever else it contains.
            if (Character.isWhitespace(c)) {
                return false;
            } else if (c >= '0' && c <= '9') {
                digit = true;
            } else if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                letter = true;
            } else {
                symbol = true;
            }
        }
        // Example: "abc123" has letters and digits and passes; "abcdef" has only letters and
        // fails.
        return (digit ? 1 : 0) + (letter ? 1 : 0) + (symbol ? 1 : 0) >= 2;
    }

    @SafeVarargs
    public static <T> ArrayList<T> newArrayList(T... items) {
        // The result is copied into a new ArrayList because Arrays.asList gives a fixed-size list.
        return new ArrayList<>(Arrays.asList(items));
    }

    /** The items that are in only one of the two lists. */
    public static List<String> symmetricDifference(List<String> first, List<String> second) {
        // removeAll drops every occurrence, so repeats survive only when they are missing from the
        // other list: [a, b, b] and [b, c] give [a, c].
        List<String> result = new ArrayList<>(first);
        result.removeAll(second);
        List<String> onlySecond = new ArrayList<>(second);
        onlySecond.removeAll(first);
        result.addAll(onlySecond);
        return result;
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static int dp2pxInt(Context context, float dp) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 10 dp at density
        // 2.75 gives 27.5 + 0.5, which is 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float px2dp(Context context, int px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static void hideSoftInput(Activity activity, EditText editText) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static void showSoftInput(Activity activity, EditText editText) {
        // The field takes focus first because the input method shows only for the focused view.
        editText.requestFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void openNotificationSettings(Context context) {
        Intent intent;
        // From Android O the app's own notification page opens; older versions fall back to the
        // app details page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        }
        context.startActivity(intent);
    }

    /** Writes the bitmap as a JPEG named by the current time into dir and returns its path, or null when writing fails. */
    public static String saveBitmap(Bitmap bitmap, String dir) {
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        boolean saved;
        // FileOutputStream does not create dir, so a missing folder ends in the catch and the
        // method returns null.
        try (OutputStream out = new FileOutputStream(file)) {
            saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            saved = false;
        }
        // A false result from compress counts as a failure too; the partly written file is deleted
        // before null is returned.
        if (!saved) {
            file.delete();
            return null;
        }
        return file.getAbsolutePath();
    }

    public static void scanFile(Context context, String path) {
        // Passes no MIME type and no callback, so the scan result is not reported back.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    /** The external cache directory while external storage is mounted, else the internal one. */
    public static File getDiskCacheDir(Context context) {
        File dir = null;
        // getExternalCacheDir can return null even while storage is mounted, and the null check
        // below then falls back to the internal cache.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalCacheDir();
        }
        return dir != null ? dir : context.getCacheDir();
    }

    public static String generateUniqueId() {
        // A random UUID with its dashes removed, which gives 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** "WIFI", "MOBILE" (with the subtype name when there is one) or "NONE". */
    public static String getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A missing service, no active network or one that is not connected all give "NONE".
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        // For a mobile network only the subtype name, such as "LTE", is returned when it is set;
        // otherwise the type name is returned.
        return TextUtils.isEmpty(info.getSubtypeName()) ? info.getTypeName() : info.getSubtypeName();
    }

    public static String getSimOperatorName(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Gives empty text when the device has no telephony service.
        return manager == null ? "" : manager.getSimOperatorName();
    }

    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Gives 0 when the package lookup fails.
            return 0;
        }
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
