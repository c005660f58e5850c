/*
 * Wraps TipView's builder so that chained calls keep this subclass's type. Each override only
 * calls the matching super setter and returns this, so the behaviour is entirely the parent
 * builder's.
 */
package app.widget.dialog;

import android.app.Activity;

import com.app.common.ui.tip.TipView;

/**
 * A tip shown over a screen in its own activity (app.ui.permission.PermissionTipActivity). Its
 * builder is the one of {@link TipView}: title, message, layout, cancelable and the key under
 * which a tip is remembered as shown.
 */
public final class TipDialog {

    private TipDialog() {
    }

    /** {@link TipView.TipBuilder} whose setters return this type. */
    public static class TipBuilder extends TipView.TipBuilder {

        /**
         * Hands the activity to the parent builder, which the tip is built for.
         */
        public TipBuilder(Activity activity) {
            super(activity);
        }

        /**
         * Covariant returns: without these overrides, a chain would be typed as the parent builder
         * after its first call and lose this subclass.
         */
        @Override
        public TipBuilder setTitle(String title) {
            super.setTitle(title);
            return this;
        }

        @Override
        public TipBuilder setMessage(String message) {
            super.setMessage(message);
            return this;
        }

        @Override
        public TipBuilder setKey(String key) {
            super.setKey(key);
            return this;
        }

        @Override
        public TipBuilder setLayoutRes(int layoutRes) {
            super.setLayoutRes(layoutRes);
            return this;
        }

        @Override
        public TipBuilder setCancelable(boolean cancelable) {
            super.setCancelable(cancelable);
            return this;
        }
    }
}
