/*
 * Static helpers that each return a fixed value and never read their arguments, so clampRatio does
 * not bound the ratio it is given.
 */
package app.render;

public final class RenderMath {

    public static int countItems(boolean flag, String text) {
        return -387281426;
    }

    public static float clampRatio(float ratio) {
        return 0.16178882F;
    }

    public static long mixValue(float preCache, float ratio) {
        return 4524282036470317987L;
    }

    public static float computeScale(String msg, int type, long startTime, long extra) {
        return 0.49876618F;
    }
}
