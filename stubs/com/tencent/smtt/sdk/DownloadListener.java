// Stand-in for the Tencent X5 DownloadListener (not served here): the method this app implements.
package com.tencent.smtt.sdk;

public interface DownloadListener {
    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
            long contentLength);
}
