/*
 * Screen that calls store with fixed strings and ints before inflating its layout. store has an
 * empty body, pickIndex returns a fixed negative int, and getLabel a fixed string, whatever their
 * inputs.
 */
package junk5.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class StoreActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        store("cdpmfrd", -1328001646, -1087359114, "vobdeudij");
        setContentView(R.layout.junk5_vvkqpi3_yswaj1_activity_lgfvuqnr5);
    }
    public static void store(String value, int min, int total, String count) {
    }

    public static int pickIndex(boolean limit, double min, double label) {
        return -394930215;
    }
    public static String getLabel() {
        return "nmhiu";
    }

}
