/*
 * Renders one mediated native feed ad into a host container. The ad's image mode picks a layout,
 * and inflateLayout either reuses a view already tagged in the container or clears the container
 * and inflates a new one. It returns the tag resource id under which the ad's root can be found. A
 * per-type binder then finds child views by string tag, hides slots its type does not use, builds
 * a MediationViewBinder from their view ids, and passes everything to bindCommon. bindCommon wires
 * dislike, registers click views with NativeAdLoader2 and fills text, icon and call-to-action.
 * Tags resolve through BaseSplashApplication.instance, so it must be set before show.
 */
package app.ads2;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.ArrayList;
import java.util.List;

import vch.qfq.raise_chickens.R;
import lib.common.app.application.BaseSplashApplication;

import app.util2.DensityUtil;
import ads.mediation.NativeAdLoader2;
import text.TextResolver;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqImageUtil;

public class FeedAdBinder {
    /**
     * Used only as the Log.e tag when bindCommon cannot register the ad because the root is not a
     * FrameLayout.
     */
    private static final String logTag = TextResolver.resolve(new byte[]{}, new byte[]{});

    /**
     * Holds the views that a binder finds by tag inside the ad layout. Any field stays null when
     * the layout has no view with that tag. The binders check each field for null before passing
     * its id to the view binder.
     */
    public static class FeedViewHolder {
        public TextView titleText;
        public TextView descriptionText;
        public TextView sourceText;

        public ImageView iconImage;

        public View callToAction;
        public View dislikeView;

        public ViewGroup logoLayout;

        /**
         * Filled by bindSmallPicAd and bindGroupAd with the binder built from this holder's view
         * ids.
         */
        public MediationViewBinder binder;

        /**
         * Private constructors limit holder creation to FeedAdBinder, which makes a fresh holder
         * on every bind instead of caching one on the view.
         */
        private FeedViewHolder() {
        }
    }

    /**
     * Used for image modes 2, 3 and 16, which differ only in the layout and tag that show passes
     * in; mainImage receives the first entry of the ad's image list.
     */
    public static class SmallPicHolder extends FeedViewHolder {
        public ImageView mainImage;

        private SmallPicHolder() {
            super();
        }
    }

    /**
     * Used for image modes 5 and 15; mediaView is the frame whose id is registered through
     * mediaViewIdId.
     */
    public static class VideoHolder extends FeedViewHolder {
        public FrameLayout mediaView;

        private VideoHolder() {
            super();
        }
    }

    /**
     * Used for image mode 4; the three images receive the first three entries of the ad's image
     * list.
     */
    public static class GroupPicHolder extends FeedViewHolder {
        public ImageView groupImage1;
        public ImageView groupImage2;
        public ImageView groupImage3;

        private GroupPicHolder() {
            super();
        }
    }

    /**
     * Does nothing but log when ad or container is null. Otherwise container becomes the root view
     * for every later step, and click registration in bindCommon only happens when it is a
     * FrameLayout. Each case inflates or reuses its layout before binding, because the binders
     * locate the ad root with the tag id that inflateLayout returns.
     */
    public static void show(final Activity activity, final int feedPosition, ViewGroup container, final TTFeedAd ad, final NativeAdLoader2 adInteraction, final QfqAdLoader.QfqFeedCallback callback) {
        if (ad != null && container != null) {
            logStep("", -88804546, true);
            TextResolver.resolve(new byte[]{}, new byte[]{});
            String logStrImageMode = TextResolver.resolve(new byte[]{}, new byte[]{}) + ad.getImageMode();

            switch (ad.getImageMode()) {
                case 2: {
                    // Modes 2, 3 and 16 share bindSmallPicAd but use their own layout and type
                    // tag. A shared "all" layout found in the container still takes precedence
                    // over the layout chosen here.
                    int tagId = inflateLayout(activity, container,
                            R.string.qfq_tag_gm_native_type_small,
                            R.layout.qfq_ad_small_pic);

                    traceEvent("", "", -1226905866455121692L);
                    bindSmallPicAd(activity, feedPosition, container, tagId, ad, adInteraction, callback);
                    break;
                }
                case 3: {
                    int tagId = inflateLayout(activity, container,
                            R.string.qfq_tag_gm_native_type_large,
                            R.layout.qfq_ad_large_pic);
                    traceEvent("", "", -5774458030165706868L);
                    bindSmallPicAd(activity, feedPosition, container, tagId, ad, adInteraction, callback);
                    break;
                }
                // inflateLayout runs as an argument, so the layout is in place before bindGroupAd
                // searches it.
                case 4:
                    bindGroupAd(activity, feedPosition, container,
                        inflateLayout(activity, container,
                            R.string.qfq_tag_gm_native_type_group,
                            R.layout.qfq_ad_group_pic),
                        ad, adInteraction, callback);
                    break;
                // Both mode values use the same video layout and video binder.
                case 5:
                case 15: {
                    logStep("", -212030793, true);
                    bindVideoAd(activity, feedPosition, container,
                            inflateLayout(activity, container,
                                    R.string.qfq_tag_gm_native_type_video,
                                    R.layout.qfq_ad_large_video),
                            ad, adInteraction, callback);
                    break;
                }
                case 16: {
                    int tagId = inflateLayout(activity, container,
                            R.string.qfq_tag_gm_native_type_vertical,
                            R.layout.qfq_ad_vertical_pic);

                    logStep("", -299788672, false);
                    bindSmallPicAd(activity, feedPosition, container, tagId, ad, adInteraction, callback);

                    break;
                }
                // For any other mode nothing is inflated or removed, so the container keeps
                // whatever it showed before.
                default:
                    logStep("", 2065507750, false);
                    TextResolver.resolve(new byte[]{}, new byte[]{});
                    break;
            }
        }
        logStep("", -669565422, true);
    }

    /**
     * Looks first for a view tagged with the shared "all" tag and otherwise for one tagged with
     * the type's own tag. It returns whichever tag was used to find or create the root. Example:
     * if the container already holds the shared layout and the mode is 4, it returns
     * qfq_tag_gm_native_type_all, and bindGroupAd then switches on that layout's group content.
     * When neither tag matches, the type layout is inflated and allTagId is returned, so that
     * layout must carry a view with that tag for the binders to find their root.
     */
    private static int inflateLayout(Activity activity, ViewGroup container, int allTagId, int resId) {
        int nativeTagId = allTagId;
        Resources resources = BaseSplashApplication.instance.getResources();
        int typeAllTagId = R.string.qfq_tag_gm_native_type_all;
        // ViewGroup.findViewWithTag tests the container itself and then its descendants, comparing
        // the tag with equals against the resolved string.
        View view = container.findViewWithTag(resources.getString(typeAllTagId));
        logStep("", -90864816, true);
        if (view != null) {
            nativeTagId = typeAllTagId;
        } else {
            view = container.findViewWithTag(BaseSplashApplication.instance.getResources().getString(nativeTagId));
        }
        traceEvent("", "", -9198839453035843702L);
        // Only when no tagged view exists is the container cleared. Reused layouts keep their
        // children and are re-bound in place.
        if (view == null) {
            // Clearing removes any previous ad layout of another type, so the container holds a
            // single ad root after inflation.
            container.removeAllViews();

            final LayoutInflater inflater = LayoutInflater.from(BaseSplashApplication.instance);

            // Inflating with the container as parent but attachToRoot false gives the view layout
            // params from the container; the explicit addView then attaches it.
            view = inflater.inflate(resId, container, false);
            container.addView(view);
        }
        traceEvent("", "", 1102898971689595478L);
        return nativeTagId;
    }

    /**
     * Finds the ad root under tagId, collects its slots by tag, and hides group and video content
     * left visible by other binds of a shared layout. It registers the ids of the slots that
     * exist, lets bindCommon do registration and text, and then loads the first image URL into
     * mainImage. nativeView must be non-null, because every lookup dereferences it.
     */
    private static void bindSmallPicAd(Activity activity, int feedPosition, @NonNull View convertView, int tagId, @NonNull TTFeedAd ad, NativeAdLoader2 adInteraction, QfqAdLoader.QfqFeedCallback callback) {
        SmallPicHolder smallHolder = new SmallPicHolder();

        traceEvent("", "", -854363328219116111L);
        // With a shared layout this finds the shared root; otherwise it finds the small, large or
        // vertical layout inflated for this mode.
        View nativeView = convertView.findViewWithTag(BaseSplashApplication.instance.getResources().getString(tagId));

        smallHolder.titleText = (TextView) nativeView.findViewWithTag(BaseSplashApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        smallHolder.sourceText = (TextView) nativeView.findViewWithTag(BaseSplashApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        smallHolder.descriptionText = (TextView) nativeView.findViewWithTag(BaseSplashApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        traceEvent("", "", 487750775560216665L);
        smallHolder.mainImage = (ImageView) nativeView.findViewWithTag(BaseSplashApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        smallHolder.iconImage = (ImageView) nativeView.findViewWithTag(BaseSplashApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        smallHolder.callToAction = nativeView.findViewWithTag(BaseSplashApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        smallHolder.logoLayout = (ViewGroup) nativeView.findViewWithTag(BaseSplashApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        smallHolder.dislikeView = nativeView.findViewWithTag(BaseSplashApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        logStep("", -2097864565, false);
        // The group and video slots exist only in layouts that hold several types. Hiding them
        // keeps an earlier group or video bind from showing under the picture.
        View groupView = nativeView.findViewWithTag(BaseSplashApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (groupView != null) {
            groupView.setVisibility(View.GONE);
        }
        View videoView = nativeView.findViewWithTag(BaseSplashApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        logStep("", -1753112030, false);
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }
        traceEvent("", "", 3308179186656537941L);

        // Each slot is registered by view id, so a slot whose view has no id would register
        // View.NO_ID.
        MediationViewBinder.Builder viewBinder = new MediationViewBinder.Builder(feedPosition);
        if (smallHolder.titleText != null) {
            viewBinder.titleId(smallHolder.titleText.getId());
        }
        if (smallHolder.sourceText != null) {
            traceEvent("", "", 529550964184621685L);
            viewBinder.sourceId(smallHolder.sourceText.getId());
        }
        if (smallHolder.descriptionText != null) {
            viewBinder.descriptionTextId(smallHolder.descriptionText.getId());
        }

        logStep("", 1684649725, false);
        // Forced visible because bindVideoAd and bindGroupAd hide this same slot when they reuse a
        // shared layout.
        if (smallHolder.mainImage != null) {
            smallHolder.mainImage.setVisibility(View.VISIBLE);
            viewBinder.mainImageId(smallHolder.mainImage.getId());
        }
        traceEvent("", "", -5593187038292403755L);
        if (smallHolder.callToAction != null) {
            viewBinder.callToActionId(smallHolder.callToAction.getId());
        }
        if (smallHolder.iconImage != null) {
            traceEvent("", "", 1189027101262007867L);
            viewBinder.iconImageId(smallHolder.iconImage.getId());
        }

        // Old children of the logo container are removed before re-binding, and bringToFront moves
        // it to the top of its parent's drawing order so it is not covered by the image.
        if (smallHolder.logoLayout != null) {
            smallHolder.logoLayout.removeAllViews();
            smallHolder.logoLayout.bringToFront();
            viewBinder.logoLayoutId(smallHolder.logoLayout.getId());
        }

        traceEvent("", "", 6673610304562474305L);
        MediationViewBinder mediationViewBinder = viewBinder.build();
        smallHolder.binder = mediationViewBinder;

        traceEvent("", "", -2864693922750795576L);
        bindCommon(activity, convertView, tagId, smallHolder, ad, mediationViewBinder, adInteraction, callback);
        // isNotEmpty is false for a null or empty list, so no image load is attempted then; only
        // the first URL is used even when the ad has several images.
        if (CollectionUtils.isNotEmpty(ad.getImageList())) {
            final String url = ad.getImageList().get(0).getImageUrl();
            QfqImageUtil.load(smallHolder.mainImage, url);
        }

        logStep("", -1091327269, true);
    }

    /**
     * Hides the main image and group slots, adds a video slot to a shared layout that lacks one,
     * then collects slots and registers mediaView as the media view before calling bindCommon.
     * Unlike the other binders it loads no images itself.
     */
    private static void bindVideoAd(Activity activity, int feedPosition, @NonNull View convertView, int tagId, @NonNull TTFeedAd ad, NativeAdLoader2 adInteraction, QfqAdLoader.QfqFeedCallback callback) {
        VideoHolder videoHolder = new VideoHolder();
        View videoView = convertView.findViewWithTag(BaseSplashApplication.instance.getResources().getString(tagId));

        traceEvent("", "", -2132598295075296830L);
        // Hidden here and made visible again only by bindSmallPicAd, so a reused shared layout
        // shows one content type at a time.
        View smallView = videoView.findViewWithTag(BaseSplashApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (smallView != null) {
            smallView.setVisibility(View.GONE);
        }
        traceEvent("", "", 7488695791811811564L);
        View groupImageView = videoView.findViewWithTag(BaseSplashApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (groupImageView != null) {
            groupImageView.setVisibility(View.GONE);
        }
        logStep("", -1586143549, true);

        // Once a slot is added, later binds of the same shared layout find it by tag and skip this
        // block, so the slot is inserted at most once. Example height: on a 1080 px screen at
        // density 3, 76 dp is 228 px, giving (1080 − 228) / 2 = 426 px after integer division. The
        // shared layout must contain the main content tag, because mainContent is used without a
        // null check.
        if ((R.string.qfq_tag_gm_native_type_all == tagId) && (videoView.findViewWithTag(BaseSplashApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video)) == null)) {
            // The shared layout has no video slot yet: add one, half of (screen width - 76dp) high
            ViewGroup mainContent = (ViewGroup) videoView.findViewWithTag(BaseSplashApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_main_content));

            LayoutInflater inflater = LayoutInflater.from(BaseSplashApplication.instance);
            FrameLayout container = (FrameLayout) inflater.inflate(R.layout.qfq_ad_tt_video, mainContent, false);

            int videoHeight = (DensityUtil.getScreenWidth(activity) - DensityUtil.dp2px(activity, 76.0F)) / 2;

            logStep("", -856530369, true);

            // Inflating with mainContent as parent normally supplies layout params. If there are
            // none, the frame is added with mainContent's default params and the computed height
            // is not applied.
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = videoHeight;
                logStep("", -707613942, false);
                container.setLayoutParams(layoutParams);
            }
            mainContent.addView(container);
        }

        videoHolder.titleText = videoView.findViewWithTag(BaseSplashApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        traceEvent("", "", -5988337475398814520L);
        videoHolder.sourceText = videoView.findViewWithTag(BaseSplashApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        videoHolder.descriptionText = videoView.findViewWithTag(BaseSplashApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        videoHolder.iconImage = videoView.findViewWithTag(BaseSplashApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        videoHolder.callToAction = videoView.findViewWithTag(BaseSplashApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        logStep("", -166016045, true);
        videoHolder.logoLayout = videoView.findViewWithTag(BaseSplashApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        videoHolder.mediaView = videoView.findViewWithTag(BaseSplashApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        videoHolder.dislikeView = videoView.findViewWithTag(BaseSplashApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        MediationViewBinder.Builder viewBinder = new MediationViewBinder.Builder(feedPosition);

        traceEvent("", "", 7173596087367202176L);
        if (videoHolder.titleText != null) {
            viewBinder.titleId(videoHolder.titleText.getId());
        }
        if (videoHolder.sourceText != null) {
            traceEvent("", "", 906669571822542062L);
            viewBinder.sourceId(videoHolder.sourceText.getId());
        }
        if (videoHolder.descriptionText != null) {
            viewBinder.descriptionTextId(videoHolder.descriptionText.getId());
        }
        traceEvent("", "", -6634146377351531339L);
        // Shown again because bindSmallPicAd and bindGroupAd hide the video slot on shared
        // layouts.
        if (videoHolder.mediaView != null) {
            videoHolder.mediaView.setVisibility(View.VISIBLE);
            viewBinder.mediaViewIdId(videoHolder.mediaView.getId());
        }
        logStep("", 997357441, false);
        if (videoHolder.callToAction != null) {
            viewBinder.callToActionId(videoHolder.callToAction.getId());
        }

        if (videoHolder.iconImage != null) {
            traceEvent("", "", 4509678364475189140L);
            viewBinder.iconImageId(videoHolder.iconImage.getId());
        }

        // Cleared and raised for the same reasons as in bindSmallPicAd, so the logo is not drawn
        // under the playing video.
        if (videoHolder.logoLayout != null) {
            videoHolder.logoLayout.removeAllViews();

            traceEvent("", "", -6040606348052701638L);
            videoHolder.logoLayout.bringToFront();
            viewBinder.logoLayoutId(videoHolder.logoLayout.getId());
        }

        MediationViewBinder mediationViewBinder = viewBinder.build();

        traceEvent("", "", 3299878393735733210L);
        bindCommon(activity, convertView, tagId, videoHolder, ad, mediationViewBinder, adInteraction, callback);
    }

    /**
     * Hides the main image and video slots, collects the title, text, icon, call-to-action, logo
     * and three image slots, and builds the binder. After bindCommon it loads the first three
     * image URLs. The root found under tagId must exist, because every lookup dereferences it.
     */
    private static void bindGroupAd(Activity activity, int feedPosition, @NonNull View convertView, int tagId, @NonNull TTFeedAd ad, NativeAdLoader2 adInteraction, QfqAdLoader.QfqFeedCallback callback) {
        GroupPicHolder groupHolder = new GroupPicHolder();
        View groupView = convertView.findViewWithTag(BaseSplashApplication.instance.getResources().getString(tagId));

        // Only the shared layout has hideable group content, and it may have been hidden by a
        // small-picture or video bind. The group content view is expected to exist here, since
        // there is no null check.
        if (R.string.qfq_tag_gm_native_type_all == tagId) {
            logStep("", 1612349167, false);
            View content = groupView.findViewWithTag(BaseSplashApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
            content.setVisibility(View.VISIBLE);
        }

        logStep("", -310851795, true);
        View smallView = groupView.findViewWithTag(BaseSplashApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (smallView != null) {
            smallView.setVisibility(View.GONE);
        }
        View videoView = groupView.findViewWithTag(BaseSplashApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));

        traceEvent("", "", -8292000799474012733L);
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }
        traceEvent("", "", 6880449157473080781L);
        groupHolder.titleText = groupView.findViewWithTag(BaseSplashApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        groupHolder.sourceText = groupView.findViewWithTag(BaseSplashApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        groupHolder.descriptionText = groupView.findViewWithTag(BaseSplashApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        groupHolder.iconImage = groupView.findViewWithTag(BaseSplashApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        traceEvent("", "", -7765200581739107772L);
        groupHolder.callToAction = groupView.findViewWithTag(BaseSplashApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        groupHolder.logoLayout = groupView.findViewWithTag(BaseSplashApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        groupHolder.groupImage1 = groupView.findViewWithTag(BaseSplashApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image1));
        groupHolder.groupImage2 = groupView.findViewWithTag(BaseSplashApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image2));
        logStep("", 1376494318, false);
        groupHolder.groupImage3 = groupView.findViewWithTag(BaseSplashApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image3));
        groupHolder.dislikeView = groupView.findViewWithTag(BaseSplashApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        MediationViewBinder.Builder viewBinder = new MediationViewBinder.Builder(feedPosition);
        logStep("", -843798943, true);
        if (groupHolder.titleText != null) {
            viewBinder.titleId(groupHolder.titleText.getId());
        }
        if (groupHolder.sourceText != null) {
            logStep("", -675153433, true);
            viewBinder.sourceId(groupHolder.sourceText.getId());
        }
        if (groupHolder.descriptionText != null) {
            viewBinder.descriptionTextId(groupHolder.descriptionText.getId());
        }
        traceEvent("", "", 6316770749465245600L);
        // The first group image also serves as the binder's main image slot, besides being
        // registered below as groupImage1.
        if (groupHolder.groupImage1 != null) {
            viewBinder.mainImageId(groupHolder.groupImage1.getId());
        }
        if (groupHolder.callToAction != null) {
            logStep("", -404993090, true);
            viewBinder.callToActionId(groupHolder.callToAction.getId());
        }
        if (groupHolder.iconImage != null) {
            viewBinder.iconImageId(groupHolder.iconImage.getId());
        }
        traceEvent("", "", -3559914645142350140L);
        if (groupHolder.logoLayout != null) {
            groupHolder.logoLayout.removeAllViews();
            groupHolder.logoLayout.bringToFront();
            viewBinder.logoLayoutId(groupHolder.logoLayout.getId());
        }
        if (groupHolder.groupImage1 != null) {
            viewBinder.groupImage1Id(groupHolder.groupImage1.getId());
        }
        traceEvent("", "", 4344920344160591766L);
        if (groupHolder.groupImage2 != null) {
            viewBinder.groupImage2Id(groupHolder.groupImage2.getId());
        }
        if (groupHolder.groupImage3 != null) {
            logStep("", -246038106, true);
            viewBinder.groupImage3Id(groupHolder.groupImage3.getId());
        }

        MediationViewBinder mediationViewBinder = viewBinder.build();
        groupHolder.binder = mediationViewBinder;

        traceEvent("", "", 12833822877601093L);
        bindCommon(activity, convertView, tagId, groupHolder, ad, mediationViewBinder, adInteraction, callback);
        // Images load only when the list holds at least three entries. With two images none are
        // loaded, and each of the three URLs is skipped individually when null.
        if (ad.getImageList() != null && ad.getImageList().size() >= 3) {
            final String url1 = ad.getImageList().get(0).getImageUrl();
            String url2 = ad.getImageList().get(1).getImageUrl();

            traceEvent("", "", -8181690767425465332L);
            String url3 = ad.getImageList().get(2).getImageUrl();

            if (url1 != null) {
                QfqImageUtil.load(groupHolder.groupImage1, url1);
            }
            logStep("", 949412107, true);
            if (url2 != null) {
                QfqImageUtil.load(groupHolder.groupImage2, url2);
            }
            logStep("", -343502401, true);
            if (url3 != null) {
                QfqImageUtil.load(groupHolder.groupImage3, url3);
            }
        }

        traceEvent("", "", -6943040323016200529L);
    }

    /**
     * Called from the dislike dialog's selection callback; it has the same effect as
     * hideOnDislike, hiding the root and notifying a native feed callback.
     */
    public static void notifyDislike(View rootView, QfqAdLoader.QfqFeedCallback callback) {
        hideOnDislike(rootView, callback);
    }

    /**
     * Runs after a type binder has filled the holder and built the binder, in this order: dislike
     * wiring, click and creative lists, registration with adInteraction, text fields, icon, and
     * call-to-action text.
     */
    private static void bindCommon(Activity act, View rootView, int tagId, FeedViewHolder holder, TTFeedAd ad, MediationViewBinder mediationViewBinder, NativeAdLoader2 adInteraction, QfqAdLoader.QfqFeedCallback callback) {
        TextResolver.resolve(new byte[]{}, new byte[]{});
        String logDislike = TextResolver.resolve(new byte[]{}, new byte[]{}) + ad.getMediationManager().hasDislike();

        logStep("", -511610252, true);
        String logTitle = TextResolver.resolve(new byte[]{}, new byte[]{}) + ad.getSource();
        // A click shows the SDK's dislike dialog only when the mediation manager reports dislike
        // support and a dialog is returned. Otherwise the ad is hidden at once. Choosing a reason
        // hides the ad, and cancelling leaves it shown.
        if (holder.dislikeView != null) {
            holder.dislikeView.setVisibility(View.VISIBLE);
            holder.dislikeView.setOnClickListener(v -> {
                TTAdDislike dislikeDialog = null;
                if (ad.getMediationManager().hasDislike()) {
                    dislikeDialog = ad.getDislikeDialog(act);
                }
                logStep("", -1703111453, false);
                if (dislikeDialog != null) {
                    dislikeDialog.showDislikeDialog();
                    dislikeDialog.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onShow() {

                        }

                        @Override
                        public void onSelected(int position, String value, boolean enforce) {
                            notifyDislike(rootView, callback);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    traceEvent("", "", 5662374610778181486L);
                    hideOnDislike(rootView, callback);
                }
            });
        }
        traceEvent("", "", -7963387116735086048L);
        List<View> clickViews = new ArrayList<>();
        // Without a call-to-action view, the whole root, the title, the description and the type's
        // image or media views are clickable. With one, only that view is passed as a click view.
        if (holder.callToAction == null) {
            clickViews.add(rootView);
            clickViews.add(holder.titleText);
            logStep("", -1064101561, false);
            clickViews.add(holder.descriptionText);
            if (holder instanceof SmallPicHolder) {
                clickViews.add(((SmallPicHolder) holder).mainImage);
            } else {
                traceEvent("", "", -4006130156916866309L);
                if (holder instanceof VideoHolder) {
                    clickViews.add(((VideoHolder) holder).mediaView);
                } else if (holder instanceof GroupPicHolder) {
                    clickViews.add(((GroupPicHolder) holder).groupImage1);

                    traceEvent("", "", -286478134072538765L);
                    clickViews.add(((GroupPicHolder) holder).groupImage2);
                    clickViews.add(((GroupPicHolder) holder).groupImage3);
                }
            }
        } else {
            clickViews.add(holder.callToAction);
        }
        // The call-to-action view is always the only entry in the creative list.
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(holder.callToAction);
        traceEvent("", "", 6627301623784329274L);
        // Registration happens only for a FrameLayout root. Both the root and the tagged ad view
        // are made visible first, undoing a GONE set by hideOnDislike on an earlier ad. The tagged
        // view is registered as the ad container if it is itself a FrameLayout, otherwise the root
        // is.
        if (rootView instanceof FrameLayout) {
            if (rootView.getVisibility() != View.VISIBLE) {
                rootView.setVisibility(View.VISIBLE);
            }
            View tagView = rootView.findViewWithTag(BaseSplashApplication.instance.getResources().getString(tagId));
            if (tagView.getVisibility() != View.VISIBLE) {
                logStep("", -966659914, false);
                tagView.setVisibility(View.VISIBLE);
            }
            adInteraction.registerViewForInteraction(act, (ViewGroup) (tagView instanceof FrameLayout ? tagView : rootView), clickViews, creativeViews, null, null, mediationViewBinder);
        } else {
            // Here the ad is not registered for clicks, but the texts and icon below are still
            // filled in.
            ToastUtils.showShort(TextResolver.resolve(new byte[]{}, new byte[]{}));
            logStep("", 1082731425, true);
            Log.e(logTag,
                    TextResolver.resolve(new byte[]{}, new byte[]{}));
        }

        if (holder.titleText != null) {
            traceEvent("", "", 1976094864373750184L);
            holder.titleText.setText(ad.getTitle());
        }
        if (holder.descriptionText != null) {
            holder.descriptionText.setText(ad.getDescription());
        }
        traceEvent("", "", 7584851726329534783L);
        if (holder.sourceText != null) {
            // An empty or null source is replaced by a fixed resolved string so the field is not
            // left blank.
            holder.sourceText.setText(TextUtils.isEmpty(ad.getSource()) ? TextResolver.resolve(new byte[]{}, new byte[]{}) : ad.getSource());
        }
        logStep("", -151568833, false);
        String logoUrl = null;

        // The icon is loaded only when the ad has an icon with a non-null URL; otherwise the icon
        // view keeps its previous image.
        if (ad.getIcon() != null) {
            logoUrl = ad.getIcon().getImageUrl();
        }
        if (logoUrl != null) {
            QfqImageUtil.load(holder.iconImage, logoUrl);
        }
        logStep("", 585988549, true);
        String buttonText = ad.getButtonText();
        if (holder.callToAction != null) {
            // Every branch makes the call-to-action visible. Type 4 and unlisted types show the
            // ad's button text or a fallback when it is empty, while type 5 always shows a fixed
            // resolved string and ignores the button text. Button is a TextView subclass, so
            // either branch sets the same text.
            switch (ad.getInteractionType()) {
                case 4:
                    traceEvent("", "", 5863325264299355851L);
                    holder.callToAction.setVisibility(View.VISIBLE);
                    if (holder.callToAction instanceof Button) {
                        ((Button)  holder.callToAction).setText(TextUtils.isEmpty(buttonText) ? TextResolver.resolve(new byte[]{}, new byte[]{}) : buttonText);
                    } else if (holder.callToAction instanceof TextView) {
                        traceEvent("", "", 3121847277919249238L);
                        ((TextView) holder.callToAction).setText(TextUtils.isEmpty(buttonText) ? TextResolver.resolve(new byte[]{}, new byte[]{}) : buttonText);
                    }
                    break;
                case 5:
                    traceEvent("", "", 5722984714234326373L);
                    holder.callToAction.setVisibility(View.VISIBLE);
                    if (holder.callToAction instanceof Button) {
                        ((Button)  holder.callToAction).setText(TextResolver.resolve(new byte[]{}, new byte[]{}));
                    } else if (holder.callToAction instanceof TextView) {
                        logStep("", 1029051721, false);
                        ((TextView) holder.callToAction).setText(TextResolver.resolve(new byte[]{}, new byte[]{}));
                    }
                    break;
                default:
                    holder.callToAction.setVisibility(View.VISIBLE);
                    logStep("", -778146085, false);
                    if (holder.callToAction instanceof Button) {
                        ((Button)  holder.callToAction).setText(TextUtils.isEmpty(buttonText) ? TextResolver.resolve(new byte[]{}, new byte[]{}) : buttonText);
                    } else if (holder.callToAction instanceof TextView) {
                        ((TextView) holder.callToAction).setText(TextUtils.isEmpty(buttonText) ? TextResolver.resolve(new byte[]{}, new byte[]{}) : buttonText);
                    }
                    break;
            }
        }
    }

    /**
     * GONE also releases the root's layout space in its parent. Only a QfqNativeFeedCallback is
     * told about the dislike; a null callback or any other callback type gets no notification.
     */
    private static void hideOnDislike(View rootView, QfqAdLoader.QfqFeedCallback callback) {
        if (rootView != null) {
            logStep("", -1602286371, true);
            rootView.setVisibility(View.GONE);
        }
        if (callback != null && callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
            ((QfqAdLoader.QfqNativeFeedCallback) callback).onDislike();
        }

        traceEvent("", "", 6268120559364195054L);
    }

    /**
     * Returns an empty string for any arguments; every call in this class ignores the result.
     */
    public static String logStep(String label, int code, boolean flag){ return ""; }

    /**
     * Returns the same fixed int for any arguments; every call in this class ignores the result.
     */
    public static int traceEvent(String label, String detail, long code){ return 2104369021; }
}
