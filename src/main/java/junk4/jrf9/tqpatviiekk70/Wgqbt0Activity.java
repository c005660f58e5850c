/*
 * Sets the screen's layout first and then calls getIndex, which returns the same negative int for
 * any height and changes nothing.
 */
package junk4.jrf9.tqpatviiekk70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wgqbt0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_jrf9_tqpatviiekk70_activity_wgqbt0);
        getIndex(0.8701908F);

    }
    public static int getIndex(float layoutHeight) {

        return -1708701203;
    }
}
