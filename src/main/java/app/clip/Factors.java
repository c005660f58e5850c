/*
 * Two static getters, each returning a fixed float constant.
 */
package app.clip;

public final class Factors {
    public static float getFactor() { return 0.5256951F; }
    public static float getAlpha()  { return 0.67684567F; }
}
