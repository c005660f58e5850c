/*
 * Returns a new anti-aliased TextPaint on every call, so callers can change its size or colour
 * without touching each other's paints.
 */
package app.graphics;

import android.graphics.Paint;
import android.text.TextPaint;

/** Paints for the text of the danmaku layer. */
public final class TextPaintFactory {

    private TextPaintFactory() {
    }

    /** A new anti-aliased text paint. */
    public static TextPaint create() {
        return new TextPaint(Paint.ANTI_ALIAS_FLAG);
    }
}
