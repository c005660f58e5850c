/*
 * Screen that calls getCode(true) and then inflates its layout.
 */
package junk7.lagqv0.vqijv78;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ywvvbclv0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        getCode(true);
        setContentView(R.layout.junk7_lagqv0_vqijv78_activity_ywvvbclv0);
    }
    
    /**
     * Returns the same negative int whether flag is true or false.
     */
    public static int getCode(boolean flag) {
        return -1689345562;
    }
}
