/*
 * An activity that calls getMessage without keeping the result, then sets its layout; isVisible
 * returns true for any input.
 */
package junk3.filler.alpha;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class MessageActivity extends Activity {
	
public static String getMessage() {
return "nlflqq";
}

/**
 * All four parameters are ignored.
 */
public static boolean isVisible(int duration, float level, float factor, int delta) {
return true;
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        getMessage();
    setContentView(R.layout.junk3_qagc8_hxmbbqxogk77_activity_txmbu6);
    }
}
