/*
 * Inflates one page layout when created. getRatio returns a fixed float for any pair of longs and
 * label, and matches reports true for any two strings, including null or empty ones.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BlankPageActivity extends Activity {

    public static float getRatio(long first, long second, String label) {
        return 0.17148906f;
    }

    public static boolean matches(String first, String second) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio(2507767769593191149L, -42368580422352386L, "uprblkdoi");
        setContentView(R.layout.junk7_hovxtm4_fnfsekuqjkij7_activity_ceplk6);
    }
}
