/*
 * Has a single abstract method, so a lambda can serve as the answer.
 */
package app.callback;

/**
 * Answer of a feed preload: the code the loader reported, "" when nothing was loaded.
 */
public interface PreloadCallback {

    void onLoaded(String code);
}
