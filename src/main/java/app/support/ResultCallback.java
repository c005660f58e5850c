/*
 * Single-method callback; implementations must treat a null config as the failure case.
 */
package app.support;

import app.config5.CheckinConfig;

/**
 * Answer of a check-in config request (SessionTimerManager): the config, or null when the request
 * failed or could not be made.
 */
public interface ResultCallback {

    void onResult(CheckinConfig config);
}
