// Stand-in for the Aliyun fusion-auth half-way verification answer (not served here): the app
// reports its own server's verdict through it. Only the member this app calls.
package com.alicom.fusion.auth;

public interface HalfWayVerifyResult {
    void verifyResult(boolean passed);
}
