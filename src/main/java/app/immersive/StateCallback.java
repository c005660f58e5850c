/*
 * Listener that receives the SystemBarState built by the immersive apply methods.
 */
package app.immersive;

public interface StateCallback {
    void onStateReady(SystemBarState systemBarState);
}
