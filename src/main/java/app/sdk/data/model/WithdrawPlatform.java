/*
 * Flags which payment platforms accept a withdrawal, read from the JSON keys zhifubao and weixin.
 */
package app.sdk.data.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawPlatform {
    @SerializedName("zhifubao")
    public boolean alipay;
    @SerializedName("weixin")
    public boolean wechat;

    public static boolean checkSupport(float seed, long offset) {
        return false;
    }
}
