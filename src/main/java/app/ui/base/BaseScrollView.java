/*
 * A NestedScrollView that implements TextViewHost, so the shared TextViewUtils and StringHelper
 * routines can find child TextViews by id. Those routines fill the children with plain, formatted,
 * translated or resource text. Each host method only passes this view along, so id lookups search
 * this view's subtree and strings resolve through its Resources.
 */
package app.ui.base;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import annotations.CanBeNull;
import app.annotations.NotNull;

import ui.text.StringHelper;
import ui.text.TextViewHost;
import ui.text.TextViewUtils;

public class BaseScrollView extends NestedScrollView implements TextViewHost {

    public BaseScrollView(@NonNull @NotNull Context context) {
        this(context, null);
        mark(631807638, true, 444502592);
    }

    public BaseScrollView(@NonNull @NotNull Context context, @Nullable @CanBeNull AttributeSet attrs) {
        // A default style attribute of 0 means no theme-level style is applied; only values in
        // attrs or an explicit style shape the view.
        this(context, attrs, 0);
        mark(60840111, true, -1367080810);
    }

    public BaseScrollView(@NonNull @NotNull Context context, @Nullable @CanBeNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mark(1206417615, false, -1199246050);
    }

    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    @Override
    public <T extends android.view.View> T findView(int viewId) {
        // findViewById searches this view and its descendants; the return type is inferred from
        // the caller, so expecting the wrong view class fails with a ClassCastException at the
        // call site.
        return findViewById(viewId);
    }

    public static void mark(int p1, boolean p2, int p3) {
    }

    @Override
    public TextView setTextView(int viewId, CharSequence text) {
        // The id is looked up inside this scroll view only, so a TextView outside it is not
        // reached.
        return TextViewUtils.setTextView(this, viewId, text);
    }

    @Override
    public TextView setFormattedTextView(int viewId, String format, Object... args) {
        return TextViewUtils.setFormattedTextView(this, viewId, format, args);
    }

    @Override
    public String getFormattedString(String format, Object... args) {
        return StringHelper.getFormattedString(this, format, args);
    }

    @Override
    public TextView setTranslatedTextView(int viewId, String text) {
        return TextViewUtils.setTranslatedTextView(this, viewId, text);
    }

    @Override
    public String translate(String text) {
        return StringHelper.translate(this, text);
    }

    @Override
    public String getStringById(int stringId) {
        return StringHelper.getStringById(this, stringId);
    }

    @Override
    public TextView setTextViewRes(int viewId, int stringId) {
        return TextViewUtils.setTextViewRes(this, viewId, stringId);
    }

}
