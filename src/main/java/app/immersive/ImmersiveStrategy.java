/*
 * Contract for entering, leaving and restoring immersive mode on an Activity and for measuring its
 * Window's bars. BaseImmersiveStrategy implements all of it except shouldApplyPadding and
 * measureStatusBar.
 */
package app.immersive;

import android.app.Activity;
import android.view.Window;

public interface ImmersiveStrategy {
    void enterImmersive(Activity activity, StateCallback stateCallback);

    void dismissImmersive(Activity activity, StateCallback stateCallback);

    void exitImmersive(Activity activity, StateCallback stateCallback);

    boolean shouldApplyPadding(Window window);

    int measureNavBar(Window window);

    int measureStatusBar(Window window);

    void onResume(Activity activity);

    void resetImmersive(Activity activity, StateCallback stateCallback);

    void showImmersive(Activity activity, StateCallback stateCallback);
}
