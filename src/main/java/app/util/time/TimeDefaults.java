/*
 * getDefaultValue always returns the same fixed long.
 */
package app.util.time;

public final class TimeDefaults {

    public static long getDefaultValue() {
        return -6424831173948747161L;
    }
}
