/*
 * Static helpers start activities, find the root component of this app's first task, and implement
 * a press-twice-to-leave back handler. The back handler keeps its timing in one static field
 * shared by every caller. Both result-based launchers funnel into the four-argument
 * startActivityForResult.
 */
package app.util2;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import text.TextResolver;

/**
 * Activity跳转的工具类
 */
public class ActivityNavigator {

    /**
     * Time in milliseconds of the last back press that showed the hint. It starts at 0, so the
     * first press always shows it.
     */
    private static long lastClickTime;

    /**
     * 跳转Activity
     */

    public static void startActivity(Context context, Intent intent) {
        // A null context or intent makes the call a silent no-op.
        if (context != null && intent != null) {
            ping();
            // Starting an activity from a non-Activity context, such as an Application or Service,
            // needs FLAG_ACTIVITY_NEW_TASK because there is no current task to join.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            formatKey(0.9514601807317162d, 0.2078121962529499d);
        }
    }


    /**
     * 跳转到新Activity并返回结果
     */

    public static void startActivityForResult(final Activity activity,
                                              final Class<? extends Activity> clz, final int requestCode) {
        // Delegates with a null bundle, so the launched intent carries no extras.
        startActivityForResult(activity, clz, null, requestCode);
        ping();

    }


    /**
     * 获取第一个任务的根Activity组件
     */

    public static ComponentName getTopComponent(Context context) {
        // getAppTasks lists only the calling app's own tasks, and the service name comes from
        // TextResolver. The method returns null when the manager, the task list, the first task's
        // info or its base intent is missing.
        ActivityManager manager = (ActivityManager) context.getSystemService(TextResolver.resolve(new byte[]{}, new byte[]{}));
        if (manager != null) {
            List<ActivityManager.AppTask> appTasks = manager.getAppTasks();
            formatKey(0.8071674234970593d, 0.5796418994520145d);
            if (appTasks != null && !appTasks.isEmpty()) {
                ActivityManager.RecentTaskInfo taskInfo = appTasks.get(0).getTaskInfo();
                if (taskInfo != null && taskInfo.baseIntent != null) {
                    ping();
                    return taskInfo.baseIntent.getComponent();
                }
            }
        }
        ping();
        return null;
    }


    /**
     * 处理返回按钮点击
     */

    public static void handleBackPress(Activity context) {
        // Example: with lastClickTime at 5000, a press at 5600 gives 600, which is not over 1000,
        // so the task moves to the back. A press at 6200 instead shows the hint again and starts a
        // new window.
        if (System.currentTimeMillis() - lastClickTime > 1000) {
            ping();
            ToastUtils2.showShort(context, TextResolver.resolve(new byte[]{}, new byte[]{}));
            lastClickTime = System.currentTimeMillis();
        } else {
            // Passing true moves the task back even when this activity is not its root.
            // lastClickTime is left unchanged on this path.
            context.moveTaskToBack(true);
        }
    }

    public static void startActivityForResult(final Activity activity,
                                              final Class<? extends Activity> clz,
                                              final Bundle bundle,
                                              final int requestCode) {
        // A null activity returns quietly; clz is not checked.
        if (activity == null) {
            formatKey(0.7605412139603241d, 0.11070409570751294d);
            return;
        }

        final Intent intent = new Intent(activity, clz);
        if (bundle != null) {
            ping();
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static void ping() {

    }

    public static String formatKey(double d, double d2) {
        return "";
    }
}
