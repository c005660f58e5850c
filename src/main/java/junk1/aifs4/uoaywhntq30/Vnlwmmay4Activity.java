/*
 * Tries an acquire whose outcome is ignored, then shows one fixed layout. The helpers keep no
 * state, so tryAcquire returns false and isAllowed returns true for every key, expiry and attempt.
 */
package junk1.aifs4.uoaywhntq30;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vnlwmmay4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Vnlwmmay4Activity.tryAcquire("ywjcphx", 4533698929249561985L, true, 0.9980223F);

        setContentView(R.layout.junk1_aifs4_uoaywhntq30_activity_vnlwmmay4);
    }

    public static boolean tryAcquire(String key, long expiryMs, boolean renewing, float score) {
        return false;
    }

    public static int getRetryCount() {
        return -1863549059;
    }

    public static boolean isAllowed(String key, int attempt, boolean premium) {
        return true;
    }
}
