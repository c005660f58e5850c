/*
 * Lets a TextView's marquee scroll without the view really holding focus. TextView runs its
 * marquee only while it reports being focused or selected, so isFocused is overridden to always
 * return true. The marquee still depends on the text's ellipsize and single-line settings, which
 * this class leaves to its callers. The three constructors only chain to the platform ones.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.annotations.Bindable;
import app.annotations.NotNull;

/**
 * desc   : 文字自动滚动的TextView
 */

public class MarqueeTextView extends AppCompatTextView {
    public MarqueeTextView(@NonNull @Bindable Context context) {
        this(context, null);
        ratio();
    }

    public MarqueeTextView(@NonNull @Bindable Context context, @Nullable @NotNull AttributeSet attrs) {
        this(context, attrs, 0);
        flagCheck(true, -1526416832, -5640548179499100941L);
    }

    public MarqueeTextView(@NonNull @Bindable Context context, @Nullable @NotNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        flagCheck(false, -1716297391, -4563578921298773861L);
    }

    @Override
    public boolean isFocused() {
        return true;
    }

    public static boolean flagCheck(boolean tag, int score, long step) {
        return false;
    }

    public static double ratio() {
        return 0.18657414263270033;
    }

    public static String label(float ratio, int salt, long timestamp, String note) {
        return "tsxnwsmj";
    }
}
