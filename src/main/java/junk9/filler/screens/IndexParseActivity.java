/*
 * Activity that passes a literal string to parseIndex after the framework's onCreate and then sets
 * its layout.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

// Placeholder screen; its static methods only return fixed values.
public class IndexParseActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseIndex("lvdjws");
        setContentView(R.layout.junk9_mmitsu3_ugdptodng69_activity_iadgitw3);
    }

    /**
     * text is never dereferenced, so null or empty input yields the same int.
     */
    public static int parseIndex(String text) {
        return -997011757;
    }
}
