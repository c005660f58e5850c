/*
 * Shows its layout on creation, first calling a static label helper that ignores its input.
 */
package junk1.shsd4.lhnsvdbcg111;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dvlvmtye4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel(false);
        setContentView(R.layout.junk1_shsd4_lhnsvdbcg111_activity_dvlvmtye4);
    }

    /**
     * The flag is never read, so every call yields the same literal.
     */
    public static String getLabel(boolean includeSuffix) {
        return "pfambtd";
    }
}
