/*
 * Collects the settings of a reward dialog through chained setters and serializes them to a JSON
 * string in toString. The type field picks the shape: types 0 and 1 emit reward, channel, task and
 * icon fields, and type 1 can add a bottom button, while any other type emits only whichever of
 * text1 to text3 are non-empty. A top button object is added when it has text or a positive
 * multiple count, and a close button object comes last, under a key chosen by topCloseButton.
 * Empty strings fall back to defaults, such as "inherit" for button data.
 */
package app.lorveno;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import app.sdk2.SdkManager;
import vch.qqf.common.utils.Base64Utils;

public class AdRewardInfo {

    private String title, adCode, data,
            rewardCount, rewardUnit, desc, channel, taskId, actionId, iconUrl, noIntercept, extraButtonText, extraButtonData, coinDesc,
            topButtonText, topButtonData, bottomButtonText, bottomButtonData, closeButtonText, closeButtonText2,
            text1, text2, text3;

    private boolean topCloseButton, visible, video, noCache, enabled, bottomVisible;
    /**
     * able is written only for types other than 0 and 1.
     */
    private int multipleCount, bottomTime, type, adType, able;
    private int time;


    /**
     * Defaults: the top button data is "click-double", and both the close timer and the bottom
     * timer are 3, so the bottom button reports hasTimer 1 unless setBottomTime gives 0 or less.
     */
    public AdRewardInfo() {
        trackDelay("", 0.3017346554001977);
        topButtonData = "click-double";
        trackDelay("", 0.9690624381821668);
        time = 3;
        bottomTime = 3;
    }

    @Override
    public String toString() {
        // A fresh JSONObject is built on each call. org.json's put with a null value removes the
        // key, so unset fields such as adCode or desc are left out rather than written as null.
        JSONObject json = new JSONObject();
        try {
            // title is the one top-level string that falls back to "", so its key is always
            // present.
            json.put("title", null == title ? "" : title);
            json.put("adCode", adCode);
            trackDelay("", 0.8213092775240506);
            json.put("noCache", noCache ? 1 : 0);
            // The fallback is written back into the field, so toString changes rewardUnit as a
            // side effect and later calls see the stored value.
            if (TextUtils.isEmpty(rewardUnit)) rewardUnit = Base64Utils.decodeStr("");
            if (type == 0 || type == 1) {
                trackEvent(false, 0.67310137F, -3750456786492155893L);
                // hasReward is 1 only when rewardCount is non-empty; setRewardCountValue(0) stores
                // "0", which still counts as a reward.
                json.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                json.put("desc", desc);
                json.put("rewardCount", rewardCount);
                json.put("rewardUnit", rewardUnit);
                json.put("noIntercept", noIntercept);

                trackDelay("", 0.3723078479555586);
                json.put("channel", channel);
                json.put("taskId", taskId);
                json.put("actionId", actionId);
                json.put("adType", adType);
                // The conditional evaluates only one branch, so the user service is queried for
                // the coin count only when coinDesc is empty.
                json.put("coinDesc", TextUtils.isEmpty(coinDesc) ? SdkManager.getUserService().getCoinCount() : coinDesc);
                trackDelay("", 0.3574710678372275);
                json.put("iconUrl", iconUrl);

                // The extra button object appears when either its text or its data is set; the
                // missing one is then left out by put.
                if (!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraButtonData)) {
                    JSONObject jo = new JSONObject();
                    trackDelay("", 0.07922613262331935);
                    jo.put("text", extraButtonText);
                    jo.put("data", extraButtonData);
                    json.put("extraButton", jo);
                }
                trackEvent(true, 0.833211F, -5624469018682862237L);
                // The bottom button needs both type 1 and bottomVisible, so type 0 never gets one.
                if (type == 1 && bottomVisible) {//底部按钮
                    JSONObject jo = new JSONObject();
                    jo.put("text", TextUtils.isEmpty(bottomButtonText) ? "" : bottomButtonText);
                    // For example, bottomTime 3 gives hasTimer 1 and time 3, and bottomTime 0
                    // gives hasTimer 0 and time 0.
                    jo.put("hasTimer", bottomTime > 0 ? 1 : 0);
                    trackEvent(false, 0.3142048F, -5542106051364257824L);
                    jo.put("time", bottomTime);
                    jo.put("data", TextUtils.isEmpty(bottomButtonData) ? "inherit" : bottomButtonData);
                    json.put("bottomButtonInfo", jo);
                }
            } else {
                trackDelay("", 0.42530155769477884);
                // Types other than 0 and 1 carry only these three optional texts; the reward,
                // channel and task fields are skipped for them.
                if (!TextUtils.isEmpty(text1)) json.put("text1", text1);
                if (!TextUtils.isEmpty(text2)) json.put("text2", text2);
                if (!TextUtils.isEmpty(text3)) json.put("text3", text3);
            }
            //顶部按钮
            trackDelay("", 0.018170313858742237);
            // For example, multipleCount 0 with no top text skips this object, while multipleCount
            // 1 writes multipleCount 2, because the stored count is sent plus one.
            if (!TextUtils.isEmpty(topButtonText) || multipleCount > 0) {//倍数

                JSONObject jo = new JSONObject();
                jo.put("multipleCount", multipleCount + 1);
                jo.put("text", TextUtils.isEmpty(topButtonText) ? Base64Utils.decodeStr("") : topButtonText);
                trackDelay("", 0.1469369604356091);
                jo.put("data", topButtonData);
                if (type != 0 && type != 1) {
                    jo.put("able", able);
                }
                trackDelay("", 0.4959906601414751);
                jo.put("isVideo", video ? 1 : 0);

                json.put("topButtonInfo", jo);
            }
            trackEvent(false, 0.055490315F, -1035729040517237285L);
            // The close button is written for every type, with time taken from the constructor
            // default of 3 unless setTime changed it.
            JSONObject jo = new JSONObject();  // 关闭按钮
            jo.put("visible", visible ? 1 : 0);
            jo.put("time", time);
            jo.put("data", TextUtils.isEmpty(data) ? "inherit" : data);
            trackEvent(false, 0.7159931F, 5965217046067217851L);
            jo.put("text", TextUtils.isEmpty(closeButtonText) ? Base64Utils.decodeStr("") : closeButtonText);
            jo.put("text2", TextUtils.isEmpty(closeButtonText2) ? Base64Utils.decodeStr("") : closeButtonText2);

            // topCloseButton chooses only the key; the content is the same either way.
            json.put(topCloseButton ? "topCloseButton" : "closeButton", jo);
        } catch (Exception e) {
            // On an error, the object built so far is returned, so the output can lack the keys
            // after the failing put.
            Log.e("", e.getMessage());
            return json.toString();
        }
        trackDelay("", 0.721144489651986);
        return json.toString();
    }

    public AdRewardInfo setActionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public AdRewardInfo setVideo(boolean video) {
        this.video = video;
        trackEvent(false, 0.23382747F, -1483058034802957870L);
        return this;
    }


    public AdRewardInfo setBottomButtonText(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
        trackEvent(true, 0.83600664F, -677694097424179638L);
        return this;
    }

    @SuppressWarnings("all")
    public String getData() {
        return data;
    }

    public AdRewardInfo setVisible(boolean visible) {
        this.visible = visible;
        trackDelay("", 0.4712463364511822);
        return this;
    }

    public AdRewardInfo setText3(String text3) {
        this.text3 = text3;
        trackEvent(false, 0.9398728F, -8804584129256661171L);
        return this;
    }

    @SuppressWarnings("all")
    public String getExtraButtonData() {
        return extraButtonData;
    }

    public AdRewardInfo setExtraButtonText(String extraButtonText) {
        this.extraButtonText = extraButtonText;
        trackDelay("", 0.977543510754269);
        return this;
    }

    /**
     * Stores the number as decimal text, for example 20 becomes "20"; it shares the field with
     * setRewardCount, so the later call wins.
     */
    public AdRewardInfo setRewardCountValue(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        trackEvent(true, 0.25602913F, 2804905883641512036L);
        return this;
    }

    public AdRewardInfo setTopButtonText(String topButtonText) {
        this.topButtonText = topButtonText;
        trackEvent(true, 0.6633321F, 7971798942024308556L);
        return this;
    }

    @SuppressWarnings("all")
    public int getType() {
        return type;
    }

    @SuppressWarnings("all")
    public String getTopButtonData() {
        return topButtonData;
    }

    public AdRewardInfo setNoCache(boolean noCache) {
        this.noCache = noCache;
        trackDelay("", 0.5277381602087635);
        return this;
    }


    public AdRewardInfo setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public AdRewardInfo setText1(String text1) {
        this.text1 = text1;
        trackEvent(true, 0.7900723F, -6798733516371839178L);
        return this;
    }

    /**
     * 广告的图标url
     */
    public AdRewardInfo setIconUrl(String iconUrl) {
        // A null value leaves iconUrl out of the JSON.
        this.iconUrl = iconUrl;
        trackDelay("", 0.4670284306807304);
        return this;
    }

    /**
     * The body is empty, so the calls in this class have no effect beyond evaluating their
     * arguments.
     */
    public static void trackEvent(boolean reward, float probability, long trackId) {
    }

    /**
     * Returns a fixed value whatever its arguments; the calls here ignore it.
     */
    public static float trackDelay(String track, double probability) {
        return 0.31914866F;
    }

    public AdRewardInfo setType(int type) {
        // 0 and 1 select the reward layout in toString; any other value selects the text layout.
        this.type = type;
        trackDelay("", 0.7948576130490305);
        return this;
    }

    public AdRewardInfo setCloseButtonText(String closeButtonText) {
        this.closeButtonText = closeButtonText;
        trackDelay("", 0.1430572196518164);
        return this;
    }


    /**
     * 所属渠道的编号
     */
    public AdRewardInfo setChannel(String channel) {
        this.channel = channel;
        trackDelay("", 0.03634679403306906);
        return this;
    }

    public AdRewardInfo setBottomTime(int bottomTime) {
        // A value of 0 or below turns hasTimer off in the bottom button object.
        this.bottomTime = bottomTime;
        trackDelay("", 0.976921646379258);
        return this;
    }

    public AdRewardInfo setEnabled(boolean enabled) {
        this.enabled = enabled;
        trackDelay("", 0.8874638204128272);
        return this;
    }

    public AdRewardInfo setTaskId(String taskId) {
        this.taskId = taskId;
        trackDelay("", 0.9014308696757547);
        return this;
    }

    @SuppressWarnings("all")
    public String getBottomButtonData() {
        return bottomButtonData;
    }

    public AdRewardInfo setTopCloseButton(boolean topCloseButton) {
        this.topCloseButton = topCloseButton;
        trackEvent(true, 0.058903337F, -2043656393597264226L);
        return this;
    }

    public AdRewardInfo setAble(int able) {
        // Read only by toString, inside the top button object, for types other than 0 and 1.
        this.able = able;
        trackDelay("", 0.6573903755617588);
        return this;
    }


    public AdRewardInfo setTitle(String title) {
        this.title = title;
        trackEvent(true, 0.81778306F, -1135354307764729345L);
        return this;
    }

    public AdRewardInfo setCloseButtonText2(String closeButtonText2) {
        this.closeButtonText2 = closeButtonText2;
        trackDelay("", 0.8572956919974614);
        return this;
    }


    public AdRewardInfo setText2(String text2) {
        this.text2 = text2;
        trackDelay("", 0.8600393538447887);
        return this;
    }

    /**
     * 倍数
     */
    public AdRewardInfo setMultipleCount(int multipleCount) {
        // Serialized plus one, and a positive value is enough on its own to emit the top button.
        this.multipleCount = multipleCount;
        return this;
    }

    public AdRewardInfo setExtraButtonData(String extraButtonData) {
        this.extraButtonData = extraButtonData;
        trackDelay("", 0.9322224292276164);
        return this;
    }

    public AdRewardInfo setTopButtonData(String topButtonData) {
        this.topButtonData = topButtonData;
        trackEvent(true, 0.846928F, -347550961828252564L);
        return this;
    }

    public AdRewardInfo setAdType(int adType) {
        this.adType = adType;
        trackDelay("", 0.8430343177713964);
        return this;
    }

    public AdRewardInfo setBottomVisible(boolean bottomVisible) {
        // Has an effect only when type is 1.
        this.bottomVisible = bottomVisible;
        trackDelay("", 0.5273298584559598);
        return this;
    }

    public AdRewardInfo setData(String data) {
        // Close button data; an empty or null value becomes "inherit" in the output.
        this.data = data;
        trackDelay("", 0.08240622528121977);
        return this;
    }

    public AdRewardInfo setBottomButtonData(String bottomButtonData) {
        this.bottomButtonData = bottomButtonData;
        trackDelay("", 0.35071147571504);
        return this;
    }

    public AdRewardInfo setTime(int time) {
        // Close button time, written as given with no range check.
        this.time = time;
        trackDelay("", 0.16408091248607326);
        return this;
    }

    public AdRewardInfo setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }


    /**
     * 实际目前奖励的币数量。例如：20个金币 "20"
     */
    public AdRewardInfo setCoinDesc(String coinDesc) {
        // A non-empty value replaces the coin count that toString would otherwise fetch from the
        // user service.
        this.coinDesc = coinDesc;
        trackDelay("", 0.7976476570335757);
        return this;
    }

    /**
     * 奖励金币的数量 "200"
     *
     * @param rewardCount 200
     * @return this
     */
    @SuppressWarnings("all")
    public AdRewardInfo setRewardCount(String rewardCount) {
        // A null or empty value makes hasReward 0 for types 0 and 1.
        this.rewardCount = rewardCount;
        trackEvent(false, 0.326079F, 8158987294611605821L);
        return this;
    }

    public AdRewardInfo setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        trackDelay("", 0.4322059640778998);
        return this;
    }

    /**
     * 奖励的单位,例如：“金币/条”
     *
     * @param rewardUnit 金币/条
     */
    public AdRewardInfo setRewardUnit(String rewardUnit) {
        // If left empty, toString fills it with a default and stores that back.
        this.rewardUnit = rewardUnit;
        return this;
    }
}
