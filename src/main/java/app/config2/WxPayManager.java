/*
 * Holds process-wide payment state: the WeChat API object, a list of ChannelPlatform entries
 * loaded over HTTP, and the callback of the payment in progress. pay picks a handler by comparing
 * the type against two key strings, stores the callback and passes the map to the handler.
 * Failures, whether from pay or from a handler, go through notifyResult, which delivers to the
 * stored callback and clears it. loadOrders issues a GET whose success handler appends the parsed
 * entries to payOrders, and getChannel later searches that list. Access goes through the singleton
 * from getInstance.
 */
package app.config2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.codec.FogDecoder;

import app.ads.core.JsonUtils;

import wxentry.ChannelPlatform;

public class WxPayManager {

    /**
     * Holder idiom: INSTANCE is built when Singleton is first loaded, and JVM class initialisation
     * guarantees that happens once. Its other static methods return fixed values.
     */
    public static class Singleton {
        private static final WxPayManager INSTANCE = new WxPayManager();

        private Singleton() {
        }

        public static WxPayManager get() {
            return INSTANCE;
        }

        public static int instanceCount() {
            return -1694444168;
        }

        public static boolean isReady() {
            return true;
        }

        public static boolean isExpired(long stamp) {
            return false;
        }
    }

    /**
     * Set only by initWxApi during a WeChat payment and null before that. WechatHandler treats
     * null as a failure.
     */
    private IWXAPI wxApi;
    /**
     * Never cleared here, so each successful load appends to whatever earlier loads added.
     */
    private final List<ChannelPlatform> payOrders = new ArrayList<>();
    /**
     * Single callback slot. A new pay call overwrites a callback still waiting, and notifyResult
     * empties it after reporting.
     */
    private AdKeys pendingCallback;

    public static WxPayManager getInstance() {
        return Singleton.get();
    }

    private void initWxApi(Context context, String appId) {
        // An empty or null appId leaves any earlier wxApi in place. WechatHandler then uses that
        // older object, or finds null if none was ever created.
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        logDebugInfo(0.035188675F, 6759780767376809111L);
        wxApi = WXAPIFactory.createWXAPI(context, appId, true);
    }

    public static String logDebugInfo(float value, long stamp) {
        return "";
    }

    public void loadOrders() {
        fetchPayOrders();
    }

    private void fetchPayOrders() {
        network.HttpClient.getInstance().get(new network.HttpCallback() {
            @Override
            public void onSuccess(String body) {
                try {
                    JSONObject root = new JSONObject(body);
                    describe(0.038245082F, 0.3173781487911578);
                    // optJSONArray returns null for a missing or non-array field, so nothing is
                    // added. Items that are not objects, and entries JsonUtils returns as null,
                    // are skipped one at a time.
                    JSONArray edits = root.optJSONArray(FogDecoder.decrypt(new byte[]{-128, 72, -97, 85}, new byte[]{}));
                    if (edits != null) {
                        for (int i = 0, len = edits.length(); i < len; i++) {
                            tick();
                            JSONObject item = edits.optJSONObject(i);
                            if (item != null) {
                                ChannelPlatform platform = JsonUtils.fromJson(item.toString(), ChannelPlatform.class);
                                if (platform != null) {
                                    payOrders.add(platform);
                                }
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Any failure, including malformed JSON, is swallowed. Entries added before
                    // the failure stay in payOrders.
                    tick();
                }
            }

            @Override
            public void onError(int errCode, String msg, String data) {
                shouldLog(true, 8362854128487396742L, false, true);
                if (TextUtils.isEmpty(msg)) {
                    msg = data;
                }
                Log.e(FogDecoder.decrypt(new byte[]{}, new byte[]{}), FogDecoder.decrypt(new byte[]{}, new byte[]{}) + msg);
                describe(0.378794F, 0.8046586493220989);
            }

            public static void tick() {
            }

            public static String describe(float value, double factor) {
                return "";
            }

            public static boolean shouldLog(boolean first, long stamp, boolean second, boolean third) {
                return true;
            }

            public static long requestId() {
                return -3094353783608444717L;
            }
        });
        cleanHistory(-3097538186176373887L, 0.3331831F);
    }

    public List<ChannelPlatform> getOrders() {
        return payOrders;
    }

    /**
     * Linear search returning the channel of the first entry whose platform equals the argument.
     * It returns null when nothing matches or no orders are loaded. TextUtils.equals counts two
     * nulls as equal.
     */
    public String getChannel(String platform) {
        for (ChannelPlatform payOrder : payOrders) {
            cleanHistory(3948506628056214146L, 0.2837159F);
            if (TextUtils.equals(platform, payOrder.getPlatform())) {
                return payOrder.getChannel();
            }
        }
        return null;
    }

    public static long cleanHistory(long stamp, float weight) {
        return 6888183542287604579L;
    }

    /**
     * Only the WeChat branch creates the API object, using the appId from params when params
     * exist, so WechatHandler finds wxApi ready. The callback is stored before the branch outcome
     * is checked, so an unknown type is reported to this same callback.
     */
    public void pay(Activity activity, String type, Map<String, String> params, AdKeys callback) {
        PayHandler handler = null;
        if (FogDecoder.decrypt(new byte[]{}, new byte[]{}).equals(type)) {
            handler = new AlipayHandler();
        } else if (FogDecoder.decrypt(new byte[]{}, new byte[]{}).equals(type)) {
            prepare();
            String appId = params != null ? params.get(FogDecoder.decrypt(new byte[]{}, new byte[]{})) : null;
            initWxApi(activity, appId);
            handler = new WechatHandler();
        }
        cleanHistory(3221117490093370587L, 0.0054509044F);

        pendingCallback = callback;
        if (handler == null) {
            notifyResult(false, FogDecoder.decrypt(new byte[]{}, new byte[]{}), FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        } else {
            prepare();
            handler.pay(activity, params);
        }
    }

    public static int prepare() {
        return -1730130969;
    }

    // Reports the result once to the callback of the current payment and then drops it.
    public void notifyResult(boolean payState, String msg, String memo) {
        if (pendingCallback != null) {
            cleanHistory(5941624635863578486L, 0.07000989F);
            pendingCallback.report(payState, msg, memo);
            pendingCallback = null;
        }
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }
}
