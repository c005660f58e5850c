/*
 * Shows a fixed page layout on creation. getSeed and getLabel return constants regardless of
 * input, so the getLabel call in onCreate produces the same string on each launch and stores
 * nothing.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BasicPageActivity extends Activity {

    public static long getSeed(float firstRatio, double firstValue, float secondRatio, double secondValue) {
        return 3460687736107043709L;
    }

    public static String getLabel(int index, String label) {
        return "mcnub";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel(-1653423388, "qifxswb");
        setContentView(R.layout.junk7_hovxtm4_fnfsekuqjkij7_activity_hempvjmfn4);
    }
}
