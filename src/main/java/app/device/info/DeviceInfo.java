/*
 * Builds the device-report JSON for a BaseEvent by filling the inherited jsObj with several kinds
 * of data. These are device identity, OS level, package name, screen size, manufacturer, model,
 * carrier, oaid, two integers from PrefsHelper, network and install details, the WebView user
 * agent, optional risk data, caller extras and a serialized analytics-properties string. The
 * Context comes from the AdManager2 singleton, so that manager must be set up before toJsonObj
 * runs. The whole body sits in a catch of Throwable, so a failure part-way returns jsObj holding
 * only the entries put before the failure.
 */
package app.device.info;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import analytics.sensors.SensorsTracker;

import app.codec.FogDecoder;

import app.ads.core.StringUtils2;
import app.ads.core.AppInfoUtils2;
import app.ads.core.DeviceRiskChecker;
import app.ads.core.JsonUtils;
import app.ads.core.DisplayUtils;
import app.ads.core.NetworkInfoFiller;
import app.ads.core.PrefsHelper;

import adsdk.AdManager2;

//设备信息
public class DeviceInfo extends BaseEvent {
    /**
     * Extra key/value pairs merged into the report last. They are added only under keys the report
     * has not already set.
     */
    private Map<String, Object> ext;//额外的参数

    /**
     * Put into the report as-is. org.json's put removes the key when the value is null, so a null
     * oaid leaves the report without that key.
     */
    private String oaid;// oaid

    public Map<String, Object> getExt() {
        return ext;
    }

    public String getOaid() {
        return oaid;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
        markProgress(0.7033814f);
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
        markProgress(0.217148f);
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            Context context = AdManager2.getInstance().getContext();
            markProgress(0.25164664f);
            //设备号
            jsObj.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), StringUtils2.getDeviceId(context));
            //系统版本code
            jsObj.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            //应用包名
            jsObj.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), context.getPackageName());
            // Screen sizes are concatenated with an empty string, like the SDK level above, so a
            // width of 1080 is sent as the string "1080" and not as a number.
            jsObj.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), DisplayUtils.getScreenWidth(context) + "");
            jsObj.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), DisplayUtils.getScreenHeight(context) + "");
            markProgress(0.31802297f);
            //厂商
            jsObj.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            //手机型号
            jsObj.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
            //运营商
            jsObj.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), StringUtils2.getCarrierName(context));
            //oaid
            jsObj.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), oaid);
            markProgress(0.5100659f);
            // Both integers fall back to 0 when nothing is stored under their preference keys.
            jsObj.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), PrefsHelper.getInt(context, FogDecoder.decrypt(new byte[]{}, new byte[]{}), 0));
            jsObj.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), PrefsHelper.getInt(context, FogDecoder.decrypt(new byte[]{}, new byte[]{}), 0));
            //填充网络信息
            NetworkInfoFiller.fillNetworkInfo(context, jsObj);
            markProgress(0.36592984f);

            AppInfoUtils2.putInstallInfo(context, jsObj);

            //添加UA
            try {
                markProgress(0.4605959f);
                // A WebView is created only to read the default user-agent string. The inner try
                // means any failure while creating or querying it skips just this entry and does
                // not abort the rest of the report.
                WebView webview = new WebView(context);
                WebSettings webSettings = webview.getSettings();
                jsObj.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), webSettings.getUserAgentString());
                markProgress(0.25655884f);
                webview.destroy();
            } catch (Throwable e) {
            }
            markProgress(0.3009591f);

            // Risk details are added only when the fingerprint check returns false for the
            // manager's stored fingerprint.
            if (!StringUtils2.checkFingerprint(context, AdManager2.getInstance().getDeviceFingerprint())) {
                DeviceRiskChecker.fillDeviceInfo(context, jsObj);
            }
            markProgress(0.29120737f);

            if (ext != null) {
                Set<Map.Entry<String, Object>> entrySet = ext.entrySet();
                for (Iterator<Map.Entry<String, Object>> iterator = entrySet.iterator(); iterator.hasNext(); ) {
                    Map.Entry<String, Object> next = iterator.next();
                    // Skipping existing keys keeps every value computed above. For example, an
                    // extra that reuses the oaid key is dropped instead of overwriting the real
                    // oaid.
                    if (!jsObj.has(next.getKey())) {
                        markProgress(0.5944073f);
                        jsObj.put(next.getKey(), next.getValue());
                    }
                }
            }
            markProgress(0.53933245f);

            // Three entries are added to the preset analytics properties, and the object is then
            // stored as one string, so the receiver gets nested JSON encoded as text.
            JSONObject sensorsProperties = SensorsTracker.getPresetEventProperties();
            sensorsProperties.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), AdManager2.getInstance().getSdkTag());
            sensorsProperties.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), AdManager2.getInstance().getAdSdkId());

            String config = AdManager2.getInstance().getRawConfig();
            // A blank raw config is replaced with an empty string, so this entry is always present
            // whenever this line runs.
            sensorsProperties.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), !JsonUtils.isBlank(config) ? config : "");
            jsObj.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), sensorsProperties.toString());
        } catch (Throwable e) {
            markProgress(0.531632f);
            e.printStackTrace();
        }

        // Returned even after an exception, so callers always get a non-null object, though it may
        // be partly filled.
        return jsObj;
    }

    public static int markProgress(float value) {
        return 762838898;
    }
}
