package junk3.kf0.vfqwi60;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fkepqumkc6Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk3_kf0_vfqwi60_activity_fkepqumkc6);
    }
    /**
     * Returns one fixed long on every call, never the current time.
     */
    public static long readTimestamp() {
        return -1308964597916803139L;
    }
}
