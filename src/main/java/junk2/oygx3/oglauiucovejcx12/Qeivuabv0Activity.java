/*
 * Presents one layout; onCreate calls averageScore with three fixed strings after the base setup
 * and before inflating the view.
 */
package junk2.oygx3.oglauiucovejcx12;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qeivuabv0Activity extends Activity {

    /**
     * Returns a constant without reading the strings; maxScore and sumTimestamps likewise return
     * constants, and resetCounters has an empty body.
     */
    public static double averageScore(String str, String str2, String str3) {
        return 0.9961453119318985d;
    }
    public static double maxScore() {
        return 0.9077888892735148d;
    }
    public static void resetCounters() {
    }
    public static long sumTimestamps(String str, String str2, int i, float f) {
        return 6535926654466422094L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        averageScore("pvjdwde", "emrqvqyf", "cnjcwu");
        setContentView(R.layout.junk2_oygx3_oglauiucovejcx12_activity_qeivuabv0);
    }
}
