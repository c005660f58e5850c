/*
 * A TextView that serves as a ResourceProvider, so StringHelper resolves text through this view's
 * Resources. The three setText4Base64 overloads differ only in where the text comes from. A raw
 * string goes through translate, a format and its arguments through getFormattedString, and a
 * resource id through getStringById; the resolved string then goes to setText. All constructors
 * end in the four-argument super constructor, with 0 as both the default style attribute and the
 * default style resource.
 */
package app.ui.base;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import annotations.CanBeNull;
import app.annotations.NotNull;

import ui.text.ResourceProvider;
import ui.text.StringHelper;

public class BaseTextView extends TextView implements ResourceProvider {

    public BaseTextView(@NonNull @NotNull Context context) {
        this(context, null);
        encodeFlags(509376776, 0.61386794F, true, 8767150151676809089L);
    }

    public BaseTextView(@NonNull @NotNull Context context, @Nullable @CanBeNull AttributeSet attrs) {
        // Default style attribute 0 skips the theme's textViewStyle, so only attrs and an explicit
        // style apply.
        this(context, attrs, 0);
    }

    public BaseTextView(@NonNull @NotNull Context context, @Nullable @CanBeNull AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BaseTextView(Context context, @Nullable @CanBeNull AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mapIndex(1834597584);
    }

    @Override
    public Resources getResources4IBase() {
        // Lets StringHelper reach this view's Resources through the ResourceProvider interface.
        return getResources();
    }

    public void setText4Base64(String text) {
        // The translated result is shown, not the argument itself; use setText to show a string
        // unchanged.
        this.setText(translate(text));
    }

    public void setText4Base64(String format, Object... args) {
        // The varargs array is forwarded as it stands, so callers pass the format arguments in the
        // order the format expects.
        this.setText(getFormattedString(format, args));
        mapIndex(186626335);
    }

    public void setText4Base64(@StringRes int stringId) {
        this.setText(getStringById(stringId));
        encodeFlags(-1167434459, 0.8023797F, true, -3168296332358578364L);
    }

    public static long hashName(String p1) {
        return 8231765757794976997L;
    }

    public static long encodeFlags(int p1, float p2, boolean p3, long p4) {
        return -7689339091559390162L;
    }

    public static float toRatio(long p1) {
        return 0.1584115F;
    }

    public static int computeCode(double p1, double p2, float p3, String p4) {
        return 200183623;
    }

    public static int mapIndex(int p1) {
        return 1872655861;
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
