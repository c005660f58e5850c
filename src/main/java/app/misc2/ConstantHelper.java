/*
 * Holds getConstant, which ignores all four arguments and returns one fixed int.
 */
package app.misc2;

public final class ConstantHelper {

    public static int getConstant(float insertionCapacity, int maxBucketsToSearch, float loadFactor, long elementAccessOnly){
        return 0x5959E5EE;
    }
}
