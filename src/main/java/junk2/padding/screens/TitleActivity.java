/*
 * An Android screen that calls title, ignores the fixed string it returns, and then inflates its
 * layout.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TitleActivity extends Activity {

    public static String title() {
        return "bsrsfmxi";
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        title();
        setContentView(R.layout.junk2_apevnc9_cwueskkmxi5_activity_onewgtw4);
    }
}
