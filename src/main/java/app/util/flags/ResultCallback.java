/*
 * A single-method callback, so a lambda can take the one outcome flag.
 */
package app.util.flags;

/**
 * Outcome of a reward video started through TeldeTraManager: whether the ad played and the award
 * was granted.
 */
public interface ResultCallback {
    void onResult(boolean success);
}
