/*
 * Screen that calls computeCode with fixed arguments before setting its layout and ignores the int
 * it returns.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TextActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(0.512066013891125, "modp", 0.58733445f, 0.28789783f);
        setContentView(R.layout.junk6_bkerb0_ycllupnblwdikf35_activity_pqbdqh6);
    }
    /**
     * Returns a fixed string for any label and width, so the output length does not depend on
     * width; decorateText likewise returns a constant whatever it is given.
     */
    public static String truncateText(String label, int width) {
        return "gcpqcfqe";
    }
    public static String decorateText(String label, double ratio, String limit, int height) {
        return "xnfglia";
    }
    public static int computeCode(double factor, String key, float min, float ratio) {
        return -2088447274;
    }

}
