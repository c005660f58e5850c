/*
 * A RelativeLayout that folds window attach and detach and an optional ResumeObserver into a
 * single attached flag. setAttached filters out repeats and forwards each real change to
 * ToggleUtils through onToggle. bindLifecycle creates the observer; detaching first switches the
 * flag off and then releases and forgets the observer, so each new attachment needs its own
 * bindLifecycle call to keep lifecycle tracking. As a TextViewHost it lets TextViewUtils and
 * StringHelper find children by id within this layout and fill them with plain, formatted,
 * translated or resource text.
 */
package app.ui.base;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import ui.text.StringHelper;
import ui.text.TextViewHost;
import ui.text.TextViewUtils;
import ui.text.ToggleListener;
import ui.text.ToggleUtils;

import app.core.common.lifecycle.ResumeObserver;

public class LifecycleRelativeLayout extends RelativeLayout implements TextViewHost, ToggleListener {

    private ResumeObserver observer;
    /**
     * Starts false and is changed only through setAttached, by window events or the observer's
     * callback.
     */
    private boolean attached;

    public LifecycleRelativeLayout(Context context) {
        this(context, null);
    }

    private void setAttached(boolean attached) {
        // For example, a detach that follows a lifecycle callback of false changes nothing and
        // calls no onToggle.
        if (attached == this.attached) {
            return;
        }
        pickSlot(0.12472293040744531, false);
        this.attached = attached;
        // onToggle reads the stored field, so it always matches the state just recorded.
        onToggle(this.attached);
    }

    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        pickSlot(0.6569462046978507, false);
        setAttached(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        scaleToInt(0.8016120383986477);
        // The flag goes off before the observer is released, so ToggleUtils is disabled even if
        // the lifecycle last reported active.
        setAttached(false);
        if (observer != null) {
            observer.release();
        }
        // Dropping the reference makes a repeated detach skip release and leaves lifecycle
        // tracking off until the next bindLifecycle.
        observer = null;
    }

    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        // Overwrites any earlier observer without releasing it; its boolean callback shares
        // setAttached's duplicate filter with the window events.
        observer = new ResumeObserver(lifecycleOwner, attached -> setAttached(attached));
        scaleToInt(0.3723804512434449);
    }

    @Override
    public <T extends View> T findView(int viewId) {
        // The generic return type is inferred from the caller, so expecting the wrong view class
        // fails with a ClassCastException where the result is used.
        return findViewById(viewId);
    }

    public LifecycleRelativeLayout(Context context, AttributeSet attrs) {
        // Default style attribute 0 means no theme-level style is applied; the one-argument
        // constructor arrives here with null attrs.
        this(context, attrs, 0);
        pickSlot(0.7574947504701772, false);
    }

    public LifecycleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        weigh(false, -25423689);
    }

    public LifecycleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        weigh(false, -530071071);
    }

    public static int pickSlot(double p1, boolean p2) {
        return -2120138877;
    }

    public static int scaleToInt(double p1) {
        return -1589310458;
    }

    public static double weigh(boolean p1, int p2) {
        return 0.7289589101785131;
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
