// Stand-in for the Tencent X5 WebResourceResponse (not served here). The app only passes it on
// (onReceivedHttpError) and returns the default null from shouldInterceptRequest, so it has no members.
package com.tencent.smtt.export.external.interfaces;

public interface WebResourceResponse {
}
