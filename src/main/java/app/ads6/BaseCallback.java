/*
 * Empty marker interface extended by ErrorCallback, FailureCallback and the full-screen and reward
 * video load listeners, giving them a common type.
 */
package app.ads6;

public interface BaseCallback {
}
