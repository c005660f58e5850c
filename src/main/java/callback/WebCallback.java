package callback;

import app.model.AdPosition;

/**
 * What a page's bridge (app.webbridge.WebJsBridge) hands back to the screen that shows the page.
 */
public interface WebCallback {

    /** A script for the page ("javascript:..."): the answer to one of its calls. */
    void onError(String script);

    /** The page takes over the back key. */
    void onCancel();

    /** The page gives the back key back. */
    void onStart();

    /** Show (or, with closeAdvert set, close) an ad view at the given position. */
    void onDataReady(AdPosition position);
}
