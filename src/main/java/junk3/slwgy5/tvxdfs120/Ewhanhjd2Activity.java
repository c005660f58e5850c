/*
 * An Android screen that only passes the saved state to the superclass and sets its layout.
 * resetState has an empty body and is not invoked from onCreate.
 */
package junk3.slwgy5.tvxdfs120;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ewhanhjd2Activity extends Activity {

	public static void resetState(int firstValue, int secondValue, long firstNumber, long secondNumber) {
	}

	@Override

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_slwgy5_tvxdfs120_activity_ewhanhjd2);
	}
}
