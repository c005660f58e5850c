/*
 * An Android activity whose onCreate calls getCode, discards its result, then inflates one layout;
 * each static helper returns a constant and ignores its arguments.
 */
package junk3.filler.alpha;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CodeActivity extends Activity {
	
public static long getCode(String title) {
return -5955003478468089419L;
}

public static String getLabel(long epoch, boolean valid, int width) {
return "thiodpvld";
}

public static String getTitle(String suffix, boolean enabled) {
return "ywgteilrw";
}

public static int measureSpan(float level, float height) {
return 1433939815;
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        // getCode has no side effects, so swapping this call with setContentView changes nothing.
        getCode("ovy");
    setContentView(R.layout.junk3_qagc8_hxmbbqxogk77_activity_qrptnhs3);
    }
}
