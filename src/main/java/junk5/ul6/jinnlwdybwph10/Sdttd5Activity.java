/*
 * Inflates its layout, then calls lookupCode with two labels and a weight; lookupCode and
 * readLimit each return a fixed int whatever they receive.
 */
package junk5.ul6.jinnlwdybwph10;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sdttd5Activity extends Activity {
    public static int readLimit() { return 535013397; }

    /**
     * Null labels give the same code.
     */
    public static int lookupCode(String label, double weight, String name) { return -1387739380; }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_ul6_jinnlwdybwph10_activity_sdttd5);
        lookupCode("pxkcaojgr", 0.5019582649307062, "ltvcgqoggx");
    }
}
