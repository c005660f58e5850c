/*
 * Stateless wrapper that keys a page address by Md5Util.md5, so equal addresses give equal keys.
 */
package util;

import app.ads.core.Md5Util;

/** Keys for page addresses. */
public final class UrlUtils {

    private UrlUtils() {
    }

    /** The key of {@code url}: its MD5 (Md5Util.md5), as the other web screens key their pages. */
    public static String encode(String url) {
        return Md5Util.md5(url);
    }
}
