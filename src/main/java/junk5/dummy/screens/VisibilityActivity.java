/*
 * Screen that calls isVisible on creation and ignores the answer before setting its layout.
 * isVisible always returns true, mapIndex returns one negative constant for any min, and pulse
 * does nothing.
 */
package junk5.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class VisibilityActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible();
        setContentView(R.layout.junk5_vvkqpi3_yswaj1_activity_mtytct3);
    }

    public static boolean isVisible() {
        return true;
    }

    public static int mapIndex(int min) {
        return -723444325;
    }

    public static void pulse(long mode, float ratio) {
    }

}
