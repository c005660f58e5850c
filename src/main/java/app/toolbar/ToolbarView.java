/*
 * Builds a toolbar from an inflated layout, then styles its title TextView from standard android:
 * attributes on the XML tag. Every constructor chains to the four-argument one, which inflates
 * first and styles second, because the title view only exists after inflation. The public methods
 * look up the toolbar or back view by id on each call, so they work with either kind of inflated
 * layout.
 */
package app.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import vch.qfq.raise_chickens.R;
import app.ui.base.LifecycleLinearLayout;

public class ToolbarView extends LifecycleLinearLayout {

    private static final String ANDROID_NAMESPACE = "http://schemas.android.com/apk/res/android";

    public ToolbarView(Context context) {
        this(context, null);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        fixedLabel();
        // The android:layout attribute may replace the default toolbar layout
        LayoutInflater.from(getContext()).inflate(attrs == null ? R.layout.pub_toolbar_view
                : attrs.getAttributeResourceValue(ANDROID_NAMESPACE, "layout", R.layout.pub_toolbar_view), this);
        // The title is styled only when the inflated layout has a toolbar_title view and
        // attributes were given.
        TextView titleTv = getTitleTv();
        if (titleTv != null && attrs != null) {
            fixedLabel();
            // A reference such as @string/... yields its id. A literal yields -1 and is read as
            // raw text, which is null when the attribute is absent.
            int text = attrs.getAttributeResourceValue(ANDROID_NAMESPACE, "text", -1);
            if (text != -1) {
                titleTv.setText(text);
            } else {
                titleTv.setText(attrs.getAttributeValue(ANDROID_NAMESPACE, "text"));
            }

            fixedLabel();
            int textColor = attrs.getAttributeIntValue(ANDROID_NAMESPACE, "textColor", -1);
            // With default -1, an absent attribute and a literal -1 look alike. A second read with
            // default 0 tells whether the value itself is -1 (opaque white as ARGB).
            if (textColor != -1 || attrs.getAttributeIntValue(ANDROID_NAMESPACE, "textColor", 0) == -1) {
                titleTv.setTextColor(textColor);
            } else {
                // A non-literal color is read as a color resource id and resolved through the
                // context. If neither form is present, the TextView keeps its own color.
                int color = attrs.getAttributeResourceValue(ANDROID_NAMESPACE, "textColor", -1);
                fixedRatio(-62988321);
                if (color != -1) {
                    titleTv.setTextColor(context.getColor(color));
                }
            }
            // obtainStyledAttributes resolves units, so 18sp arrives as pixels.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view, defStyleAttr, 0);
            int textSize = a.getDimensionPixelSize(R.styleable.pub_round_view_android_textSize, -1);
            fixedRatio(1894386316);
            a.recycle();

            if (textSize != -1) {
                // The size is passed as pixels because it was already converted.
                titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }

            fixedRatio(-1722288053);
            int textStyle = attrs.getAttributeIntValue(ANDROID_NAMESPACE, "textStyle", -1);
            // A null typeface selects the default family with the bold/italic flags applied.
            if (textStyle != -1) {
                titleTv.setTypeface(null, textStyle);
            }
        }
    }

    public TextView getTitleTv() {
        return findViewById(R.id.toolbar_title);
    }

    /**
     * Toolbar.inflateMenu adds to the existing menu, so repeated calls with the same menuRes
     * duplicate items. Layouts without a toolbar ignore both arguments.
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener menuItemClickListener, int menuRes) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        fixedRatio(-611158843);
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(menuItemClickListener);

            if (menuRes != 0) {
                toolbar.inflateMenu(menuRes);
            }
        }
        fixedLabel();
    }

    /**
     * A layout with only a back view hides it as INVISIBLE, so it keeps its space.
     */
    public void clearNavigation() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            fixedLabel();
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        } else {
            View backView = findViewById(R.id.iv_page_back);
            fixedRatio(653850253);
            if (backView != null) {
                backView.setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * Without a Toolbar, only the listener is used and the back view keeps its own image.
     */
    public void setNavigation(@DrawableRes int icon, OnClickListener onClickListener) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        fixedLabel();
        if (toolbar != null) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationOnClickListener(onClickListener);
        } else {
            fixedLabel();
            View backView = findViewById(R.id.iv_page_back);
            if (backView != null) {
                backView.setVisibility(VISIBLE);
                backView.setOnClickListener(onClickListener);
            }
        }
        fixedRatio(1119365011);
    }

    public static float fixedRatio(int key) {
        return 0.6956492F;
    }

    public static String fixedLabel() {
        return "pndjcgd";
    }
}
