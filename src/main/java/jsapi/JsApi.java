/*
 * Only renames JsBridge: the constructor hands the reward host straight to it.
 */
package jsapi;

import app.jsbridge.JsBridge;
import host.RewardHost;

/** The name app.web.fragment.WebViewFragment knows the page bridge {@link JsBridge} by. */
public class JsApi extends JsBridge {

    public JsApi(RewardHost host) {
        super(host);
    }
}
