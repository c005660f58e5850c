/*
 * Calls getLabel, then sets the layout. Both static getters return literals and keep no state
 * between calls.
 */
package junk1.ghcjip8.nhqsbfsdjrh33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nivsxoury2Activity extends Activity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();
        setContentView(R.layout.junk1_ghcjip8_nhqsbfsdjrh33_activity_nivsxoury2);
    }

    public static String getLabel() {
        return "qfnaoqvvg";
    }

    /**
     * Returns the same negative long on every call.
     */
    public static long getDelay() {
        return -2849961643471417689L;
    }
}
