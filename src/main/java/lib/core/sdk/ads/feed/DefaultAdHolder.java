/*
 * Glide RequestManager subclass that passes its four arguments, unchanged, to RequestManager.
 */
package lib.core.sdk.ads.feed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * The app's Glide request manager, built by ad.AdViewFactory (what Glide's annotation processor
 * generates as the app's typed requests; no processor runs here, so it adds nothing).
 */
public class DefaultAdHolder extends RequestManager {

    public DefaultAdHolder(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                           @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        // Glide ties the manager's requests to this lifecycle, starting, pausing and clearing them
        // with it.
        super(glide, lifecycle, treeNode, context);
    }
}
