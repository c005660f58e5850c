/*
 * Result callback carrying a success flag, an error code and a message. The constants name the
 * codes: 0 for success, 1 for pending, and negative values from -1 to -5 for failures.
 */
package app.callback2;

public interface ResultCallback {
    static final int CODE_CANCELLED = -2;
    static final int CODE_ERROR = -1;
    static final int CODE_NETWORK_ERROR = -4;
    static final int CODE_PENDING = 1;
    static final int CODE_SUCCESS = 0;
    static final int CODE_TIMEOUT = -3;
    static final int CODE_UNKNOWN = -5;

    void onResult(boolean success, int errorCode, String message);
}
