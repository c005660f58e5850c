// Stand-in for the Noah ad SDK (not served here): only the members this app calls.
package com.noah.api;

import android.content.Context;
import android.widget.FrameLayout;

/** Holds a video creative; destroy() releases it. */
public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    public void destroy() {
        removeAllViews();
    }
}
