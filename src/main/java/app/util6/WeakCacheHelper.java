/*
 * Holds two static methods: codeOf returns a fixed number, and reset does nothing.
 */
package app.util6;

public class WeakCacheHelper {

    public static int codeOf(boolean isTen){
        int d = 39124321;
        return d;
    }

    public static void reset(){
    }

}
