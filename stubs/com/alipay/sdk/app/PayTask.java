// Stand-in for the Alipay PayTask (billing; not served here): no payment is made, so every payment
// answers "not paid" (user cancelled, resultStatus 6001). Only the members this app calls.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static final String STATUS_USER_CANCELLED = "6001";

    private static Map<String, String> nextResultForTest;

    /** The activity the real SDK would show its pages over; none is shown here. */
    public PayTask(Activity activity) {
    }

    /**
     * Tests only: the result the next payV2 call returns (once) instead of "not paid".
     * Never call this from app code.
     */
    public static synchronized void setNextResultForTest(Map<String, String> result) {
        nextResultForTest = result == null ? null : new HashMap<>(result);
    }

    private static synchronized Map<String, String> takeNextResultForTest() {
        Map<String, String> result = nextResultForTest;
        nextResultForTest = null;
        return result;
    }

    /** Blocking call (run it off the main thread); answers with the result fields of a payment. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> forTest = takeNextResultForTest();
        if (forTest != null) {
            return forTest;
        }
        // orderInfo and showLoading are ignored and no Alipay page opens, unlike the real SDK,
        // which runs the payment that orderInfo describes.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", STATUS_USER_CANCELLED);
        result.put("result", "");
        result.put("memo", "Payment not made: no payment service here (user cancelled).");
        return result;
    }
}
