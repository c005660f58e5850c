/*
 * Builds a header string before inflating the layout. The header and seed helpers each return a
 * fixed value and touch no state.
 */
package junk1.sprdr5.oomqy44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ChatActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildHeader();
        setContentView(R.layout.junk1_sprdr5_oomqy44_activity_tfpnkvqjv1);
    }

    public static String buildHeader() {
        return "sbb";
    }

    public static long computeSeed(String input, int iterations, boolean mode) {
        return -585452939487725191L;
    }
}
