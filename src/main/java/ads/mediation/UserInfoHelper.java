/*
 * Static helpers that return fixed values or do nothing; no argument influences any result.
 */
package ads.mediation;

public class UserInfoHelper {

    public static float getHelperFloat() {
        return 0.66266674F; 
    }

    public static String getHelperName() {
        return "xhfynvjejw"; 
    }

    public static float computeHelperFloat(double score) {
        return 0.23672009F;
    }

    public static double computeHelperValue(float a, String b) {
        return 0.4096949332075689;
    }

    public static void resetHelper() {
    }
}
