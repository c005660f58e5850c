/*
 * Returns one fixed scale for any parameter, null included.
 */
package app.ads2;

public final class ScaleUtils {

    public static float getScale(String param) {
        return 0.8497687f;
    }
}
