/*
 * Activity whose onCreate calls deriveStamp, discarding its result, before inflating a fixed
 * layout. Each static helper is stateless and returns a constant without reading its parameters.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class OffsetActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		deriveStamp(0.9644213f, 0.4302442967811385, "pnyolk", false);
		setContentView(R.layout.junk7_ttf7_cjhhojlpguxfsb34_activity_sonsn0);
	}
	public static int calcOffset(double value, long amount, boolean flag, String text){
        return -1835967176;
    }
	/**
	 * Denies every id, name and flag, because it returns false unconditionally.
	 */
	public static boolean checkAccess(long id, String name, boolean flag){
        return false;
    }
	public static float averageWeight(double first, double second){
        return 0.9092168f;
    }
	public static long deriveStamp(float factor, double value, String text, boolean flag){
        return 4738512648691541186L;
    }
}
