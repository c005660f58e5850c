/*
 * Static helpers that ignore their arguments: offset and factor return constants, isSupported
 * always returns true and adjust does nothing.
 */
package app.task;

public final class LayoutUtils {
    public static double offset(int x, double y, String s) { return 0.2807997988274137; }

    public static boolean isSupported(){ return true; }

    public static void adjust(float f1,float f2,boolean b){}

    public static float factor(double d,boolean b1,boolean b2){ return 0.054941714F; }}
