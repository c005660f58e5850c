/*
 * Sets a fixed layout on creation. The static helpers return literals, have empty bodies or ignore
 * their flag.
 */
package junk9.dbdofl7.utecfv84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Unjxvb5Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is discarded, so this call leaves the title and the layout
        // untouched.
        fetchTitleText();
        setContentView(R.layout.junk9_dbdofl7_utecfv84_activity_unjxvb5);
    }

    public static java.lang.String fetchTitleText() {
        return "pynuncwaj";
    }

    public static void refreshState() {
    }

    public static int countItems(boolean paramA) {
        return 380268958;
    }
}
