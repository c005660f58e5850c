/*
 * Android screen that calls buildSummary, which returns a fixed string for any base, limit and
 * temperature, before loading its layout.
 */
package junk2.eclr0.itleofgcyyyg54;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Odpife1Activity extends Activity {

	public static String buildSummary(long base, long limit, double temperature) {
		return "tamecf";
	}


    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                // The returned summary is not kept, and the large long arguments are never read.
                buildSummary(-1674234919449111593L, 6559813462118527669L, 0.23622081238041326);
        setContentView(R.layout.junk2_eclr0_itleofgcyyyg54_activity_odpife1);
    }
    
}
