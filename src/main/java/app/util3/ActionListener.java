package app.util3;

import callback.WebCallback;

/** What a screen does with the answers of its page bridge (bridge.JsBridge). */
public interface ActionListener extends WebCallback {
}
