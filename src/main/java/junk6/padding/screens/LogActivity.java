/*
 * Screen that calls log with fixed arguments before inflating its layout. log has an empty body,
 * so it writes nothing anywhere and none of its arguments matter.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LogActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        log(0.2458781f, true, true, 8275804781373006851L);
        setContentView(R.layout.junk6_bkerb0_ycllupnblwdikf35_activity_wrjghdba7);
    }
    public static void log(float level, boolean min, boolean max, long range) {
    }

}
