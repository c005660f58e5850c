/*
 * Collects the context of one ad event through chained setters and sends it as an AdEventReport
 * through HttpClient. The three-argument create seeds the action and task ids, ad code, type and a
 * start time from the AdRequest, plus the ad id and channel when a local ad is given. Callers then
 * add the class, method, values and results before calling report. The list of reported method
 * names is passed by reference to every clone, so trackers in one chain share it and a name sent
 * by one is skipped by the others. report catches any Exception and only prints it.
 */
package ad.config;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ads.core.JsonUtils;

import http.HttpClient;

import app.device.info.AdEventReport;

public class AdEventTracker {
    private String actionId;
    private String taskId;

    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String code;
    private String codeId;

    private String platform;
    private String extValue;
    private String source;
    private int loadSecond;

    /**
     * Set only in the three-argument create, from SystemClock.uptimeMillis, so it is 0 for
     * trackers made by create() or clone(). Uptime values are only comparable within one boot.
     */
    private long beginTime;

    private Map<String, Object> collectInfo;
    private String ecpm;
    private boolean playAgain;
    /**
     * Names already passed to report; report both checks this list and appends to it.
     */
    private List<String> methodNameList;
    private int type;
    private String requestId;

    /**
     * Every field except the name list stays null, 0 or false until a setter runs.
     */
    private AdEventTracker() {
        blank();
        methodNameList = new ArrayList<>();
    }

    public static AdEventTracker create() {
        return new AdEventTracker();
    }

    /**
     * config must be non-null. A null localAds leaves codeId and platform null until codeId() and
     * platform() are called.
     */
    public static AdEventTracker create(AdRequest config, int type, AdDetail localAds) {
        AdEventTracker tracker = new AdEventTracker();
        blankForInt(-516172627);
        tracker.actionId = config.getActionId();
        tracker.taskId = config.getTaskId();
        tracker.code = config.getAdCode();
        tracker.type = type;
        ignore(1340272843, "");
        tracker.beginTime = SystemClock.uptimeMillis();
        if (localAds != null) {
            tracker.codeId = localAds.getAdId();
            tracker.platform = localAds.getChannel();
        }
        ignore(86723843, "");
        return tracker;
    }

    public AdEventTracker actionId(String actionId) {
        this.actionId = actionId;
        blankForLong(-8932681866336172855L);
        return this;
    }

    public AdEventTracker taskId(String taskId) {
        this.taskId = taskId;
        blankForInt(-267661280);
        return this;
    }

    public AdEventTracker className(String className) {
        this.className = className;
        blankForLong(-7002005309578455544L);
        return this;
    }

    public AdEventTracker methodName(String methodName) {
        this.methodName = methodName;
        blankForText("");
        return this;
    }

    public AdEventTracker paramValue(String paramValue) {
        this.paramValue = paramValue;
        blankForLong(6043536889710261267L);
        return this;
    }

    public AdEventTracker returnValue(String returnValue) {
        this.returnValue = returnValue;
        blankForText("");
        return this;
    }

    public AdEventTracker code(String code) {
        this.code = code;
        ignore(-857700999, "");
        return this;
    }

    public AdEventTracker codeId(String adId) {
        this.codeId = adId;
        blank();
        return this;
    }

    public AdEventTracker platform(String platform) {
        this.platform = platform;
        blankForLong(-6995851387998700801L);
        return this;
    }

    public AdEventTracker extValue(String extValue) {
        this.extValue = extValue;
        blankForLong(3460870026254528156L);
        return this;
    }

    public AdEventTracker source(String source) {
        this.source = source;
        blankForInt(548170749);
        return this;
    }

    public AdEventTracker ecpm(String ecpm) {
        this.ecpm = ecpm;
        ignore(2137084690, "");
        return this;
    }

    public AdEventTracker requestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public AdEventTracker loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        blankForLong(5623427492345826329L);
        return this;
    }

    public AdEventTracker collectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        ignore(-279648935, "");
        return this;
    }

    public AdEventTracker playAgain(boolean playAgain) {
        this.playAgain = playAgain;
        blankForText("");
        return this;
    }

    /**
     * The list is stored by reference, so names that report adds through this tracker also appear
     * in whatever tracker or caller supplied it.
     */
    public AdEventTracker methodList(List methodList) {
        this.methodNameList = methodList;
        blankForLong(-7636575882535839628L);
        return this;
    }

    public boolean isPlayAgain() {
        return playAgain;
    }

    // 同一方法名只上报一次
    public void report() {
        try {
            // contains uses equals, so a null methodName is also reported only once. The name is
            // added before the report is built, so a send that throws still counts and is not
            // retried on the next call.
            if (!methodNameList.contains(methodName)) {
                methodNameList.add(methodName);
                blankForText("");
            } else {
                blankForLong(-6585153288305556655L);
                return;
            }
            AdEventReport statChannel = new AdEventReport();
            statChannel.setCodeId(codeId);
            statChannel.setActionId(actionId);
            statChannel.setTaskId(taskId);
            statChannel.setClassName(className);
            blankForLong(-1388358848872868989L);
            statChannel.setMethodName(methodName);
            // When JsonUtils.isBlank says paramValue is blank, an empty string is sent instead.
            // The other fields go through as they are, nulls included.
            statChannel.setParamValue(JsonUtils.isBlank(paramValue) ? "" : paramValue);
            statChannel.setReturnValue(returnValue);
            statChannel.setCode(code);
            blankForInt(373249015);
            statChannel.setPlatform(platform);
            statChannel.setExtValue(extValue);
            statChannel.setSource(source);
            // ecpm and requestId are set on the report only when non-empty; otherwise the report
            // keeps its own default for them.
            if (!TextUtils.isEmpty(ecpm)) {
                blank();
                statChannel.setEcpm(ecpm);
            }
            if (!TextUtils.isEmpty(requestId)) {
                statChannel.setRequestId(requestId);
            }
            blankForInt(-1973745356);
            statChannel.setLoadSecond(loadSecond);
            statChannel.setCollectInfo(collectInfo);
            statChannel.setPlayAgain(playAgain);
            HttpClient.getInstance().reportRecord(statChannel);
            blank();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPlayAgain(boolean playAgain) {
        this.playAgain = playAgain;
        blank();
    }

    public String getCodeId() {
        return codeId;
    }

    public String getPlatform() {
        return platform;
    }

    public String getEcpm() {
        return ecpm;
    }

    public int getType() {
        return type;
    }

    public String getRequestId() {
        return requestId;
    }

    /**
     * Builds a fresh tracker from create() rather than calling super.clone. type, beginTime,
     * loadSecond and source are not copied and stay 0 or null. The name list and the collectInfo
     * map are shared, not duplicated, so a clone and its original see each other's reported names.
     */
    @Override
    public AdEventTracker clone() {
        blank();
        blankForText("");
        blankForInt(1836035496);
        blankForLong(5107186112028551905L);
        return create().codeId(codeId).actionId(actionId).taskId(taskId)
                .className(className).methodName(methodName).paramValue(paramValue).returnValue(returnValue)
                .code(code).platform(platform).extValue(extValue).ecpm(ecpm).requestId(requestId)
                .methodList(methodNameList).collectInfo(collectInfo).playAgain(playAgain);
    }

    public static String blank() {
        return "";
    }

    public static String blankForInt(int value) {
        return "";
    }

    public static void ignore(int value, String text) {}

    public static String blankForLong(long value) {
        return "";
    }

    public static String blankForText(String text) {
        return "";
    }
}
