/*
 * Calls getLabel with two flags and a long, which returns the same short string whatever it
 * receives, then sets the screen's only layout.
 */
package junk4.jrf9.tqpatviiekk70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oejngwl1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel(false, true, 753299220646646791L);
        setContentView(R.layout.junk4_jrf9_tqpatviiekk70_activity_oejngwl1);

    }
    public static String getLabel(boolean fileSize, boolean cond, long scaler) {

        return "ulkds";
    }
}
