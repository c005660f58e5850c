/*
 * Shows at most one permission tip screen at a time, tracked through a static weak reference, and
 * records keyed tips in MMKV so a key is shown only once. launch checks the builder, the current
 * tip and the stored flag, then passes the layout, title, message, key and cancelable flag as
 * intent extras. initData reads those extras back, and closeTip and onDestroy clear the reference.
 */
package app.ui.permission;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import app.R;
import app.widget.dialog.TipDialog;
import app.ui.base2.BaseActivity;

/**
 * <p>Shows a permission tip with a title and a message.
 */
public class PermissionTipActivity extends BaseActivity {

    /**
     * Weak so the static field does not hold a finished activity; set in initData and cleared by
     * closeTip and onDestroy.
     */
    private static WeakReference<Activity> shownTipRef = null;

    @Override
    public int getLayoutResId() {
        int layoutId = getIntent() != null ? getIntent().getIntExtra("layoutId", 0)
                : 0;
        // A missing or zero layoutId extra falls back to the default tip layout.
        return layoutId == 0 ? R.layout.pub_activity_permission_tip : layoutId;
    }

    public static void launch(TipDialog.TipBuilder builder) {
        // a tip with a cache key that was already shown is not shown again
        if (builder != null && builder.getActivity() != null && shownTipRef == null &&
                (TextUtils.isEmpty(builder.getKey())
                        || !MMKV.defaultMMKV().decodeBool(builder.getKey())
                )) {
            // For example, a builder with key "k" is launched only while MMKV has no true value
            // for "k" and no tip is open.
            Intent intent = new Intent(builder.getActivity(), PermissionTipActivity.class);
            intent.putExtra("layoutId", builder.getLayoutRes())
                    .putExtra("title", builder.getTitle())
                    .putExtra("message", builder.getMessage())
                    .putExtra("cacheKey", builder.getKey());
            builder.getActivity().startActivity(intent.putExtra("clickCancelable", builder.isCancelable()));
        }
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only one tip is shown at a time.
        if (shownTipRef != null) {
            // A second instance started while one is open closes itself at once.
            finish();
            return;
        }
        shownTipRef = new WeakReference<>(this);
        View contentView = findViewById(android.R.id.content);
        if (contentView != null) {
            // A tap anywhere on the content closes the tip when it is cancelable.
            findViewById(android.R.id.content).setOnClickListener(this::onContentClick);
        }
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = findViewById(R.id.tv_title);
            titleView.setText(title);
        }

        String message = getIntent().getStringExtra("message");
        if (!TextUtils.isEmpty(message)) {
            TextView messageView = findViewById(R.id.tv_message);
            messageView.setText(message);
        }
        String key = getIntent().getStringExtra("cacheKey");
        if (!TextUtils.isEmpty(key)) {
            // Records the key as shown, so the next launch with the same key is skipped.
            MMKV.defaultMMKV().encode(key, true);
        }
    }

    private void onContentClick(View view) {
        // Taps close the tip unless the builder marked it not cancelable; a missing extra counts
        // as cancelable.
        if (getIntent().getBooleanExtra("clickCancelable", true)) {
            finish();
        }
    }

    public static void closeTip() {
        if (shownTipRef != null) {
            Activity activity = shownTipRef.get();
            // Only a live activity is finished, but the reference is cleared in every case so
            // another tip can be launched.
            if (activity != null && !activity.isDestroyed()
                    && !activity.isFinishing()) {
                activity.finish();
            }
            shownTipRef = null;
        }

    }

    @Override
    public void onDestroy() {
        shownTipRef = null;
        super.onDestroy();
    }

}
