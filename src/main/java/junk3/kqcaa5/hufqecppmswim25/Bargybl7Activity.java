package junk3.kqcaa5.hufqecppmswim25;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bargybl7Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        estimateLoad(false, -8896933954529952079L, 4077697433602191439L, 0.08383387F);
        setContentView(R.layout.junk3_kqcaa5_hufqecppmswim25_activity_bargybl7);
    }
    /**
     * Both timestamps and the flag are ignored; the estimate is the same constant on every call.
     */
    public static double estimateLoad(boolean b, long ts, long ts1, float f) {
        return 0.20841614790459995;
    }
}
