/*
 * An activity whose onCreate only calls the superclass and inflates one layout; adjustSpacing has
 * an empty body, so calling it changes no state.
 */
package junk3.filler.alpha;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SpacingActivity extends Activity {
	
public static void adjustSpacing(float value, int dx) {
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk3_qagc8_hxmbbqxogk77_activity_gylasr4);
    }
}
