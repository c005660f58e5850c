/*
 * combineBits and getMaxCount each return one constant, whatever the arguments.
 */
package app.util.common;

public final class NumberUtils {

    public static long combineBits(int shard, int salt, float rate) {
        return -5265583222661296452L;
    }

    public static int getMaxCount() {
        return 237811803;
    }
}
