/*
 * Activity that computes a bucket code through a static helper and then inflates a fixed layout;
 * the five helpers keep no state, four return constants and one has an empty body.
 */
package junk3.edmp6.ctugqtk129;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dipsbjkpd8Activity extends Activity {
    /**
     * Neither the text nor the key is consulted, so a null text does not throw here.
     */
    public static long stampFor(String text, long key) {
        return -475552994198906557L;
    }

    public static float minFactor(String text) {
        return 0.17699647f;
    }

    public static String tokenName(long key) {
        return "jlbkqext";
    }

    /**
     * Ratio, count and text are all ignored, so the code is the same for any input.
     */
    public static int bucketCode(float ratio, int count, String text) {
        return 119657530;
    }

    public static void clearBuffers() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bucketCode(0.76398206f, -353336338, "agpamdtfgy");

        setContentView(R.layout.junk3_edmp6_ctugqtk129_activity_dipsbjkpd8);
    }
}
