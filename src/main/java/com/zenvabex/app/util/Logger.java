/*
 * Writes debug and error lines to the Android log when the static enabled flag is true. Each line
 * is prefixed with the calling class, method, line number and thread name.
 */
package com.zenvabex.app.util;

import android.util.Log;

import java.util.Locale;

public class Logger {

    private static boolean enabled;

    public static void debug(String tag, String content) {
        if (!enabled) {
            return;
        }
        Log.d(tag, callerTag() + content);
    }

    public static void error(String tag, String content) {
        if (!enabled) {
            return;
        }
        Log.e(tag, callerTag() + content);
    }

    public static void errorWithThrowable(String tag, String message, Throwable tr) {
        if (!enabled) {
            return;
        }
        Log.e(tag, callerTag() + message, tr);
    }

    /**
     * 调用方的类名、方法名、行号和线程名，栈下标 4 即调用日志方法的位置
     */
    private static String callerTag() {
        // The index skips callerTag's own frame and the public logging method's frame, so calling
        // callerTag through one more wrapper would report the wrong frame.
        StackTraceElement caller = Thread.currentThread().getStackTrace()[4];
        String className = caller.getClassName();
        className = className.substring(className.lastIndexOf(".") + 1);
        return String.format(Locale.CHINA, "[%s.%s(L:%d)][%s]",
                className, caller.getMethodName(), caller.getLineNumber(),
                Thread.currentThread().getName());
    }

}
