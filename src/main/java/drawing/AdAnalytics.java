/*
 * A static wrapper with no state of its own: create returns whatever TextPaintFactory.create
 * returns.
 */
package drawing;

import android.text.TextPaint;

import app.graphics.TextPaintFactory;

/** Same as {@link TextPaintFactory}. */
public final class AdAnalytics {

    private AdAnalytics() {
    }

    public static TextPaint create() {
        return TextPaintFactory.create();
    }
}
