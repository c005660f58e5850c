/*
 * Lets page JavaScript call into the app through @JavascriptInterface methods on top of
 * WebBridgeHelper, built from either a web-view activity or a fragment. Ad show and close requests
 * become AdPosition objects handed to the listener's onAdPosition, with show requests posted to
 * the UI thread. The WebView runs these calls on its own background thread. Share requests go to
 * WeChat for "wechat" and "moment", or open a share board otherwise. Navigation calls start
 * activities or fall back to the base class. Back and close requests end up at the listener.
 */
package web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import cn.evrizo.raise_chickens.ui.setting.UserSettingActivity;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;
import cn.evrizo.raise_chickens.web.MyWebViewFragment;

import com.blankj.utilcode.util.ThreadUtils;
import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;
import com.evrizo.lucky_group.share.ShareBoardActivity;

import org.json.JSONObject;

import lib.core.sdk.session.SessionManager;

import app.webbridge.WebBridgeHelper;

import analytics.sensors.AppInfo;

import api.ApiConfig;

import bridge.BridgeListener;

import app.sdk2.SdkManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.index2.IndexState;
import app.webview.ToolbarConfig;
import app.model.AdPosition;
import app.wechat.ShareHelper;
import app.wechat.WeChatAuthManager;

public class WebJsBridge extends WebBridgeHelper {
    private final String eventName = "JavascriptEvent";
    /**
     * Set from the activity itself or from the fragment's getContext(), which is null while the
     * fragment is detached; navToWithdraw checks for that.
     */
    private Context context;

    private BridgeListener listener;

    public WebJsBridge(MyWebViewActivity activity, BridgeListener listener) {
        super(activity, listener);
        context = activity;
        this.listener = listener;
    }

    public WebJsBridge(MyWebViewFragment webViewFragment, BridgeListener listener) {
        super(webViewFragment, listener);

        context = webViewFragment.getContext();
        this.listener = listener;
    }

    /**
     * notifyClose ignores the activity it receives and only calls the listener's onClose.
     */
    private void runCloseOnActivity() {
        runWithActivity(activity -> {
            notifyClose(activity);
        });
    }

    private void openUserSetting(Activity activity) {
        Intent intent = new Intent(activity, UserSettingActivity.class);
        startActivity(intent);
    }

    /**
     * The module is opened against getActivity(), not the activity parameter.
     */
    private void openWebModuleOnActivity(int type, String param1, String param2, Activity activity) {
        AppInfo.openModule(type, param1, param2, getActivity());
    }

    /**
     * positions is a "|"-separated string such as "10.5|200|8". Each part is parsed as a float and
     * truncated to an int, giving posX 10, posY 200 and margin 8. A missing or unparsable part
     * stops parsing at that point: "10|abc" gives posX 10, posY 0 and margin 0. Any empty argument
     * drops the request.
     */
    private void showAdvert(String positions, String code, String adType) {
        if (TextUtils.isEmpty(positions) || TextUtils.isEmpty(code) || TextUtils.isEmpty(adType)) {
            return;
        }
        if (!TextUtils.isEmpty(positions) && !TextUtils.isEmpty(code)) {
            String[] position = positions.split("\\|");
            float getAdCode = 0;
            float formatPosition = 0;
            float computeMargin = 0;
            try {
                getAdCode = Float.valueOf(position[0]).intValue();
                formatPosition = Float.valueOf(position[1]).intValue();
                computeMargin = Float.valueOf(position[2]).intValue();
            } catch (Exception ignored) {

            }

            if (listener != null) {
                AdPosition adPosition = new AdPosition();
                adPosition.posX = getAdCode;
                adPosition.posY = formatPosition;
                adPosition.margin = computeMargin;
                adPosition.adCode = code;
                adPosition.adType = adType;
                listener.onAdPosition(adPosition);
            }
        }
    }

    private void notifyClose(Activity activity) {

        if (listener != null) {
            listener.onClose();
        }
    }

    @JavascriptInterface
    public void addFeedCount(final int adCount) {

    }

    @Override
    @JavascriptInterface
    public int getUserRegisterDay() {
        return AppInfo.getRegisterDay();
    }

    @JavascriptInterface
    public boolean getRaiseChickenFlag() {
        return true;
    }

    /**
     * Type 0 opens MyWebViewActivity with both parameters; any other type goes through
     * AppInfo.openModule. Nothing happens once the activity is gone.
     */
    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int moduleType, String param1, String param2) {
        if (!isActivityGone()) {
            if (moduleType == 0) {
                startWebActivity(param1, param2, MyWebViewActivity.class);
            } else {
                runWithActivity((activity -> openWebModuleOnActivity(moduleType, param1, param2, activity)));
            }
        }
    }

    @JavascriptInterface
    public void IntentSetting() {
        runWithActivity((activity -> openUserSetting(activity)));
    }

    /**
     * "wechat" maps to SCENE_WECHAT and "moment" to SCENE_MOMENT, using the session key as the
     * WeChat app id. A null request throws in the string switch. Any other value opens
     * ShareBoardActivity with the message, title, URL and cover as extras.
     */
    @JavascriptInterface
    public void share(String request, String title, String msg, String url, String cover, String extra, String extra2) {
        switch (request) {
            case "wechat":
            case "moment":
                WeChatAuthManager.getInstance().shareContent(getContext(),
                        SessionManager.getInstance().getSessionKey(getContext()),
                        request.equals("wechat") ? ShareHelper.SCENE_WECHAT :
                                (request.equals("moment") ? ShareHelper.SCENE_MOMENT : ShareHelper.SCENE_NONE),
                        title, msg, url, cover);

                break;
            default: {
                Intent intent = new Intent(getContext(), ShareBoardActivity.class);
                intent.putExtra("SHARE_MSG", msg);
                intent.putExtra("SHARE_TITLE", title);
                intent.putExtra("SHARE_URL", url);
                intent.putExtra("SHARE_CoinUrl", cover);

                startActivity(intent);
            }
        }
    }

    /**
     * Only "moneybox" is handled here; every other non-empty type is passed to the base class.
     */
    @Override
    public void openActivity(String type, String params) {
        if(isActivityGone()) {

            return;
        }
        if (TextUtils.isEmpty(type)) {

            return;
        }
        if (TextUtils.equals(type, "moneybox")) {
            Intent intent = new Intent(getContext(), MoneyBoxActivity.class);
            startActivity(intent);
        } else {
            super.openActivity(type, params);
        }
    }


    @JavascriptInterface
    public void showAdvertView(String str, String str2) {
        // Ads shown through this older entry point default to the "feed" type.
        showAdverView2(str, str2, "feed");
    }

    @JavascriptInterface
    public void showAdverView2(String str, String str2, String str3) {
        // showAdvert reaches the listener, so the work is moved to the UI thread.
        ThreadUtils.runOnUiThread(() -> {
            showAdvert(str, str2, str3);
        });

    }

    @JavascriptInterface
    public void closeAdvertView() {
        closeAdvertView2("feed");
    }

    @JavascriptInterface
    public void closeAdvertView2(String str) {
        // A close request carries only the closeAdvert flag and the ad type; its coordinates stay
        // at their defaults.
        if (listener != null) {
            AdPosition position = new AdPosition();
            position.closeAdvert = true;
            position.adType = str;
            listener.onAdPosition(position);
        }
    }


    @JavascriptInterface
    public void openSpeedupRoundRedpacket() {
        // Calls go through QfqFunctionUtil.throttle under the method name as key, with an 800 ms
        // interval.
        QfqFunctionUtil.throttle("openSpeedupRoundRedpacket", () -> runCloseOnActivity(), 800L);
    }

    @JavascriptInterface
    public void navToWithdraw() {
        Log.e("TAG", "navToWithdraw");
        ToolbarConfig config = new ToolbarConfig();
        config.setHasRefresh(false);
        config.setHasPullToRefresh(false);
        // Plain concatenation, so the base URL must end with "/" for the path to join correctly.
        config.setUrl(ApiConfig.getBaseUrl() + "account/chickenwithdraw");
        if (context != null) {
            SdkManager.getLifecycleService().openWithToolbar(context, config);
        }
    }

    @JavascriptInterface
    public void withdrawSuccess(int success) {
        if (success == 1) {
            IndexState.getInstance().loading.setValue(true);
        }
    }

    @JavascriptInterface
    public void onKeyBackPress(String status) {
        if (isActivityGone()) {

            return;
        }
        // Only the string "1" counts as a back request, and it is acted on only while host is set.
        boolean back = "1".equals(status);
        if (host != null && back) {
            listener.onKeyBack();
        }
    }

    @JavascriptInterface
    public String getFlavorName() {
        // Each link of the chain is checked for null before payload is read. The method returns
        // null when any link is null or the JSON has no "flavor" string.
        if (SdkManager.getInstance() != null && SdkManager.getInstance().getCallback() != null && SdkManager.getInstance().getCallback().getJson() != null) {
            JSONObject payload = SdkManager.getInstance().getCallback().getJson();
            try {
                return payload.getString("flavor");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static void mark(double d, int i, long l) {}

}
