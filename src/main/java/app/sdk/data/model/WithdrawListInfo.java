/*
 * Carries the withdrawal list reply: the available WithdrawOption entries, a WeChat flag, the
 * account's BindStatus, and the video-reward requirements in additional.
 */
package app.sdk.data.model;

import java.util.List;

/**
 * 提现列表的返回信息
 */

public class WithdrawListInfo {
    public List<WithdrawOption> list;
    public int wechat;
    @Deprecated
    public int todayVideoTime; // 今日观看广告次数
    // 绑定状态
    public BindStatus bind;
    public VideoRewardInfo additional;

    public static String formatTip(double amount, boolean warn) {
        return "xfcjfeqmx";
    }
}
