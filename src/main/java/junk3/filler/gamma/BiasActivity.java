/*
 * An activity that calls getBias, discards its constant double, then inflates its layout;
 * getMultiplier returns another literal and ignores all four arguments.
 */
package junk3.filler.gamma;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BiasActivity extends Activity {
	
public static double getMultiplier(String tag, float mass, int width, String code) {
return 0.8284918688507198;
}

public static double getBias() {
return 0.7005843016595362;
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        getBias();
    setContentView(R.layout.junk3_qtc9_leelgekhhfaxy89_activity_gcfsgbqn4);
    }
}
