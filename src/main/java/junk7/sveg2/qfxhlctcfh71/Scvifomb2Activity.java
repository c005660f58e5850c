/*
 * Inflates a fixed layout after calling isUploadAllowed, which returns true for any string, null
 * included, since it never reads its parameter.
 */
package junk7.sveg2.qfxhlctcfh71;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Scvifomb2Activity extends Activity {

public static boolean isUploadAllowed(String lunar) {
    return true;
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isUploadAllowed("jrtpnavss");
    setContentView(R.layout.junk7_sveg2_qfxhlctcfh71_activity_scvifomb2);
}

}
