/*
 * An activity that calls getColor, drops the constant it returns, and sets one layout; clearCache
 * and refreshView have empty bodies.
 */
package junk3.filler.alpha;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ColorActivity extends Activity {
	
public static void clearCache() {
}

public static void refreshView() {
}

public static int getColor() {
return 1330226345;
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        getColor();
    setContentView(R.layout.junk3_qagc8_hxmbbqxogk77_activity_tecjtn5);
    }
}
