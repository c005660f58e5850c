// Stand-in for the Pangle (CSJ) ad SDK (not served here): only the members this app calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

import java.util.ArrayList;
import java.util.List;

/** A feed ad built from its AdSlot: self-rendered by the app, or rendered here when the slot asked for an express size. */
public class TTFeedAd extends TTNativeAd {

    private static final int IMAGE_MODE_UNSUPPORTED = -1;
    private static final int IMAGE_MODE_LARGE = 3;

    private MediationExpressRenderListener expressRenderListener;
    private Activity dislikeActivity;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private View adView;

    TTFeedAd(Context context, AdSlot adSlot, String requestId) {
        super(context, adSlot, requestId);
    }

    public int getImageMode() {
        return adSlot.express ? IMAGE_MODE_UNSUPPORTED : IMAGE_MODE_LARGE;
    }

    /** The request carries no images. */
    public List<TTImage> getImageList() {
        return new ArrayList<>();
    }

    /**
     * getIcon, getDescription and getSource give fixed empty values here, while in the Pangle SDK
     * they come from the served ad.
     */
    public TTImage getIcon() {
        return null;
    }

    public String getTitle() {
        return adSlot.codeId;
    }

    public String getDescription() {
        return "";
    }

    public String getSource() {
        return "";
    }

    public TTAdDislike getDislikeDialog(Activity activity) {
        return new TTAdDislike(activity);
    }

    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
            List<View> creativeViews, List<View> notVisibleViews, AdInteractionListener listener,
            IMediationViewBinder viewBinder) {
        // This stub ignores activity, notVisibleViews and viewBinder.
        if (listener == null || container == null) {
            return;
        }
        if (clickViews != null) {
            for (View view : clickViews) {
                if (view != null) {
                    view.setOnClickListener(v -> {
                        if (!destroyed) {
                            listener.onAdClicked(v, this);
                        }
                    });
                }
            }
        }
        if (creativeViews != null) {
            for (View view : creativeViews) {
                if (view != null) {
                    view.setOnClickListener(v -> {
                        if (!destroyed) {
                            listener.onAdCreativeClick(v, this);
                        }
                    });
                }
            }
        }
        StubSupport.onFirstAttach(container, () -> {
            if (!destroyed) {
                listener.onAdShow(this);
            }
        });
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeActivity = activity;
        this.dislikeCallback = callback;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.expressRenderListener = listener;
    }

    /** Builds the express view (the ad's title in a frame of the requested size); long-press opens the dislike dialog. */
    public void render() {
        if (!adSlot.express) {
            StubSupport.post(() -> {
                if (expressRenderListener != null) {
                    expressRenderListener.onRenderFail(null, "not an express ad", StubSupport.ERROR_INVALID_REQUEST);
                }
            });
            return;
        }
        // The express view shows only the code id as text, while the Pangle SDK renders the ad's
        // creative.
        int width = Math.round(adSlot.expressWidth);
        int height = Math.round(adSlot.expressHeight);
        FrameLayout frame = new FrameLayout(context);
        frame.setLayoutParams(new ViewGroup.LayoutParams(
                width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT,
                height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(context);
        title.setText(getTitle());
        title.setGravity(Gravity.CENTER);
        frame.addView(title, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        frame.setOnClickListener(v -> {
            if (!destroyed && expressRenderListener != null) {
                expressRenderListener.onAdClick();
            }
        });
        frame.setOnLongClickListener(v -> {
            if (destroyed || dislikeActivity == null) {
                return false;
            }
            TTAdDislike dislike = new TTAdDislike(dislikeActivity);
            dislike.setDislikeInteractionCallback(dislikeCallback);
            dislike.showDislikeDialog();
            return true;
        });
        StubSupport.onFirstAttach(frame, () -> {
            if (!destroyed && expressRenderListener != null) {
                expressRenderListener.onAdShow();
            }
        });
        adView = frame;
        StubSupport.post(() -> {
            if (!destroyed && expressRenderListener != null) {
                expressRenderListener.onRenderSuccess(frame, width, height, true);
            }
        });
    }

    public View getAdView() {
        return adView;
    }

    @Override
    public void destroy() {
        super.destroy();
        expressRenderListener = null;
        dislikeCallback = null;
        adView = null;
    }
}
