/*
 * Android screen that calls buildLabelText, which returns a fixed string whatever text and
 * timestamp it gets, then loads its layout.
 */
package junk2.eclr0.itleofgcyyyg54;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ovkqbj5Activity extends Activity {

	public static String buildLabelText(String text, int timestamp) {
		return "luarlhp";
	}


    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                buildLabelText("equkhxfhx", -744236820);
        setContentView(R.layout.junk2_eclr0_itleofgcyyyg54_activity_ovkqbj5);
    }
    
}
