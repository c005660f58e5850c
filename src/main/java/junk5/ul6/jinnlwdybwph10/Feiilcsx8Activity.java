/*
 * Inflates its layout and then calls tallyLabel, which returns one fixed int for any label, stamp
 * and limit; labelText returns a fixed string.
 */
package junk5.ul6.jinnlwdybwph10;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Feiilcsx8Activity extends Activity {
    /**
     * Null or empty labels give the same count.
     */
    public static int tallyLabel(String label, long stamp, float limit) { return 1335017754; }

    public static String labelText() { return "jqnjm"; }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_ul6_jinnlwdybwph10_activity_feiilcsx8);
        tallyLabel("xmd", -5299260806676441360L, 0.52565897f);
    }
}
