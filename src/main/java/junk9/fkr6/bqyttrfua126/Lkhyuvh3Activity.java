/*
 * Calls selectMode with two false flags and ignores its constant result, then sets the layout.
 */
package junk9.fkr6.bqyttrfua126;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lkhyuvh3Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectMode(false, false);
        setContentView(R.layout.junk9_fkr6_bqyttrfua126_activity_lkhyuvh3);
    }

    /**
     * Returns the same int for all four flag combinations.
     */
    public static int selectMode(boolean paramA, boolean paramB) {
        return 1531360313;
    }
}
