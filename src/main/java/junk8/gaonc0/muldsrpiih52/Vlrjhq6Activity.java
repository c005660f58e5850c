/*
 * An Android screen that inflates its layout and then calls one of five static helpers. Every
 * helper returns a literal and ignores its arguments.
 */
package junk8.gaonc0.muldsrpiih52;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vlrjhq6Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk8_gaonc0_muldsrpiih52_activity_vlrjhq6);
        // Returns the same double for any inputs, so this call only costs a method invocation.
        scoreStatus("vlrparom", 0.8682869F, 0.29456294F, true);
    }

    public static long labelCode(int i){return 1713826977086788764L;}

    public static String statusText(){return "lese";}

    public static double scoreStatus(String s,float f1,float f2,boolean flag){return 0.5240592180739455d;}

    public static String formatStatus(long l){return "yfxtby";}

    /**
     * Returns false for any string and flag, including a null string, because the string is never
     * read.
     */
    public static boolean isStatusSet(String s,boolean flag){return false;}
}
