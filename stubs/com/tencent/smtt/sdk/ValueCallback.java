// Stand-in for the Tencent X5 ValueCallback (not served here): only the member this app calls.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
