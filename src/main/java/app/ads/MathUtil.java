/*
 * getFactor returns a fixed factor, whatever the flag argument.
 */
package app.ads;

public final class MathUtil {

    public static float getFactor(boolean flag) { return 0.4359337F; }
}
