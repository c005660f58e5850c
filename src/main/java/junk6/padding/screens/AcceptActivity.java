/*
 * Screen that calls isAccepted with fixed arguments before setting its layout and ignores the
 * answer. isAccepted returns true for every index and ratio, and formatValue returns a fixed
 * string regardless of input.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class AcceptActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAccepted(-1768269270, 0.11386222f);
        setContentView(R.layout.junk6_bkerb0_ycllupnblwdikf35_activity_qrvpldrl8);
    }
    public static String formatValue(String value, float bias) {
        return "ajim";
    }
    public static boolean isAccepted(int index, float ratio) {
        return true;
    }

}
