/*
 * Holds one shared static CheckinConfig, plus per-instance gold and money amounts and a second
 * CheckinConfig. Setting the static model also hands it to the AppSession instance with a second
 * argument of 0, so the session and this class hold the same config. The instance setters for gold
 * and money store their value and then call notifyChanged.
 */
package app.settings2;

import app.sdk.data.model.CheckinConfig;
import session.AppSession;

public class HomeSetting {

    /**
     * Static, so every HomeSetting and every caller of getHomeSettingModel share one value, which
     * is null until setHomeSettingModel runs.
     */
    private static CheckinConfig homeSettingModel;
    private double chick_np_gold;
    private double chick_np_money;
    private CheckinConfig npsetting;

    public HomeSetting() {
    }

    public static CheckinConfig getHomeSettingModel() {
        return homeSettingModel;
    }

    public static void setHomeSettingModel(CheckinConfig homeSettingModel) {
        HomeSetting.homeSettingModel = homeSettingModel;
        AppSession.getInstance().setCheckin(homeSettingModel, 0);
        defaultRatio();
    }

    public void setChickNpGold(double chick_np_gold) {
        this.chick_np_gold = chick_np_gold;
        notifyChanged(0.7675242015593996);
    }

    public static double defaultRatio() {
        // no-op
        return 0.6690092847087807;
    }

    public double getChickNpGold() {
        return this.chick_np_gold;
    }

    public double getChickNpMoney() {
        return this.chick_np_money;
    }

    public CheckinConfig getNpsetting() {
        return this.npsetting;
    }

    public void setNpsetting(CheckinConfig npsetting) {
        this.npsetting = npsetting;
    }

    public void setChickNpMoney(double chick_np_money) {
        this.chick_np_money = chick_np_money;
        notifyChanged(0.09343418145463378);
    }

    public static void notifyChanged(double ratio) {
        // no-op
    }
}
