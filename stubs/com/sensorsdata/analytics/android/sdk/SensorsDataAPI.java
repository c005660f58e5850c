// Stand-in for the Sensors Data analytics SDK entry point (not served here): an in-memory instance
// with the anonymous distinct id of this install run. Only the members this app calls.
package com.sensorsdata.analytics.android.sdk;

import java.util.UUID;

public class SensorsDataAPI {
    private static SensorsDataAPI instance;

    /**
     * Random per process; the real SDK persists its anonymous id across launches.
     */
    private final String anonymousId = UUID.randomUUID().toString();

    private SensorsDataAPI() {
    }

    public static synchronized SensorsDataAPI sharedInstance() {
        if (instance == null) {
            instance = new SensorsDataAPI();
        }
        return instance;
    }

    /** No user is logged in through this stand-in, so the distinct id is the anonymous id. */
    public String getDistinctId() {
        return anonymousId;
    }
}
