package app.values;

import danmu.UrlUtils;

/** A danmaku item (ads.model.AdMaterial) as the view tests taps on it. */
public interface HitTestable extends UrlUtils {
}
