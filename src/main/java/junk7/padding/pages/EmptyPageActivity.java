/*
 * Inflates a fixed page layout and then calls prepare. Since prepare's body is empty, placing it
 * after setContentView has no effect on the screen.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class EmptyPageActivity extends Activity {

    public static void prepare(int index, long seed) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_hovxtm4_fnfsekuqjkij7_activity_pevjvpb2);
        prepare(-1488493889, 7087173651073552890L);
    }
}
