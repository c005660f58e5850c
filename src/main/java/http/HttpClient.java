/*
 * Hands every caller the same ReportApi, built as a ReportClient on first use.
 */
package http;

import app.network.ReportApi;
import app.network2.ReportClient;

/**
 * Entry of the ad SDK's server calls: the one ReportApi of the app (a ReportClient).
 */
public final class HttpClient {

    /**
     * Volatile, so a client built under the lock in getInstance is fully visible to threads that
     * read it without the lock.
     */
    private static volatile ReportApi instance;

    private HttpClient() {
    }

    public static ReportApi getInstance() {
        if (instance == null) {
            synchronized (HttpClient.class) {
                // Checked a second time under the lock, so two threads that both saw null still
                // build only one client.
                if (instance == null) {
                    instance = new ReportClient();
                }
            }
        }
        return instance;
    }
}
