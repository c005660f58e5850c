/*
 * A FrameLayout subclass that adds no behaviour: each of its four constructors passes its
 * arguments unchanged to the matching FrameLayout constructor.
 */
package app.ads.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import annotations.CanBeNull;
import app.annotations.NotNull;

public class PlainFrameLayout extends FrameLayout {
    public PlainFrameLayout(@NonNull @NotNull Context context) {
        super(context);
    }

    /**
     * attrs may be null when the view is built from code.
     */
    public PlainFrameLayout(@NonNull @NotNull Context context, @Nullable @CanBeNull AttributeSet attrs) {
        super(context, attrs);
    }

    public PlainFrameLayout(@NonNull @NotNull Context context, @Nullable @CanBeNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PlainFrameLayout(@NonNull @NotNull Context context, @Nullable @CanBeNull AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
