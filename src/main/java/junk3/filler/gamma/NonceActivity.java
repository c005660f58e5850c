/*
 * An activity that inflates its layout and then calls getNonce, which returns one fixed long on
 * every call; the value is discarded.
 */
package junk3.filler.gamma;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class NonceActivity extends Activity {
	
public static long getNonce() {
return -4546185898871488808L;
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk3_qtc9_leelgekhhfaxy89_activity_auahexkg3);
        getNonce();
    }
}
