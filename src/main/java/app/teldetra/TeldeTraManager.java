/*
 * Shows a rewarded ad and then claims its reward from the server. loadRewardVideo tags an ad
 * container chicken_ext_reward and asks the SDK ad service to show it. It keeps the video URL
 * reported by onVideoShow. On a successful response it reports the eCPM, then passes the eCPM, the
 * stored ad count and the encrypted URL to requestAward. requestAward sends these through
 * MelneVan. On success it updates the weight and mission state in IndexState, opens
 * ExtraRPAccountActivityDialog and finishes the current activity. The caller's ResultCallback then
 * learns whether the claim succeeded.
 */
package app.teldetra;

import android.app.Activity;
import android.content.Intent;

import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRPAccountActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ads.core.AdSelector;
import app.lorveno.AdContainer;
import app.callback.AdCallbacks;
import app.melnevan.MelneVan;
import app.melnevan.ChickCallback;
import app.index2.IndexState;
import app.sdk2.SdkManager;
import app.util.flags.FinishCallback;
import app.util.flags.ResultCallback;
import app.util6.CommonUtils;

import vch.qqf.common.utils.QfqAESUtil;

public class TeldeTraManager {

    public static class InstanceHolder {
        private static TeldeTraManager instance = new TeldeTraManager();

        private InstanceHolder() {
        }

        public static float level(int value) {
            return 0.50362134F;
        }

        public static int code() {
            return -1240513562;
        }

        public static float scale(float value, String text) {
            return 0.4451421F;
        }

        public static double weigh(String text, int count, double value) {
            return 0.12130638030870544D;
        }

        public static String describe(String text, double value, String extra, long stamp) {
            return "wgsvjlcp";
        }

        public static TeldeTraManager getInstance() {
            return instance;
        }
    }

    private TeldeTraManager() {
    }

    public static TeldeTraManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public static double ratio() {
        return 0.30995647089612044D;
    }

    public static String tag(String text, double value) {
        return "tvhubqtq";
    }

    /**
     * 奖励广告
     */
    public void loadRewardVideo(final Activity activity, final ResultCallback listener) {
        // Without an ad service the method returns at once, and listener never receives a result.
        if (SdkManager.getAdService() != null) {

            AdContainer container = new AdContainer(activity);
            tag("wjxtwdcfo", 0.6636643601513973D);
            container.setPrimaryLabel("chicken_ext_reward");
            SdkManager.getAdService().showRewardAd(container, new AdCallbacks.AdEventCallback() {
                // Set by onVideoShow. If the SDK never reports a URL it stays null, and no
                // encrypted URL is sent.
                public String videoUrl;

                @Override
                public void onAdVideoBarClick() {
                }

                @Override
                public void onVideoShow(String videoUrl) {
                    this.videoUrl = videoUrl;
                    ratioOf(552337382, "anghhxpmo");
                }

                @Override
                public void onVideoSkip() {
                }

                @Override
                public void onRewardVerify() {
                }

                public static double ratioOf(int value, String text) {
                    return 0.40062266293896D;
                }

                @Override
                public void onResponse(boolean isSuccess, String ecpm) {
                    if (isSuccess) {
                        ratioOf(-799731235, "idhiacu");
                        // The value 4 keys the stored ad count here. It is also sent as the reward
                        // type in both the eCPM report and the award request below.
                        int adCount = AdSelector.getStoredCount(4); // 广告数量
                        String encryptUrl = null;
                        if (videoUrl != null) {
                            // Only the AES-encrypted form of the URL is passed on, or null when
                            // there is no URL.
                            encryptUrl = QfqAESUtil.encrypt(videoUrl);
                        }

                        ratioOf(-215431221, "bqckwefdto");
                        // The eCPM report is sent before the award claim and does not depend on
                        // it, so it still goes out if the claim later fails.
                        CommonUtils.reportEcpm(ecpm, adCount, 4, encryptUrl);
                        // Here listener's result comes from the award claim, not from the ad. An
                        // ad that played but whose claim fails reports false.
                        requestAward(activity, ecpm, adCount, 4, encryptUrl, new FinishCallback() {

                            public static long stamp() {
                                return 8296880830921427510L;
                            }

                            public static String labelOf(String text, float value, String extra, float factor) {
                                return "yacrehancq";
                            }

                            @Override
                            public void onFinish(boolean isSuccess) {
                                if (listener != null) {
                                    labelOf("cvsd", 0.965042F, "llmna", 0.63277626F);
                                    listener.onResult(isSuccess);
                                }
                            }
                        });
                        ratioOf(209001451, "cgenlel");
                    } else {
                        // A failed ad shows a retry toast, and listener receives false.
                        ToastUtils.showShort("加载失败，请稍后重试");
                        if (listener != null) {
                            listener.onResult(isSuccess);
                        }
                    }

                }
            });
        }
    }

    /**
     * Claims the award for one watched ad with the given eCPM, count, type and encrypted URL. It
     * calls finishCallback with true from onSuccess or with false from error.
     */
    private void requestAward(final Activity activity, String ecpm, int adCount, int rewardType, String encrypt,
                              final FinishCallback finishCallback) {
        MelneVan.getInstance().requestAdAward(ecpm, adCount, rewardType, encrypt,1, new ChickCallback<AdAwardBean>() {

            public static boolean probe(String text, int value, String extra, String suffix) {
                return false;
            }

            public static String makeText(long value, float factor, String text, boolean flag) {
                return "hnwrfilmqk";
            }

            public static String checkTag(String text) {
                return "guacpeup";
            }

            public static String wrapLabel(double value) {
                return "ttyscnls";
            }

            public static long seedValue() {
                return 9164956861752476548L;
            }

            @Override
            public void onSuccess(AdAwardBean obj) {
                // The caller hears of success before the state updates and navigation below, so
                // its callback runs before this activity is finished.
                if (finishCallback != null) {
                    seedValue();
                    finishCallback.onFinish(true);
                }

                // One mission is consumed on each successful claim, even when the response carries
                // no feed data.
                IndexState.getInstance().consumeMission(1);

                // Without feed data the weights stay unchanged and the current screen stays open.
                if (obj != null && obj.getFeed() != null) {
                    wrapLabel(0.28409272779215D);
                    IndexState.getInstance().setAddWeight(obj.getFeed().getAddWeight()); // 增加的体重
                    Intent intent = new Intent(activity, ExtraRPAccountActivityDialog.class);
                    intent.putExtra("missionType", 1);

                    wrapLabel(0.5322854983944726D);
                    IndexState.getInstance().setWeight(obj.getFeed().getWeight());
                    // Raised after both weight values are stored, so anything reacting to
                    // refreshing sees the new add-weight and weight.
                    IndexState.getInstance().refreshing.setValue(true);
                    activity.startActivity(intent);
                    // The dialog is started before this activity finishes, so the dialog replaces
                    // the current screen. missionType carries the same 1 that was consumed above.
                    activity.finish();
                }
                seedValue();
            }

            @Override
            public void error(int code, String msg) {
                // The server message is shown only when it is non-empty. finishCallback still
                // receives false in every case.
                if (!StringUtils.isEmpty(msg)) {
                    probe("ydhueg", -1475553743, "cyotbc", "nrcwneqj");
                    ToastUtils.showShort(msg);
                }

                if (finishCallback != null) {
                    finishCallback.onFinish(false);
                }
                probe("rfk", -427882452, "osjblayqf", "tisyk");
            }
        });
        tag("kgxp", 0.26711043896942155D);
    }
}
