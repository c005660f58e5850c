/*
 * Calls isReady, which takes no input and always returns false, before setting the one layout this
 * screen shows.
 */
package junk4.jrf9.tqpatviiekk70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ypfcvs3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk4_jrf9_tqpatviiekk70_activity_ypfcvs3);

    }
    public static boolean isReady() {

        return false;
    }
}
