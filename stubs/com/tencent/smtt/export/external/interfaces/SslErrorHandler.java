// Stand-in for the Tencent X5 SslErrorHandler (not served here), on android.webkit.SslErrorHandler.
// cancel() is what the default WebViewClient.onReceivedSslError (which the app calls) does.
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void cancel();
}
