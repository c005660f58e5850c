/*
 * Lifecycle contract for a floating view: attach builds it from a context, the activity hooks move
 * it between screens, and setClickListener sets its tap action.
 */
package app.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface FloatLifecycle {
    void attach(Context context);

    void create(Activity activity);

    void destroy(Activity activity);

    void pause(Activity activity);

    void remove();

    void resume(Activity activity);

    void setClickListener(View.OnClickListener onClickListener);
}
