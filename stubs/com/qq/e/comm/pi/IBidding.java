// Stand-in for the Tencent GDT (YLH) ad SDK (not served here): only the members this app calls.
package com.qq.e.comm.pi;

import java.util.Map;

/** An ad that takes part in bidding. */
public interface IBidding {
    void sendWinNotification(Map<String, Object> info);
}
