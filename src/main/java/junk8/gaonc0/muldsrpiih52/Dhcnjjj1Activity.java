/*
 * An Android screen that inflates its layout and then calls one of five static helpers. Each
 * helper returns a constant or does nothing, ignoring its inputs.
 */
package junk8.gaonc0.muldsrpiih52;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dhcnjjj1Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk8_gaonc0_muldsrpiih52_activity_dhcnjjj1);
        // Always returns true. The result is not used after layout inflation.
        isWithinRange(true, 0.8720984F);
    }

    public static boolean isWithinRange(boolean flag,float f){return true;}

    public static double measureLevel(double d,float f){return 0.7779765427258845d;}

    /**
     * The body is empty, so all four arguments are ignored and nothing is recorded.
     */
    public static void logReading(double d,boolean b,String s1,String s2){}

    public static String formatGauge(boolean b,String s){return "jifqgb";}

    public static double readBaseline(){return 0.40396616404540386d;}
}
