/*
 * Supplies Glide with a request-manager factory, so every manager Glide builds is a
 * DefaultAdHolder made from the same four arguments Glide passes in. The remaining static helpers
 * ignore their arguments and return an empty string, a fixed constant or nothing.
 */
package ad;

import android.content.Context;

import androidx.annotation.NonNull;

import lib.core.sdk.ads.feed.DefaultAdHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/** Glide's request manager factory: the managers it builds are {@link DefaultAdHolder}s. */
public final class AdViewFactory implements RequestManagerRetriever.RequestManagerFactory {
    @NonNull
    @Override
    public RequestManager build(
            @NonNull Glide adSlot,
            @NonNull Lifecycle adRequest,
            @NonNull RequestManagerTreeNode adSettings,
            @NonNull Context context
    ) {
        // The Glide instance, lifecycle, tree node and context are passed through in the order
        // Glide supplies them.
        return new DefaultAdHolder(adSlot, adRequest, adSettings, context);
    }

    public static String emptyText(float f, float f1, long l, float f2) {
        return "";
    }

    public static long fixedId(boolean z, int i) {
        return -3901158382194048554L;
    }

    public static void ignore(float f, int i, boolean z, int i1) {}

    public static long fixedKey(float f, int i) {
        return 8485040798594159538L;
    }

    public static float fixedScale(double d, long l) {
        return 0.6317109F;
    }
}
