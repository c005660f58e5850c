package adkit;

/**
 * Close of an award dialog, with the ad code the dialog reported (may be null).
 */
public interface ResultCallback {
    void onResult(String result);
}
