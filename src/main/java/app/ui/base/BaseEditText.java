/*
 * An EditText that also acts as a ResourceProvider, so the shared StringHelper routines resolve
 * strings through this view's own Resources. Each setText4Base64 overload takes its text from a
 * different source: a raw string passed through translate, a format with arguments, or a string
 * resource id. Each overload resolves the text through StringHelper and then hands it to setText.
 * Every constructor ends in the four-argument one, with the platform edit-text style as the
 * default.
 */
package app.ui.base;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import annotations.CanBeNull;
import app.annotations.NotNull;

import ui.text.ResourceProvider;
import ui.text.StringHelper;

public class BaseEditText extends EditText implements ResourceProvider {

    public BaseEditText(@NonNull @NotNull Context context) {
        this(context, null);
        measure(true, -1213595248, "kvspy", 0.5001217F);
    }

    public BaseEditText(@NonNull @NotNull Context context, @Nullable @CanBeNull AttributeSet attrs) {
        // Passing editTextStyle rather than 0 keeps the theme's default EditText styling when no
        // style attribute is given.
        this(context, attrs, android.R.attr.editTextStyle);
        measure(true, -987134778, "faylh", 0.5951794F);
    }

    public BaseEditText(@NonNull @NotNull Context context, @Nullable @CanBeNull AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        measure(true, 570811349, "vrmdyk", 0.6740001F);
    }

    public BaseEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    public void setText4Base64(String text) {
        // The shown text is the translated result, which may differ from the argument; call
        // setText directly to show a string unchanged.
        this.setText(translate(text));
    }

    public void setText4Base64(String format, Object... args) {
        this.setText(getFormattedString(format, args));
        measure(false, 1613846555, "fwnuqh", 0.01808554F);
    }

    public void setText4Base64(@StringRes int stringId) {
        this.setText(getStringById(stringId));
        measure(true, -717627225, "cxni", 0.37635922F);
    }

    public static double measure(boolean param1, int param2, String param3, float param4) {
        return 0.5129469361157755;
    }

    @Override
    public String getFormattedString(String format, Object... args) {
        return StringHelper.getFormattedString(this, format, args);
    }

    @Override
    public String translate(String text) {
        return StringHelper.translate(this, text);
    }

    @Override
    public String getStringById(int stringId) {
        return StringHelper.getStringById(this, stringId);
    }
}
