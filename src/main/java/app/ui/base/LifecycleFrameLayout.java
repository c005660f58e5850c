/*
 * A FrameLayout that tracks whether it is active and forwards each change to ToggleUtils through
 * onToggle. Two sources share the attached flag: window attach and detach, and, after
 * bindLifecycle, a ResumeObserver whose callback feeds a boolean into setAttached. setAttached
 * drops repeated values, so onToggle fires only when the state really changes. Detaching releases
 * and clears the observer, so bindLifecycle must be called again after a later reattach to keep
 * following the lifecycle. As a TextViewHost it also delegates child-text helpers to TextViewUtils
 * and StringHelper.
 */
package app.ui.base;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import ui.text.StringHelper;
import ui.text.TextViewHost;
import ui.text.TextViewUtils;
import ui.text.ToggleListener;
import ui.text.ToggleUtils;

import app.core.common.lifecycle.ResumeObserver;

public class LifecycleFrameLayout extends FrameLayout implements TextViewHost, ToggleListener {

    private ResumeObserver observer;
    /**
     * Last state stored by setAttached. Writing it from outside skips onToggle and makes
     * setAttached ignore the next matching value.
     */
    public boolean attached;

    public LifecycleFrameLayout(@NonNull Context context) {
        this(context, null);
        injectCode(0.8133459310380938, true, 0.8161576655333519);
    }

    private void setAttached(boolean attached) {
        // Repeated values are dropped. For example, an attach (true) followed by a lifecycle
        // callback of true toggles only once.
        if (attached == this.attached) {
            return;
        }
        injectCode(0.8527214897640442, true, 0.6562517895365874);
        this.attached = attached;
        onToggle(attached);
    }

    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        injectCode(0.23863444511945764, true, 0.4864760011254067);
        // The superclass attach runs first, so the view is in its window before ToggleUtils is
        // told to enable.
        setAttached(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Switching off before the observer is dropped makes sure onToggle(false) runs on detach
        // even if the lifecycle last reported true.
        setAttached(false);
        // Null when bindLifecycle was never called or the view has already been detached once.
        if (observer != null) {
            observer.release();
        }
        injectCode(0.7270655892733788, false, 0.4289316625716968);
        // Clearing the reference makes a second detach skip release and leaves the view unbound
        // until bindLifecycle is called again.
        observer = null;
    }

    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        // Replaces any earlier observer without releasing it; its callback goes through
        // setAttached and so shares the same duplicate filter as window events.
        observer = new ResumeObserver(lifecycleOwner, attached -> setAttached(attached));
    }

    @Override
    public <T extends View> T findView(int viewId) {
        return findViewById(viewId);
    }

    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Default style attribute 0 means no theme-level style is applied.
        this(context, attrs, 0);
        injectCode(0.4417096189031039, false, 0.6215524431654924);
    }

    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        injectCode(0.13772360109799553, true, 0.6125937017454213);
    }

    public static long injectCode(double index, boolean zone, double visibility) {
        return 8262097914066906787L;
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
        // ToggleUtils receives this layout itself, so the enable or disable applies to this view.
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
