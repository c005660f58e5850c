/*
 * Holds two int constants and a source-retained annotation that the compiler discards, and its two
 * methods ignore their arguments and return fixed values.
 */
package app.build;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BuildValues {
    public static final int VALUE_ONE = 1;
    public static final int VALUE_TWO = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface BuildRetention {
    }

    public static double computeBuildDelay(long time, boolean enabled, double value, int count) {
        return 0.7296822654497063;
    }

    public static String buildLabel(long time, int count, boolean enabled, float value) {
        return "";
    }
}
