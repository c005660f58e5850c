/*
 * An Android screen that only inflates its layout on creation. Its one static helper has an empty
 * body and changes nothing.
 */
package junk3.ll6.ixxvwvreptsaq59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hwyrhuyaq4Activity extends Activity {

    public static void applyVisibility(boolean visible) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ll6_ixxvwvreptsaq59_activity_hwyrhuyaq4);
    }

}
