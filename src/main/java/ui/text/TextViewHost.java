/*
 * A host implements this interface to get text setters keyed by view id. The two default methods
 * route a string resource through TextViewUtils.setTextViewRes, which resolves it with the host's
 * own getStringById and sets it on the view findView returns.
 */
package ui.text;

import android.view.View;
import android.widget.TextView;

/**
 * A view or screen that sets texts on its own TextViews through {@link TextViewUtils}. Each
 * setter returns the TextView, or null when {@code viewId} is not found.
 */
public interface TextViewHost extends ResourceProvider {

    <T extends View> T findView(int viewId);

    TextView setTextView(int viewId, CharSequence text);

    TextView setFormattedTextView(int viewId, String format, Object... args);

    TextView setTranslatedTextView(int viewId, String text);

    /** Sets the string resource {@code stringId}, translated. */
    default TextView setTextViewRes(int viewId, int stringId) {
        // Passes this host, so the lookup and the translation use its own getResources4IBase and
        // translate.
        return TextViewUtils.setTextViewRes(this, viewId, stringId);
    }

    /** Same as {@link #setTextViewRes(int, int)}. */
    default TextView setResourceTextView(int viewId, int stringId) {
        return TextViewUtils.setTextViewRes(this, viewId, stringId);
    }
}
