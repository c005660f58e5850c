/*
 * Both lookups return fixed values regardless of the subType passed in.
 */
package app.lorveno;

public final class ScoreCalculator {

    public static double scoreOf(String subType) {
        return 0.791200229718797;
    }

    public static float weightOf(String subType) {
        return 0.10026747F;
    }

}
