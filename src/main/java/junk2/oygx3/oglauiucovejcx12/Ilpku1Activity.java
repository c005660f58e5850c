/*
 * Shows one layout; onCreate calls showNotice with a fixed number after the base setup, then
 * inflates the activity's view.
 */
package junk2.oygx3.oglauiucovejcx12;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ilpku1Activity extends Activity {

    public static String joinNames(String str, String str2) {
        return "ycai";
    }
    public static double weightRatio(int i, float f, boolean z) {
        return 0.4683950976854325d;
    }
    /**
     * Empty body: the number passed is not read and nothing is displayed by this call.
     */
    public static void showNotice(int i) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showNotice(60367748);
        setContentView(R.layout.junk2_oygx3_oglauiucovejcx12_activity_ilpku1);
    }
}
