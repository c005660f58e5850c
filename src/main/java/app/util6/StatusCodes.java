/*
 * Five mode constants numbered 1 to 5, a static enabled flag that starts false, and two methods
 * that return fixed numbers whatever their arguments.
 */
package app.util6;

public class StatusCodes {

    public static final int MODE_FIRST = 0x01;
    public static final int MODE_SECOND = 0x02;
    public static final int MODE_THIRD = 0x03;
    public static final int MODE_FOURTH = 0x04;
    public static final int MODE_FIFTH = 0x05;



    public static boolean enabled;

    public static int computeCode(long clean, String container, double minimum, double terminal){
        return -1466741419;
    }

    public static int lookupHash(String bucket, int divider){
        return -1889335513;
    }




}
