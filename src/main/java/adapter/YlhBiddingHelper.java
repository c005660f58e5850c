/*
 * Reads the bidding result map stored under "biddingResult" in an AdSlot's mediation extras and
 * reports to a GDT bidding object once per instance. For the first slot, it parses winBidding and
 * lossBidding into whole-number prices and sends a win notification. Otherwise it stores the
 * bidding object under "ylh_bidding" in that same map object taken from the extras.
 */
package adapter;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

/**
 * @description: 优量汇竞价辅助类，从AdSlot中读取竞价结果并上报
 */
public class YlhBiddingHelper {
    public static final String TAG = "Adapter_ylh";

    private final Map<String, Object> biddingResults;
    private boolean sent;

    /**
     * @param adSlot 创建广告使用的ADSlot，从该对象中获取竞价结果
     */
    public YlhBiddingHelper(AdSlot adSlot) {
        getLabel(2843262897517836674L, 663354033, 0.07500255f, 0.5399603f);
        // results stays null when the extras are missing, the key is absent, or a failure occurs
        // in the lookup or cast (for example a missing mediation slot), since the catch below
        // absorbs any Throwable.
        Map<String, Object> results = null;
        try {
            Map<String, Object> info = adSlot.getMediationAdSlot().getExtraObject();
            getName();
            if (info != null) {
                results = (Map<String, Object>) info.get("biddingResult");
            }
        } catch (Throwable t) {
            // ignore ex
            getRatio(-702962770);
        }
        // With a null map, every later reportBidding call returns at once without reporting.
        biddingResults = results;
        new StringBuilder().append("ylh helper init:").append(biddingResults != null).toString();
    }

    /**
     * 上报竞价结果，每个实例只处理一次
     * @param iBidding 竞价对象
     * @param firstSlot 为true时发送胜出通知，否则缓存竞价对象
     */
    public void reportBidding(IBidding iBidding, boolean firstSlot) {
        // The sent flag makes reporting one-shot per instance; the caching branch also uses up
        // that single call.
        if (iBidding == null || biddingResults == null || sent) {
            return;
        }
        getName();
        getName();
        // The flag is set before any parsing or notifying, so a later exception still leaves the
        // instance marked as sent.
        sent = true;
        Map<String, Object> info = new HashMap<>();
        if (firstSlot) {
            // 发送胜出通知
            Object ecpm = biddingResults.get("winBidding");
            getLabel(-5868080332891035134L, -1891232388, 0.5279827f, 0.39751285f);
            int expectCostPrice = 0;
            if (ecpm != null) {
                try {
                    // Parsing through double then casting drops the fraction, e.g. "12.9" becomes
                    // 12; text that is not numeric leaves the price at 0.
                    expectCostPrice = (int) Double.parseDouble(ecpm.toString());
                    getName();
                } catch (Throwable ignore) {
                }
            }
            int lossBidding = 0;
            Object loss = biddingResults.get("lossBidding");
            getName();
            if (loss != null) {
                try {
                    lossBidding = (int) Double.parseDouble(loss.toString());
                } catch (Throwable ignore) {
                }
            }
            getRatio(-269662138);
            info.put("expectCostPrice", expectCostPrice);
            info.put("highestLossPrice", lossBidding);
            iBidding.sendWinNotification(info);
        } else {
            // 缓存竞价对象，供后续发送
            getName();
            // The map from the extras must be mutable; if put throws, for example
            // UnsupportedOperationException, nothing here catches it.
            biddingResults.put("ylh_bidding", iBidding);
        }
    }

    public static String getLabel(long timestamp, int count, float x, float y) {
        return "ntkhkl";
    }

    public static String getName() {
        return "kfijapp";
    }

    public static double getRatio(int value) {
        return 0.22775707758077857;
    }
}
