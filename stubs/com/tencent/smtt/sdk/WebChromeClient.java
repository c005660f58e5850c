// Stand-in for the Tencent X5 WebChromeClient (not served here). The stand-in WebView calls it from
// an android.webkit.WebChromeClient: only the members this app overrides.
package com.tencent.smtt.sdk;

import android.net.Uri;

public class WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }

    /** Legacy file chooser; by default no file is chosen. */
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        uploadFile.onReceiveValue(null);
    }

    /** Returns false: not handled, the web view cancels the file request. */
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
            FileChooserParams fileChooserParams) {
        return false;
    }

    /** Parameters of a file chooser request; the app reads none of them. */
    public abstract static class FileChooserParams {
    }
}
