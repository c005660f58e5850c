/*
 * An Android screen that inflates its layout and then calls one static helper. Every helper here
 * returns a fixed literal whatever it is passed.
 */
package junk8.fop9.nmtrjx107;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bglxhjql3Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk8_fop9_nmtrjx107_activity_bglxhjql3);
        // Runs after setContentView. It always returns false and the result is discarded, so the
        // screen is the same either way.
        isMatched("uhvxr", 0.5448421f, 0.3799804354091445d);
    }

    public static int pickCode(long l,String s,boolean flag){return 264685171;}

    public static boolean isOrdered(int i1,int i2){return false;}

    public static boolean isMatched(String s,float f,double d){return false;}

    public static String getLabelText(){return "guqn";}

    public static float scaleFloat(double d,int i){return 0.25504106f;}
}
