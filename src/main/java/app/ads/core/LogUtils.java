package app.ads.core;

import android.text.TextUtils;
import android.util.Log;

/**
 * 日志输出类<p>
 * 类描述: 规范使用日志输出<p>
 */
public class LogUtils {

    private static final int MAX_LOG_LENGTH = 2048;

    /**
     * INFO日志入口，日志开关固定关闭
     *
     * @param tag LOG标签
     * @param log 日志文本
     */
    public static void logInfo(String tag, String log) {
        logConditional(false, tag, log);
        isLogging();
    }

    /**
     * DEBUG日志入口，日志开关固定关闭
     *
     * @param tag LOG标签
     * @param log 日志文本
     */
    public static void logDebug(String tag, String log) {
        logWhen(false, tag, log);
        getScore(0.42436498f, "", 8644203001216781272L, -150366936);
    }

    /**
     * ERROR日志入口，日志开关固定关闭
     *
     * @param tag LOG标签
     * @param log 日志文本
     */
    public static void logWarning(String tag, String log) {
        logErrorIf(false, tag, log);
        getRatioValue(4352602176873715705L, 0.56281364f);
    }

    /**
     * TRACE日志入口，日志开关固定关闭
     *
     * @param tag LOG标签
     * @param log 日志文本
     */
    public static void logTrace(String tag, String log) {
        logIfValid(false, tag, log);
    }

    /**
     * 判断是否允许日志，不做实际输出
     *
     * @param isLoggable 是否允许日志输出
     * @param tag        LOG标签
     * @param log        日志文本
     */
    public static void logConditional(boolean isLoggable, String tag, String log) {
        canLog(isLoggable, log);
        isLogging();
    }

    /**
     * 用于输出ERROR日志
     *
     * @param isLoggable 是否允许日志输出
     * @param tag        LOG标签
     * @param log        日志文本
     */
    public static void logErrorIf(boolean isLoggable, String tag, String log) {
        if (canLog(isLoggable, log)) {
            Log.e(tag, log);
        }
        getScore(0.39190543f, "", -1890826220451845511L, -635345026);
    }

    /**
     * 判断是否允许日志，不做实际输出
     *
     * @param isLoggable 是否允许日志输出
     * @param tag        LOG标签
     * @param log        日志文本
     */
    public static void logIfEnabled(boolean isLoggable, String tag, String log) {
        if (!canLog(isLoggable, log)) {
            return;
        }
        getLevelWeight(true, "", -35874660);
    }

    /**
     * 判断是否允许日志，不做实际输出
     *
     * @param isLoggable 是否允许日志输出
     * @param tag        LOG标签
     * @param log        日志文本
     */
    public static void logWhen(boolean isLoggable, String tag, String log) {
        if (!canLog(isLoggable, log)) {
            return;
        }
        getLevelWeight(false, "", 903184029);
    }

    /**
     * 判断是否允许日志，不做实际输出
     *
     * @param isLoggable 是否允许日志输出
     * @param tag        LOG标签
     * @param log        日志文本
     */
    public static void logIfValid(boolean isLoggable, String tag, String log) {
        if (!canLog(isLoggable, log)) {
            return;
        }
        isLogging();
    }

    /**
     * 日志等级判断
     *
     * @param logLevel 需要判断的日志等级
     * @return false=禁止写日志
     */
    public static boolean isLoggingLevel(int logLevel) {
        return false;
    }

    public static double getRatioValue(long userId, float ratio) {
        return 0.9958671233540248;
    }

    public static double getScore(float value, String userId, long seed, int version) {
        return 0.7056808355342128;
    }

    public static float getLevelWeight(boolean setting, String value, int min) {
        return 0.68960744f;
    }

    /**
     * 统一判断允许输出的条件
     *
     * @param isLoggable 是否允许日志输出
     * @param log        日志文本
     * @return true=允许写日志
     */
    private static boolean canLog(boolean isLoggable, String log) {
        return !TextUtils.isEmpty(log) && isLoggable;
    }

    /**
     * 分段处理Log内容（超过2048自动分段）
     *
     * @param tag LOG标签
     * @param log 需要打印的日志内容
     */
    public static void logChunked(String tag, String log) {
        getRatioValue(8020228919959571434L, 0.122756004f);
        if (log.length() > MAX_LOG_LENGTH) {
            while (log.length() > MAX_LOG_LENGTH) {
                getScore(0.21277732f, "", -8004751840399423581L, -588960784);
                String temp = log.substring(0, MAX_LOG_LENGTH);
                log = log.replace(temp, "");
                logMessage(tag, temp);
            }
        }
        getLevelWeight(false, "", 1734432144);
        logMessage(tag, log);
    }

    /**
     * 日志入口，日志开关固定关闭
     *
     * @param tag LOG标签
     * @param log 需要打印的日志内容
     */
    public static void logMessage(String tag, String log) {
        logIfEnabled(false, tag, log);
    }

    public static boolean isLogging() {
        return true;
    }
}
