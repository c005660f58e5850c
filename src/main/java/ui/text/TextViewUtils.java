/*
 * All setters funnel into setTextView. The text variants first resolve their string through the
 * host's getFormattedString, translate or getStringById, and only then hand it to setTextView,
 * which looks up the view and sets the text. Because the text is resolved before the view lookup,
 * a missing string resource still throws even when the view id is not found. The setText,
 * setFormattedText, setTranslatedText and setTextFromRes methods forward unchanged.
 */
package ui.text;

import android.widget.TextView;

/**
 * Text setters behind {@link TextViewHost}. Each finds the TextView through the host, sets the
 * text and returns the view; when the view is not found nothing is set and null is returned.
 */
public final class TextViewUtils {

    private TextViewUtils() {
    }

    public static TextView setTextView(TextViewHost host, int viewId, CharSequence text) {
        // findView is generic, so this assignment infers TextView; a view of another type under
        // this id fails here with a ClassCastException.
        TextView textView = host.findView(viewId);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    /** Sets {@code format} translated and formatted with {@code args}. */
    public static TextView setFormattedTextView(TextViewHost host, int viewId, String format, Object... args) {
        // A null format makes getFormattedString return null, and that null is passed to setText
        // as it is.
        return setTextView(host, viewId, host.getFormattedString(format, args));
    }

    /** Sets {@code text} translated. */
    public static TextView setTranslatedTextView(TextViewHost host, int viewId, String text) {
        return setTextView(host, viewId, host.translate(text));
    }

    /** Sets the string resource {@code stringId}, translated. */
    public static TextView setTextViewRes(TextViewHost host, int viewId, int stringId) {
        return setTextView(host, viewId, host.getStringById(stringId));
    }

    /** Same as {@link #setTextView}. */
    public static TextView setText(TextViewHost host, int viewId, CharSequence text) {
        return setTextView(host, viewId, text);
    }

    /** Same as {@link #setFormattedTextView}. */
    public static TextView setFormattedText(TextViewHost host, int viewId, String format, Object... args) {
        return setFormattedTextView(host, viewId, format, args);
    }

    /** Same as {@link #setTranslatedTextView}. */
    public static TextView setTranslatedText(TextViewHost host, int viewId, String text) {
        return setTranslatedTextView(host, viewId, text);
    }

    /** Same as {@link #setTextViewRes}. */
    public static TextView setTextFromRes(TextViewHost host, int viewId, int stringId) {
        return setTextViewRes(host, viewId, stringId);
    }
}
