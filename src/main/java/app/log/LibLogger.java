/*
 * Static logging facade that checks a per-level flag on each call, prepends the shared prefix to
 * the tag and forwards to app.util7.Logger. The levels map onto Logger methods one step apart: sys
 * goes to the debug methods, debug to info and info to verbose, while warn and error keep their
 * names. The flags and the prefix are public statics read on every call, so changing them affects
 * later calls at once.
 */
package app.log;

import android.os.SystemProperties;
import android.text.TextUtils;
import app.util7.Logger;

public class LibLogger {

    public static final String defaultPrefix = "LIB-";
    /**
     * Prepended to every tag, so tag "Net" is logged as "LIB-Net" until setPrefix changes it.
     */
    public static String prefix = "LIB-";

    /**
     * Read once when the class loads. It is true only if the property equals exactly "yes", with
     * "no" used when the property is unset, so later changes to the property are not seen.
     */
    public static boolean sysLogEnabled = SystemProperties.get("persist.sys.log.ctrl", "no").equals("yes");
    public static boolean debugEnabled = true;
    public static boolean infoEnabled = true;
    public static boolean warnEnabled = true;
    public static boolean errorEnabled = true;

    public static void logSys(String tag, String msg) {
        if (sysLogEnabled) {
            Logger.logDebugMessage(prefix + tag, msg);
        }
    }

    public static void logSysThrowable(String tag, String msg, Throwable tr) {
        if (sysLogEnabled) {
            Logger.logDebug(prefix + tag, msg, tr);
        }
    }

    public static void logDebug(String tag, String msg) {
        if (debugEnabled) {
            Logger.logInfo(prefix + tag, msg);
        }
    }

    public static void logDebugThrowable(String tag, String msg, Throwable tr) {
        if (debugEnabled) {
            Logger.logInfoThrowable(prefix + tag, msg, tr);
        }
    }

    public static void logInfo(String tag, String msg) {
        if (infoEnabled) {
            Logger.logVerbose(prefix + tag, msg);
        }
    }

    public static void logInfoThrowable(String tag, String msg, Throwable tr) {
        if (infoEnabled) {
            Logger.logVerboseWithThrowable(prefix + tag, msg, tr);
        }
    }

    public static void logWarn(String tag, String msg) {
        if (warnEnabled) {
            Logger.logWarnMessage(prefix + tag, msg);
        }
    }

    public static void logWarnThrowable(String tag, String msg, Throwable tr) {
        if (warnEnabled) {
            Logger.logWarn(prefix + tag, msg, tr);
        }
    }

    public static void logError(String tag, String msg) {
        if (errorEnabled) {
            Logger.logError(prefix + tag, msg);
        }
    }

    public static void logErrorThrowable(String tag, String msg, Throwable tr) {
        if (errorEnabled) {
            Logger.logError(prefix + tag, msg, tr);
        }
    }

    public static void setPrefix(String prefix) {
        // Null or empty values are ignored and the current prefix is kept.
        if (!TextUtils.isEmpty(prefix)) {
            LibLogger.prefix = prefix;
        }
    }
}
