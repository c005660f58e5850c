/*
 * An Android screen that calls one helper before inflating its layout.
 */
package junk8.iurvig8.ghkubiajvrnkm27;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oxlxhu5Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        isFlagged(false, 5941051702179152626L, 0.90064645F);
        setContentView(R.layout.junk8_iurvig8_ghkubiajvrnkm27_activity_oxlxhu5);
    }

    /**
     * Always false. The flag, id and threshold are never compared.
     */
    public static boolean isFlagged(boolean flag,long id,float threshold){return false;}
}
