/*
 * Activity that inflates its layout and then calls showWarning. Every static helper is stateless:
 * showWarning and dismissAfter have empty bodies, and the two flags are fixed constants.
 */
package junk7.padding.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class WarningActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_wcxady3_gmsjmeofljg88_activity_akdaa0);
		showWarning("ulno", 0.6967929832211742);
	}
	public static void showWarning(String message, double delay){
    }
	public static boolean isVisible(){
        return true;
    }
	public static void dismissAfter(float delay){
    }
	public static boolean isCancelable(){
        return false;
    }
}
