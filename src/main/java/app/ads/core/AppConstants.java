/*
 * Holds shared constants: sixteen fixed int values and sixteen strings produced by
 * ResourceStrings.decrypt, plus two static helpers that do no work. Every field is static final,
 * so the class holds no mutable state.
 */
package app.ads.core;

import app.codec.ResourceStrings;

public class AppConstants {
    public static final int CONST_INT_01 = 5;
    /**
     * Several constants share a value: CONST_INT_02, CONST_INT_03 and CONST_INT_15 are all 1,
     * CONST_INT_08 and CONST_INT_10 are both 0, and CONST_INT_07 and CONST_INT_13 are both 6, so a
     * value alone does not identify which constant a caller used.
     */
    public static final int CONST_INT_02 = 1;
    public static final int CONST_INT_03 = 1;
    public static final int CONST_INT_04 = 3;
    public static final int CONST_INT_05 = 2;
    public static final int CONST_INT_06 = 4;
    public static final int CONST_INT_07 = 6;
    public static final int CONST_INT_08 = 0;
    public static final int CONST_INT_09 = 8;
    public static final int CONST_INT_10 = 0;
    public static final int CONST_INT_11 = 22;
    public static final int CONST_INT_12 = 7;
    public static final int CONST_INT_13 = 6;
    public static final int CONST_INT_14 = 15;
    public static final int CONST_INT_15 = 1;
    public static final int CONST_INT_16 = 28;
    /**
     * Each string is computed once, during static initialisation of the class, so decrypt runs
     * sixteen times on first access; an exception thrown there would surface as
     * ExceptionInInitializerError.
     */
    public static final String STRING_CONST_01 = ResourceStrings.decrypt(new byte[]{}, new byte[]{});
    public static final String STRING_CONST_02 = ResourceStrings.decrypt(new byte[]{}, new byte[]{});
    public static final String STRING_CONST_03 = ResourceStrings.decrypt(new byte[]{}, new byte[]{});
    public static final String STRING_CONST_04 = ResourceStrings.decrypt(new byte[]{}, new byte[]{});
    public static final String STRING_CONST_05 = ResourceStrings.decrypt(new byte[]{}, new byte[]{});
    public static final String STRING_CONST_06 = ResourceStrings.decrypt(new byte[]{}, new byte[]{});
    public static final String STRING_CONST_07 = ResourceStrings.decrypt(new byte[]{}, new byte[]{});
    public static final String STRING_CONST_08 = ResourceStrings.decrypt(new byte[]{}, new byte[]{});
    public static final String STRING_CONST_09 = ResourceStrings.decrypt(new byte[]{}, new byte[]{});
    public static final String STRING_CONST_10 = ResourceStrings.decrypt(new byte[]{}, new byte[]{});
    public static final String STRING_CONST_11 = ResourceStrings.decrypt(new byte[]{}, new byte[]{});
    public static final String STRING_CONST_12 = ResourceStrings.decrypt(new byte[]{}, new byte[]{});
    public static final String STRING_CONST_13 = ResourceStrings.decrypt(new byte[]{}, new byte[]{});
    public static final String STRING_CONST_14 = ResourceStrings.decrypt(new byte[]{}, new byte[]{});
    public static final String STRING_CONST_15 = ResourceStrings.decrypt(new byte[]{}, new byte[]{});
    public static final String STRING_CONST_16 = ResourceStrings.decrypt(new byte[]{}, new byte[]{});

    /**
     * Ignores both arguments and returns at once.
     */
    public static void noOp(float f, float f2) {
    }

    /**
     * Returns an empty string whatever the arguments.
     */
    public static String getEmptyText(String str, double d) {
        return "";
    }
}
