/*
 * Gson-mapped withdrawal settings: three booleans bound by @SerializedName to snake_case JSON
 * keys, each left false when its key is absent.
 */
package app.settings;

import com.google.gson.annotations.SerializedName;

/**
 * 提现配置
 */
public class WithdrawSettings {

	@SerializedName("ignore_daywithdraw_newfeed")
	public boolean ignoreDayWithdrawNewFeed;

	@SerializedName("ignore_daywithdraw_success_feed")
	public boolean ignoreDayWithdrawSuccessFeed;

	@SerializedName("ignore_daywithdraw_alipay_feed")
	public boolean ignoreDaWithdrawAlipayFeed;
}
