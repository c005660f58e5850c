/*
 * Activity that inflates its layout after base setup; its static isReady always reports false and
 * nothing shown calls it.
 */
package junk2.ht2.acjqcomrxt74;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dxbcd5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ht2_acjqcomrxt74_activity_dxbcd5);
    }

    public static boolean isReady() { return false; }
}
