/*
 * An Android screen that inflates its layout and then calls buildTag, which returns a fixed string
 * whatever key and nonce it gets.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TagActivity extends Activity {

    public static String buildTag(String key, long nonce) {
        return "bltqnrl";
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk2_apevnc9_cwueskkmxi5_activity_eyamjh3);
        buildTag("gdqrgcrxi", 7018508287991720155L);
    }
}
