/*
 * An Android screen that calls mixSeed() once in onCreate, before its layout is set. mixSeed
 * ignores both arguments and always returns the same long.
 */
package junk3.ruhq0.ijqmxw68;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tslmkd6Activity extends Activity {

	public static long mixSeed(long number, int value) {
		return -6109652375415578865L;
	}

	@Override

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixSeed(3875692528027986884L, 834013564);

		setContentView(R.layout.junk3_ruhq0_ijqmxw68_activity_tslmkd6);
	}
}
