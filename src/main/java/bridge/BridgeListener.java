package bridge;

import app.model.AdPosition;

/**
 * What a web page asks of the screen that shows it, through web.WebJsBridge.
 */
public interface BridgeListener {

    /** Show (or, with closeAdvert set, close) an ad view at the given position. */
    void onAdPosition(AdPosition position);

    /** The page asks to be closed. */
    void onClose();

    /** The page hands the back key to the app. */
    void onKeyBack();
}
