// Stand-in for the Noah ad SDK (not served here): only the members this app calls.
package com.noah.api;

import android.view.View;

import com.noah.api.delegate.IVideoLifeCallback;
import com.noah.common.Image;

import java.util.ArrayList;
import java.util.List;

/** A native ad and its assets; reports clicks on registered views and an impression once its view is on screen. */
public class NativeAd extends NoahAd {

    private final NativeAssets assets;
    private IAdInteractionListener interactionListener;
    private IVideoLifeCallback videoLifeCallback;
    private boolean destroyed;

    NativeAd(NativeAssets assets) {
        this.assets = assets;
    }

    public NativeAssets getAdAssets() {
        return assets;
    }

    /** The assets carry no download details, so the listener gets null. */
    public void fetchDownloadApkInfo(DownloadApkInfoListener listener) {
        if (listener != null) {
            listener.onDownloadApkInfo(null);
        }
    }

    public void registerViewForInteraction(NativeAdView adView, View... clickViews) {
        if (clickViews != null) {
            for (View view : clickViews) {
                if (view != null) {
                    view.setOnClickListener(v -> {
                        if (!destroyed && interactionListener != null) {
                            interactionListener.onAdClicked();
                        }
                    });
                }
            }
        }
        Runnable impression = () -> {
            if (!destroyed && interactionListener != null) {
                interactionListener.onAdShown();
            }
        };
        if (adView.isAttachedToWindow()) {
            adView.post(impression);
            return;
        }
        adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                impression.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void setInteractionListener(IAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    /** Kept for video creatives; the stand-in plays no video, so it is never called. */
    public void setVideoLifeCallBack(IVideoLifeCallback callback) {
        this.videoLifeCallback = callback;
    }

    public void destroy() {
        destroyed = true;
        interactionListener = null;
        videoLifeCallback = null;
    }

    public interface DownloadApkInfoListener {
        void onDownloadApkInfo(DownloadApkInfo info);
    }

    public static class NativeAssets {
        private final String description;
        private final Image icon;
        private final String source;
        private final Image cover;
        private final List<Image> covers;
        private final int createType;
        private final boolean appAd;

        NativeAssets(String description, Image icon, String source, Image cover, List<Image> covers,
                int createType, boolean appAd) {
            this.description = description;
            this.icon = icon;
            this.source = source;
            this.cover = cover;
            this.covers = covers == null ? new ArrayList<>() : new ArrayList<>(covers);
            this.createType = createType;
            this.appAd = appAd;
        }

        public String getDescription() {
            return description;
        }

        public Image getIcon() {
            return icon;
        }

        public String getSource() {
            return source;
        }

        public Image getCover() {
            return cover;
        }

        public List<Image> getCovers() {
            return covers;
        }

        public int getCreateType() {
            return createType;
        }

        public boolean isAppAd() {
            return appAd;
        }
    }
}
