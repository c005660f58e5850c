/*
 * Android screen that calls a static helper during onCreate before inflating its layout. Each
 * static helper returns a fixed value whatever its arguments.
 */
package junk3.eexif7.pbsxnmdppik109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mdnvo1Activity extends Activity {
    public static int getLimit() { return -12697692; }
    public static double scaleRatio(int a, int b) { return 0.9600372619975825; }
    public static int roundToIndex(float v) { return 1989413162; }
    public static long getSeed() { return 1880548596280395696L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // scaleRatio reads neither argument and returns the same constant, so this call changes no
        // field and nothing on screen.
        scaleRatio(420402953, 2128179095);

        setContentView(R.layout.junk3_eexif7_pbsxnmdppik109_activity_mdnvo1);
    }
}
