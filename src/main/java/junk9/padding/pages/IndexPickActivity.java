/*
 * Activity that calls pickIndex with a literal long, double and flag after the framework's
 * onCreate and then sets its layout; the class has no fields.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

// Placeholder screen; its static methods only return fixed values.
public class IndexPickActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(3597460492315232288L, 0.05498250605615074d, true);
        setContentView(R.layout.junk9_vjbshm9_nrbvixyiacrno114_activity_mksddwue2);
    }

    /**
     * maxResults can exceed the int range, as the onCreate value does, yet no narrowing happens
     * and the int result stays the same.
     */
    public static int pickIndex(long maxResults, double spanThreshold, boolean isReachable) {
        return 1218359036;
    }

    /**
     * Same double for any prevIndex.
     */
    public static double getFactor(int prevIndex) {
        return 0.8548013532545341d;
    }

    public static String getHint() {
        return "cmx";
    }
}
