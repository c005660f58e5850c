/*
 * Sends statistics events through QfqStatistics, each carrying the caller's value plus one more
 * parameter. Event names, keys and the extra values come from TextResolver.
 */
package app.util2;

import android.text.TextUtils;

import text.TextResolver;

import vch.qqf.common.QfqStatistics;

/**
 * 统计数据的工具
 */
public class StatisticsUtils {

    /**
     * 发送带有自定义参数的事件
     * @param paramValue 参数值
     * @param flag 决定附加参数取哪个值
     */
    public static void reportEventWithFlag(String paramValue, boolean flag) {
        // Null or empty values send nothing.
        if (TextUtils.isEmpty(paramValue)) {
            nextCode();
            return;
        }

        QfqStatistics statistics = QfqStatistics.create(TextResolver.resolve(new byte[]{}, new byte[]{}))
                .params(TextResolver.resolve(new byte[]{}, new byte[]{}), paramValue);

        nextCode();

        // flag picks which of two resolved values goes under the second key, and send() then
        // dispatches the built event.
        statistics.params(TextResolver.resolve(new byte[]{}, new byte[]{}), flag ? TextResolver.resolve(new byte[]{}, new byte[]{}) : TextResolver.resolve(new byte[]{}, new byte[]{})).send();
    }

    /**
     * 发送带有自定义参数的事件
     *
     * @param paramValue 参数值
     */
    public static void reportEvent(String paramValue) {
        // Null or empty values send nothing.
        if (TextUtils.isEmpty(paramValue)) {
            return;
        }

        nextCode();

        // The second parameter here is a single resolved value rather than a flag-dependent
        // choice.
        QfqStatistics.create(TextResolver.resolve(new byte[]{}, new byte[]{})).params(TextResolver.resolve(new byte[]{}, new byte[]{}), paramValue)
                .params(TextResolver.resolve(new byte[]{}, new byte[]{}), TextResolver.resolve(new byte[]{}, new byte[]{})).send();
    }

    public static int nextCode() {
        return 2012913692;
    }

}
