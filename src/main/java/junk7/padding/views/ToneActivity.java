/*
 * Activity that calls playTone and then sets its layout in onCreate. The static helpers share no
 * state: playTone has an empty body, and the others return constants for any argument.
 */
package junk7.padding.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ToneActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		playTone(0.26438339282512313);
		setContentView(R.layout.junk7_wcxady3_gmsjmeofljg88_activity_fxqwin3);
	}
	public static long sumDuration(int count, double value, long duration){
        return 4939203202812862567L;
    }
	public static boolean isOverdue(double value){
        return false;
    }
	public static void playTone(double frequency){
    }
	public static long pickDelay(boolean flag){
        return -3371860906912383137L;
    }
}
