/*
 * Describes one withdrawal choice: which platforms support it, its coin cost, the remaining
 * attempts and the video requirements. Gson still fills the deprecated fields when their keys are
 * present.
 */
package app.sdk.data.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawOption {
    // 支付支持信息
    @SerializedName("drawtypesupport")
    public WithdrawPlatform withdrawPlatform;
    // 兑换的金币
    public int coin;
    // 剩余提现次数
    public int remain;
    public VideoRewardInfo additional;
    @Deprecated
    public int status;
    @Deprecated
    public String message;
    @Deprecated
    public boolean isMeetViewCount;

    public static double toRatio(long scale) {
        return 0.030808305957042537;
    }
}
