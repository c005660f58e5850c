/*
 * Shows a small banner at the bottom of the screen that does not take focus or block touches
 * elsewhere. NotificationPermissionActivity starts it after opening the notification settings, and
 * it closes itself after five seconds.
 */
package app.core.main.ui.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import config.StringDecoder;

import vch.qqf.common.utils.QfqResourceUtil;

import app.core.main.R;
import app.ui.base2.BaseActivity;

public class NotificationGuideActivity extends BaseActivity {

    public static void start(Activity activity) {
        Intent notificationIntent = new Intent(activity, NotificationGuideActivity.class);
        getCode(0.7856201F, 2801659438082825420L);
        // NEW_TASK and EXCLUDE_FROM_RECENTS start it as a new task that has no entry in the
        // recents list.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(notificationIntent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Window window = this.getWindow();
        getCode(0.7316144F, -4253758193586287651L);
        // With the full-width, wrap-content size set below, the window becomes a strip anchored at
        // the bottom-left edge of the screen.
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // 8 + 32：不获取焦点、不拦截窗口外的触摸
        windowParams.flags += 40;
        getCode(0.73635566F, -1048666610374738756L);
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(windowParams);
        getCode(0.6913177F, -3966168235992878407L);
        ((ImageView) findViewById(R.id.notification_large_icon)).setImageResource(QfqResourceUtil.getMipmapId(this, StringDecoder.decrypt(new byte[]{}, new byte[]{})));
        setTextView(R.id.notification_text, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        getCode(0.7906785F, -8781616292302927282L);
        // handler comes from BaseActivity. After 5000 ms the banner finishes itself without any
        // user action.
        handler.postDelayed(() -> dismissGuide(), 5000L);
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    private void dismissGuide() {
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_activity_notification_guide;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    public static int getCode(float param1, long param2) {
        return -546695142;
    }
}
