/*
 * Android screen that inflates its layout and then calls tryCommit. The static helpers ignore
 * their arguments and return fixed values.
 */
package junk3.eexif7.pbsxnmdppik109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Stjlj0Activity extends Activity {
    public static int getCount() { return 1452306617; }
    public static boolean isReady() { return true; }
    public static boolean tryCommit(boolean flag, float weight, long delay, double ratio) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_eexif7_pbsxnmdppik109_activity_stjlj0);
        // Runs after setContentView, so the view already exists. tryCommit returns false for every
        // input and touches no state.
        tryCommit(false, 0.24449188f, -756330674509802631L, 0.027141409179396336);
    }
}
