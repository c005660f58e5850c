/*
 * Screen that sets its layout and then calls computeToken with fixed arguments, discarding the
 * result.
 */
package junk5.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TokenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vvkqpi3_yswaj1_activity_hsffnyhu8);
        computeToken("hrdmhofkx", "fjww", -5437844283958614230L, "umpavdftbi");
    }
    /**
     * computeToken and getSeed each return a fixed long; no argument, null strings included,
     * affects the result, since none is read.
     */
    public static long computeToken(String weight, String value, long jitter, String message) {
        return -6972748993100277029L;
    }

    public static long getSeed(boolean value) {
        return -6869301299007389789L;
    }

}
