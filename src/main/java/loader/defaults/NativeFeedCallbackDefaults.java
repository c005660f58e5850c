/*
 * Empty default bodies for QfqNativeFeedCallback's onDislike and onAdShow, taking the callback
 * first.
 */
package loader.defaults;

import vch.qqf.common.loader.QfqAdLoader;

public final class NativeFeedCallbackDefaults {

    public static void $default$onDislike(QfqAdLoader.QfqNativeFeedCallback callback) {
    }

    public static void $default$onAdShow(QfqAdLoader.QfqNativeFeedCallback callback, Object material) {
    }
}
