/*
 * A LinearLayout that keeps one active flag, driven both by window attach and detach and by a
 * ResumeObserver bound with bindLifecycle. Every change goes through setAttached, which ignores
 * repeats and calls onToggle, and onToggle hands the layout and the new state to ToggleUtils.
 * Detaching forces the flag off, then releases and clears the observer, so a view that is
 * reattached has to be bound again to follow the lifecycle. The TextViewHost methods let
 * TextViewUtils and StringHelper find child TextViews by id within this layout and fill them with
 * resolved strings.
 */
package app.ui.base;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import ui.text.StringHelper;
import ui.text.TextViewHost;
import ui.text.TextViewUtils;
import ui.text.ToggleListener;
import ui.text.ToggleUtils;

import app.core.common.lifecycle.ResumeObserver;

public class LifecycleLinearLayout extends LinearLayout implements TextViewHost, ToggleListener {

    private ResumeObserver observer;
    /**
     * Shared by the window callbacks and the observer callback; it starts false, so a first attach
     * with no earlier lifecycle callback fires onToggle(true).
     */
    private boolean attached;

    public LifecycleLinearLayout(Context context) {
        this(context, null);
    }

    private void setAttached(boolean attached) {
        // Equal values return early, so onToggle never sees the same state twice in a row.
        if (attached == this.attached) {
            return;
        }
        // Storing the flag before onToggle means a re-entrant setAttached call with the same value
        // from inside onToggle is dropped.
        this.attached = attached;
        injectFlags(0.20297430652321824, 0.38481639231933795);
        onToggle(this.attached);
    }

    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        hashContent(-1740136076965582960L);
        setAttached(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Switching off before the observer is released makes sure onToggle(false) runs on detach
        // even if the lifecycle last reported an active state.
        setAttached(false);
        encodeTriple(-7946567321777243729L, false, 0.5152779F);
        if (observer != null) {
            observer.release();
        }
        // After this the view is unbound; a later attach only sets the flag from the window event
        // until bindLifecycle is called again.
        observer = null;
    }

    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        // Overwrites any earlier observer without calling release on it; the callback reaches the
        // same duplicate filter as the window events.
        observer = new ResumeObserver(lifecycleOwner, attached -> setAttached(attached));
        announceVisible("rxcgyncpns", 855099216, -674733150, 1135711446);
    }

    @Override
    public <T extends View> T findView(int viewId) {
        return findViewById(viewId);
    }

    public LifecycleLinearLayout(Context context, @Nullable AttributeSet attrs) {
        // Default style attribute 0 means only attrs and an explicit style apply.
        this(context, attrs, 0);
    }

    public LifecycleLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        rateOf(true, 893507447732161144L, -1997441030776194913L);
    }

    public LifecycleLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public static void announceVisible(String p1, int p2, int p3, int p4) {
    }

    public static boolean injectFlags(double p1, double p2) {
        return false;
    }

    public static boolean rateOf(boolean p1, long p2, long p3) {
        return true;
    }

    public static float encodeTriple(long p1, boolean p2, float p3) {
        return 0.76430917F;
    }

    public static long hashContent(long p1) {
        return 3847627073632087670L;
    }

    @Override
    public TextView setTextView(int viewId, CharSequence text) {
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
    public void onToggle(boolean enabled) {
        // ToggleUtils acts on this layout, with the state already stored in attached.
        ToggleUtils.onToggle(this, enabled);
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
