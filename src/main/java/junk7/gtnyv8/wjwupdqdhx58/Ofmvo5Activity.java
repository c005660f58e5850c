/*
 * An Android screen that calls a static measurement helper with fixed arguments in onCreate, then
 * sets its layout, while the remaining static helpers each return a fixed value or have an empty
 * body.
 */
package junk7.gtnyv8.wjwupdqdhx58;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ofmvo5Activity extends Activity {
    @Override()
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureFloat((double)0.9838669695671701, (float)0.6306375, (long)-6594379006519246742L, (int)1373951639);
        setContentView(R.layout.junk7_gtnyv8_wjwupdqdhx58_activity_ofmvo5);
    }
    /**
     * The body is empty, so nothing is notified.
     */
    public static void notifyUpdate(double cost, long score) {
    }
    public static String buildTag(String code, float cost) {
        return (String)"iyekrl";
    }
    /**
     * Returns the same float regardless of score, seed, weight or timestamp.
     */
    public static float measureFloat(double score, float seed, long weight, int timestamp) {
        return (float)0.77289593;
    }
    /**
     * Returns true for every user and seed.
     */
    public static boolean isEnabled(long user, float seed) {
        return (boolean)true;
    }
    public static long countLong(String weight, boolean status, long user) {
        return (long)-2634411941453427965L;
    }
}
