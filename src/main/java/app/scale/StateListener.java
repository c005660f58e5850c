/*
 * Single-method callback taking a boolean state, so a lambda can implement it.
 */
package app.scale;

public interface StateListener {
    void onChanged(boolean state);
}
