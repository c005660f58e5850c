/*
 * Calls getDescription, which takes no input and returns a fixed string, before setting the
 * screen's layout; the other static helpers each return their own constant and hold no shared
 * state.
 */
package junk4.mabf6.vmuivfpbfw122;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Egtah4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDescription();
        setContentView(R.layout.junk4_mabf6_vmuivfpbfw122_activity_egtah4);

    }
    public static int getCode(double batchSize) {

        return -791573740;
    }
    public static String getDescription() {

        return "yldlbew";
    }
    /**
     * Empty body: the flag, factor and team id are accepted and nothing is changed.
     */
    public static void notifyUpdate(boolean payload4, double intensityFactor, int teamId) {

    }
    public static String getSummary() {

        return "qidwpat";
    }
    public static String getCaption(boolean event, String state3, float image) {

        return "mkoqb";
    }
}
