package app.util7;

import android.util.Log;

/**
 * 对系统 Log 接口的简单封装。
 */
public class Logger {

    public static final int LEVEL_VERBOSE = Log.VERBOSE;
    public static final int LEVEL_DEBUG = Log.DEBUG;
    public static final int LEVEL_INFO = Log.INFO;
    public static final int LEVEL_WARN = Log.WARN;
    public static final int LEVEL_ERROR = Log.ERROR;
    public static final int LEVEL_ASSERT = Log.ASSERT;

    private static final String TAG_PREFIX = "";

    private Logger() {
        // Not intended to be instantiated.
    }

    public static int logInfo(String tag, String message) {
        return Log.i(withTag(tag), message);
    }

    public static int logVerbose(String tag, String message) {
        return Log.v(withTag(tag), message);
    }

    public static int logDebug(String tag, String message, Throwable throwable) {
        return Log.d(withTag(tag), message, throwable);
    }

    public static int logError(String tag, String message, Throwable throwable) {
        return Log.e(withTag(tag), message, throwable);
    }

    public static int logError(String tag, String message) {
        return Log.e(withTag(tag), message);
    }

    public static String getStackTraceText(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }

    public static int logWtf(String tag, String message, Throwable throwable) {
        return Log.wtf(withTag(tag), message, throwable);
    }

    public static int logWarn(String tag, String message, Throwable throwable) {
        return Log.w(withTag(tag), message, throwable);
    }

    private static String withTag(String tag) {
        return TAG_PREFIX + tag;
    }

    public static int logVerboseWithThrowable(String tag, String message, Throwable throwable) {
        return Log.v(withTag(tag), message, throwable);
    }

    public static int logDebugMessage(String tag, String message) {
        return Log.d(withTag(tag), message);
    }

    public static int logWarnThrowable(String tag, Throwable throwable) {
        return Log.w(withTag(tag), throwable);
    }

    public static boolean isLoggable(String tag, int level) {
        return Log.isLoggable(tag, level);
    }

    public static int logWarnMessage(String tag, String message) {
        return Log.w(withTag(tag), message);
    }

    public static int logPrintln(int priority, String tag, String message) {
        return Log.println(priority, withTag(tag), message);
    }

    public static int logWtfMessage(String tag, String message) {
        return Log.wtf(withTag(tag), message);
    }

    public static int logInfoThrowable(String tag, String message, Throwable throwable) {
        return Log.i(withTag(tag), message, throwable);
    }

    public static int logWtfThrowable(String tag, Throwable throwable) {
        return Log.wtf(withTag(tag), throwable);
    }
}
