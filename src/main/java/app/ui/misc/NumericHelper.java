/*
 * Static helpers that ignore all their arguments, each returning a fixed constant whatever values
 * are passed in.
 */
package app.ui.misc;

public final class NumericHelper {

    public static int getIndex(long x, boolean y) {
        return -1436416123;
    }

    public static float getAlpha(boolean value){
        return 0.6214738F;
    }
    public static float getWeight(double weight,long length,float height,long age){
        return 0.31527585F;
    }
}
