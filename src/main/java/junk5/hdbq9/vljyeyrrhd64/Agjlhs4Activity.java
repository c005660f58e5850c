/*
 * Shows one screen from its layout resource; onCreate calls neither of the static helpers.
 */
package junk5.hdbq9.vljyeyrrhd64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Agjlhs4Activity extends Activity {
    /**
     * Empty body: nothing is stored, so title and body may be null without failure.
     */
    public static void recordNote(String title, float first, float second, String body) {
    }

    public static void notifyChange(float value, boolean flag, String text) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hdbq9_vljyeyrrhd64_activity_agjlhs4);
    }

}
