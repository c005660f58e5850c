// Stand-in for the Huawei Ads (PPS) SDK (not served here): only the members this app calls.
package com.huawei.openalliance.ad.inter;

import android.content.Context;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;

public final class HiAdSplash {

    private static HiAdSplash instance;

    private int sloganDefTime;

    private HiAdSplash() {
    }

    public static synchronized HiAdSplash getInstance(Context context) {
        if (instance == null) {
            instance = new HiAdSplash();
        }
        return instance;
    }

    public synchronized void setSloganDefTime(int millis) {
        sloganDefTime = millis;
    }

    /** A splash can be served when the request names at least one ad id. */
    public boolean isAvailable(AdSlotParam param) {
        if (param == null) {
            return false;
        }
        for (String adId : param.getAdIds()) {
            if (adId != null && !adId.isEmpty()) {
                return true;
            }
        }
        return false;
    }
}
