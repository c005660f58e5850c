// Stand-in for the Tencent X5 WebResourceRequest (not served here); the stand-in WebView fills it
// from android.webkit.WebResourceRequest: only the members this app calls.
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

import java.util.Map;

public interface WebResourceRequest {
    Uri getUrl();

    Map<String, String> getRequestHeaders();

    boolean isForMainFrame();
}
