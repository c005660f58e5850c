/*
 * Wraps one Noah NativeAd as a CSJ mediation custom native ad. The constructor copies the
 * description, icon, source, images and creative type from the Noah assets into the CSJ setters.
 * It also asks Noah for download details, which arrive later through applyDownloadInfo. When CSJ
 * calls registerView, the work is posted to the main thread: the container is wrapped in a
 * NativeAdView, video creatives get a MediaView, and Noah click, show and video callbacks are
 * forwarded to the matching CSJ call methods. onDestroy also posts the release of the ad and any
 * MediaView to the main thread.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.noah.api.DownloadApkInfo;
import com.noah.api.IAdInteractionListener;
import com.noah.api.MediaView;
import com.noah.api.NativeAd;
import com.noah.api.NativeAdView;
import com.noah.api.delegate.IVideoLifeCallback;
import com.noah.common.Image;

import java.util.ArrayList;
import java.util.List;

import app.ads3.AppExecutors;
import app.ads3.NoahAdapter;

/**
 * 诺亚自渲染广告适配器实现类
 * 
 * 该类将诺亚（Noah）SDK的原生广告适配为CSJ（穿山甲）mediation自定义原生广告格式，包括：
 * 1. 广告资源信息适配
 * 2. 视频广告状态回调
 * 3. 用户交互事件处理
 * 4. 下载安装信息适配
 * 5. 资源清理和销毁
 *
 */
public class QfqNoahNativeAd extends MediationCustomNativeAd {

    /**
     * 媒体视图实例
     */
    private MediaView mediaView;

    /**
     * 当前上下文的Activity实例
     * 用于创建广告视图
     */
    private final Activity activity;
    
    /**
     * 诺亚适配器桥接监听接口实例
     */
    private final NoahAdapter bridgeListener;
    
    /**
     * 诺亚原生广告对象实例
     */
    private final NativeAd nativeAd;

    /**
     * 构造函数 - 初始化诺亚原生广告适配器
     * 
     * @param activity 当前上下文的Activity实例
     * @param bridgeListener 诺亚适配器桥接监听接口
     * @param nativeAd 诺亚SDK原生广告实例
     */
    public QfqNoahNativeAd(Activity activity, NoahAdapter bridgeListener, NativeAd nativeAd) {
        this.activity = activity;
        this.bridgeListener = bridgeListener;
        this.nativeAd = nativeAd;
        // nativeAd must be non-null and must return non-null assets, because both are used here
        // without checks.
        NativeAd.NativeAssets assets = nativeAd.getAdAssets();

        // 基础信息适配 - 将诺亚SDK的资产信息映射到CSJ格式
        setDescription(assets.getDescription());  // 设置广告描述
        
        // 图标信息适配
        Image icon = assets.getIcon();
        if (icon != null) {
            setIconUrl(icon.getUrl());  // 设置应用图标URL
        }
        
        setSource(assets.getSource());  // 设置广告来源

        // 广告主图适配
        Image image = assets.getCover();
        // The single cover is applied first. If the covers list below is non-empty, its first
        // entry overwrites these three values; for example, cover A with covers [B, C] ends with
        // image URL B and list [B, C].
        if (image != null) {
            setImageUrl(image.getUrl());      // 设置图片URL
            setImageWidth(image.getWidth());  // 设置图片宽度
            setImageHeight(image.getHeight()); // 设置图片高度
        }

        // 多图资产适配 - 处理广告的多张图片资源
        List<Image> images = assets.getCovers();
        // The list is always set, even when empty, so an ad with no covers passes an empty list
        // rather than leaving the image list unset.
        List<String> imageList = new ArrayList<>();
        if (images != null && !images.isEmpty()) {
            for (int i = 0; i < images.size(); i++) {
                Image img = images.get(i);
                // 设置主图信息（第一张图片）
                if (i == 0) {
                    setImageUrl(img.getUrl());
                    setImageWidth(img.getWidth());
                    setImageHeight(img.getHeight());
                }
                imageList.add(img.getUrl());
            }
        }
        setImageList(imageList);  // 设置图片列表

        // 广告创意类型适配 - 将诺亚sdk的创意类型映射到CSJ的图片模式
        int createType = assets.getCreateType();
        // Creative types map to CSJ image modes as 3→4, 4 or 5→5, 2→2, and 1 or 9→3. Any other
        // type leaves the mode unset. Types 4 and 5 are also the only ones that get a MediaView in
        // registerInteractionViews.
        if (createType == 3) {
            setAdImageMode(4);
        } else if (createType == 4 || createType == 5) {
            setAdImageMode(5);
        } else if (createType == 2) {
            setAdImageMode(2);
        } else if (createType == 1 || createType == 9) {
            setAdImageMode(3);
        }

        // 交互类型适配
        if(assets.isAppAd()) {
            // 应用下载类广告
            setInteractionType(4);
        } else {
            // 普通广告
            setInteractionType(3);
        }

        // 异步获取下载安装信息并更新CSJ适配对象
        nativeAd.fetchDownloadApkInfo(this::applyDownloadInfo);
    }

    /**
     * 注册原生广告视图并设置交互监听
     * 
     * @param clickViews 可点击的视图列表
     * @param container 广告容器视图
     * @param viewBinder 视图绑定配置
     * 
     */
    private void registerInteractionViews(List clickViews, ViewGroup container, MediationViewBinder viewBinder) {
        // The win is reported before any view work; a null bridge only skips this report.
        if (bridgeListener != null) {
            bridgeListener.reportWin(nativeAd);
        }

        // clickViews must hold at least one view, since its first element is read before the
        // container type is checked.
        View primaryView = (View) clickViews.get(0);
        // Only a FrameLayout container is handled. For any other container type, nothing is
        // registered and no click, show or video events reach CSJ.
        if (container instanceof FrameLayout) {
            FrameLayout frameLayout = (FrameLayout) container;
            int createType = nativeAd.getAdAssets().getCreateType();
            // mediaViewId is looked up inside the container, so the media slot must be a
            // FrameLayout under it. If the slot is absent, no MediaView is created even for a
            // video creative.
            FrameLayout videoFrameLayout = frameLayout.findViewById(viewBinder.mediaViewId);
            // The NativeAdView is added into the container so that it fills it, and the container
            // itself is then given to it as its custom view.
            NativeAdView adView = new NativeAdView(activity);
            frameLayout.addView(adView, -1, -1);
            // 视频类创意（类型4、5）在媒体容器中放入媒体视图
            if (videoFrameLayout != null && (createType == 4 || createType == 5)) {
                // Kept in a field so that destroyAds can release it. It stays null for non-video
                // creatives or when the media slot is missing.
                mediaView = new MediaView(activity);
                ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                mediaView.setLayoutParams(layoutParams);
                // Clearing the slot first means a repeated registration leaves only the newest
                // MediaView in it.
                videoFrameLayout.removeAllViews();
                videoFrameLayout.addView(mediaView, -1, -1);
            }
            adView.setCustomView(frameLayout);
            adView.setNativeAd(nativeAd);
            adView.setVisibility(View.VISIBLE);
            // Interaction is registered on the NativeAdView with every click view, and the
            // listeners are attached afterwards in the same main-thread pass.
            nativeAd.registerViewForInteraction(adView, (View[]) clickViews.toArray(new View[0]));
            // 设置广告交互监听器
            nativeAd.setInteractionListener(new IAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    // 调用CSJ框架的广告点击回调
                    callAdClick();
                }

                @Override
                public void onAdShown() {
                    // 调用CSJ框架的广告展示回调
                    callAdShow();
                }

                @Override
                public void onAdEvent(int i, Object obj) {

                }

                @Override
                public void onDownloadStatusChanged(int i) {

                }

                @Override
                public void onAdClosed() {
                    //无此功能
                }
            });
            nativeAd.setVideoLifeCallBack(new IVideoLifeCallback() {
                @Override
                public void onVideoStart() {
                    callVideoStart();
                }

                @Override
                public void onVideoPause() {
                    callVideoPause();
                }

                @Override
                public void onVideoResume() {
                    callVideoResume();
                }

                @Override
                public void onProgress(long l, long l1) {
                    callVideoProgressUpdate(l, l1);
                }

                @Override
                public void onVideoEnd() {
                    callVideoCompleted();
                }

                @Override
                public void onVideoError() {
                    // Noah passes no error detail here, so CSJ receives code -1 and an empty
                    // message.
                    callVideoError(-1,"");
                }
            });
        }
    }

    /**
     * 应用下载安装信息到CSJ适配对象
     * 
     * 将诺亚SDK提供的下载安装详细信息转换为CSJ框架所需的格式
     * 
     * @param downloadApkInfo 诺亚SDK提供的下载安装信息对象
     */
    private void applyDownloadInfo(DownloadApkInfo downloadApkInfo) {
        // 判断下载信息是否有效
        if (downloadApkInfo != null) {
            // 创建CSJ原生广告应用信息对象
            MediationNativeAdAppInfo appInfo = new MediationNativeAdAppInfo();
            
            // 应用基本信息
            appInfo.setAppName(downloadApkInfo.appName);          // 应用名称
            // Each field is copied as-is, with no check on individual values. This may happen
            // before or after registerView, depending on when Noah answers.
            appInfo.setAuthorName(downloadApkInfo.authorName);    // 开发者名称
            appInfo.setPackageSizeBytes(downloadApkInfo.fileSize); // 安装包大小
            appInfo.setPermissionsUrl(downloadApkInfo.permissionUrl); // 权限说明URL
            appInfo.setPrivacyAgreement(downloadApkInfo.privacyAgreementUrl); // 隐私协议URL
            appInfo.setVersionName(downloadApkInfo.versionName);  // 版本名称

            // 设置应用信息到CSJ适配对象
            setNativeAdAppInfo(appInfo);
        }
    }

    /**
     * 销毁原生广告资源
     * 销毁广告对象和媒体视图，释放相关资源
     */
    private void destroyAds() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // mediaView is null unless a video creative was registered into a media slot, so this
        // guard covers image ads and ads that were never registered.
        if (mediaView != null) {
            mediaView.destroy();
        }
    }

    /**
     * 销毁回调方法
     * 
     * 通过 AppExecutors 执行广告销毁操作
     */
    @Override
    public void onDestroy() {
        // The parent's destroy handling runs right away, while the Noah objects are released
        // through the same executeOnMain path that registerView uses, keeping view teardown on the
        // main thread.
        super.onDestroy();
        AppExecutors.executeOnMain(() -> destroyAds());
    }

    /**
     * 注册原生广告视图到容器中
     * 
     * 负责将广告视图注册到指定容器中并设置交互事件
     * 
     * @param activity 当前Activity实例
     * @param container 广告容器的父视图组
     * @param clickViews 可点击的交互视图列表
     * @param creativeViews 创意视图列表
     * @param adLogoView 广告标识视图列表
     * @param viewBinder 视图绑定配置
     */
    @Override
    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> adLogoView, MediationViewBinder viewBinder) {
        // Only clickViews, container and viewBinder are passed on. The activity, creativeViews and
        // adLogoView arguments are not used, and views are built with the constructor's Activity.
        AppExecutors.executeOnMain(() -> registerInteractionViews(clickViews, container, viewBinder));
    }

    /**
     * Ignores all its arguments and returns a fixed value.
     */
    public static double defaultRatio(float f, long l, boolean z, long l1) {
        return 0.324395733036265;
    }

    /**
     * Ignores all its arguments and returns a fixed value.
     */
    public static long defaultStamp(float f, String s, long l) {
        return 9188248615628335354L;
    }

    /**
     * Ignores all its arguments and returns a fixed value.
     */
    public static double defaultWeight(boolean z, double d, boolean z1, long l) {
        return 0.7191681816859096;
    }

    /**
     * Ignores both arguments and returns a fixed value.
     */
    public static int defaultCode(float f, float f1) {
        return 1195312915;
    }

}
