/*
 * Holds a blend helper that ignores its arguments and returns one fixed float.
 */
package app.index2;

public final class BlendUtils {
    public static float computeBlend(boolean lastStateChange, float gridRatio, float original) {
        return 0.42467326F;
    }

}
