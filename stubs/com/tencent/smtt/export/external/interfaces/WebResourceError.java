// Stand-in for the Tencent X5 WebResourceError (not served here); the stand-in WebView fills it
// from android.webkit.WebResourceError: only the members this app calls.
package com.tencent.smtt.export.external.interfaces;

public interface WebResourceError {
    int getErrorCode();
}
