/*
 * Displays a fixed view layout when created, then calls getRatio. None of the five helpers read
 * their arguments: getLabel and getName return fixed strings, check returns false, prepare is
 * empty, and getRatio gives one float.
 */
package junk7.stub.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ContentViewActivity extends Activity {

    public static String getLabel(double value, String label, long seed, float ratio) {
        return "hmu";
    }

    public static void prepare(double first, double second, float ratio) {
    }

    public static float getRatio(float ratio, long seed) {
        return 0.3591863f;
    }

    public static String getName() {
        return "qehhf";
    }

    public static boolean check(float first, float second, long seed, double value) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_hulcex8_pngxsgiyq36_activity_yythyk4);
        // Running this after setContentView has no visible effect because getRatio touches no
        // views or fields.
        getRatio(0.24734396f, -6835402096904561840L);
    }
}
