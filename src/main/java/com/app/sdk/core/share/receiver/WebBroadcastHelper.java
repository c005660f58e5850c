/*
 * Adds no behaviour: a subclass of JsWebBridge under another name, built from the same WebView and
 * js api object.
 */
package com.app.sdk.core.share.receiver;

import com.tencent.smtt.sdk.WebView;

import app.share.web.JsWebBridge;

/**
 * The name app.web.fragment.WebViewFragment knows {@link JsWebBridge} by: its receivers pass the
 * download and WeChat share results to the fragment's page.
 */
public class WebBroadcastHelper extends JsWebBridge {

    /**
     * Passes both arguments straight to JsWebBridge.
     */
    public WebBroadcastHelper(WebView webView, Object jsApi) {
        super(webView, jsApi);
    }
}
