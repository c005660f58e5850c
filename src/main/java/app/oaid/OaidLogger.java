/*
 * Logs an OAID value under the OAID tag only while debugEnabled is true, which is not its default.
 * A null value is logged as the text <null>.
 */
package app.oaid;

import app.util7.Logger;

/**
 * Отладочное логирование OAID.
 */
public final class OaidLogger {

    private static boolean debugEnabled;

    public static void logOaid(Object oaid) {
        if (!debugEnabled) {
            return;
        }
        String value = oaid != null ? oaid.toString() : "<null>";
        Logger.logDebugMessage("OAID", value);
    }
}
