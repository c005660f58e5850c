/*
 * Activity that calls isConfirmed, ignoring its answer, and then inflates its layout. Both static
 * helpers return constants regardless of input.
 */
package junk7.padding.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ConfirmActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isConfirmed();
		setContentView(R.layout.junk7_wcxady3_gmsjmeofljg88_activity_dxootdcud4);
	}
	public static double computeRate(double value, String unit){
        return 0.6527200045456205;
    }
	/**
	 * Never reports confirmation.
	 */
	public static boolean isConfirmed(){
        return false;
    }
}
