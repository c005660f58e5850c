/*
 * An Android screen that inflates its layout and then calls its single helper.
 */
package junk8.iurvig8.ghkubiajvrnkm27;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nnwdl2Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk8_iurvig8_ghkubiajvrnkm27_activity_nnwdl2);
        tagName(0.72931767F);
    }

    /**
     * Returns the same string for every float, NaN included.
     */
    public static String tagName(float f){return "gadyn";}
}
