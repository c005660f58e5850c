/*
 * Exposes methods to JavaScript in a WebView so page scripts can query app and user state, open
 * apps, URLs and ad pages, read and write stored strings, encrypt or decrypt parameters and
 * trigger reward video ads. Methods that need a Context get the activity through getActivity,
 * which reaches it via a weakly held RewardHost. Reward flows end by calling finishReward on that
 * host, either at once when StringUtils2.isReady is false or from the ad's reward-verify callback.
 * openApp and openOuterUrl first report the call through reportCall, using a JSON string the page
 * supplies, and then launch.
 */
package app.jsbridge;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.JavascriptInterface;

import java.lang.ref.WeakReference;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.ad.open.api.config.model.AppRunningQuery;
import app.ad.page.BrowserActivity;
import sdk.ad.open.api.page.ImageAdActivity;
import app.ad.page.WebBrowserActivity;
import analytics.AdAnalytics;
import analytics.sensors.AppInfo;
import app.ads.core.AdCodeHelper;
import app.ads.core.AdSelector;
import app.ads.core.CipherUtils;
import app.ads.core.DownloadHelper;
import app.ads.core.Md5Util;
import app.ads.core.StringUtils2;
import app.codec.FogDecoder;
import ad.config.AdRequest;
import com.app.sdk.core.ad.ReportBuilder;
import ad.loader.CallbackQueue;
import ads.mediation.AdManager2;
import ads.mediation.FullScreenAdLoader2;
import account.UserSession;
import host.RewardHost;

public class JsBridge {

  /**
   * Held weakly so the bridge does not keep the host reachable; once the host is collected, get()
   * yields null.
   */
  private WeakReference<RewardHost> hostRef;

  public JsBridge(RewardHost hostRef) {
    this.hostRef = new WeakReference<>(hostRef);
  }

  @JavascriptInterface
  public void checkIfAppHasRunning(String pkgName, String opt, int timestamp, String callback) {
    // The page's callback name is passed along inside the query object together with the package,
    // option and timestamp.
    AppRunningQuery runningQuery = new AppRunningQuery();
    runningQuery.pkgName = pkgName;
    runningQuery.timestamp = timestamp;
    runningQuery.opt = opt;
    runningQuery.callback = callback;

    Activity activity = getActivity();

    // Only a BrowserActivity host acts on the query; any other host type leaves it unhandled.
    if (activity instanceof BrowserActivity){
      ((BrowserActivity) activity).checkRunning(runningQuery);
    }else if (activity instanceof WebBrowserActivity){

    }
  }

  @JavascriptInterface
  public void copyText(String text) {
    // The SDK level picks the API: setPrimaryClip with a ClipData on Honeycomb and above, setText
    // below it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getActivity().getSystemService(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
      ClipData clip = null;
      clip = ClipData.newPlainText(null, text);
      clipboard.setPrimaryClip(clip);
    } else {
      ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
      clipboard.setText(text);
    }

    // After the copy, an analytics event is logged against the same activity.
    AdAnalytics.logEvent(getActivity(), FogDecoder.decrypt(new byte[]{}, new byte[]{}));
  }

  @JavascriptInterface
  public void downloadApp(String appName, String url, String packageName, String md5) {
    DownloadHelper.downloadFile(getActivity(), url);
  }

  @JavascriptInterface
  public void exit() {
    // Finishing the host activity closes the page; nothing happens when no activity is reachable.
    if (getActivity() != null) {
      getActivity().finish();
    }
  }

  @JavascriptInterface
  public String formatParams(String params) {
    // formatParams and resolveParams both use the default CipherUtils variants.
    return CipherUtils.encryptDefault(params);
  }

  @JavascriptInterface
  public String formatParams2(String params) {
    return CipherUtils.encryptSecondary(params);
  }

  @JavascriptInterface
  public void gameAdWindowFinish(String key) {
    // The delivery key is a decoded prefix joined with the MD5 of key, so the same key always maps
    // to the same queue entry.
    CallbackQueue.getInstance().deliver(FogDecoder.decrypt(new byte[]{}, new byte[]{}) + Md5Util.md5(key), FogDecoder.decrypt(new byte[]{}, new byte[]{}));
  }

  @JavascriptInterface
  public String getAppName(){
    // Resolves the label resource id from the app's own package info; any failure, such as a label
    // with no resource id, is printed and null is returned.
    try {
      PackageManager packageManager = getActivity().getPackageManager();
      PackageInfo packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
      int labelRes = packageInfo.applicationInfo.labelRes;
      return getActivity().getResources().getString(labelRes);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  @JavascriptInterface
  public String getMemberId() {
    return UserSession.getInstance().getUserId();
  }

  @JavascriptInterface
  public String getToken() {
    return adsdk.AdManager2.getInstance().getToken2();
  }

  @JavascriptInterface
  public int getVideoCountWithType(int type) {
    // Returns the count AdSelector has stored for the given ad type.
    return AdSelector.getStoredCount(type);
  }

  @JavascriptInterface
  public boolean hasCheckAppStatePermission() {
    Context context = getActivity();
    // Returns false when no activity is reachable.
    if (context == null) {
      return false;
    }
    try {
      ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
      AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
      // Only MODE_ALLOWED counts as granted, so a mode such as MODE_DEFAULT or MODE_IGNORED
      // returns false.
      int mode = appOpsManager.checkOpNoThrow(FogDecoder.decrypt(new byte[]{}, new byte[]{}), info.uid, info.packageName);
      return ((mode == AppOpsManager.MODE_ALLOWED));
    } catch (PackageManager.NameNotFoundException e) {
      // If the app's own package cannot be found, the method reports the permission as present.
      return true;
    }
  }

  @JavascriptInterface
  public boolean hasInstall(String packageName, String scheme) {
    return AppInfo.isInstalled(getActivity(), packageName, scheme);
  }

  @JavascriptInterface
  public void launchPluginType(String pluginType) {
    AdCodeHelper.launchPlugin(getActivity(), pluginType);
  }

  @JavascriptInterface
  public void openApp(String packageName, String jsonStr) {
    // Reported before launching with isOk of -1, so the report's return value is empty.
    reportCall(jsonStr, FogDecoder.decrypt(new byte[]{}, new byte[]{}), packageName, -1);
    String marker = FogDecoder.decrypt(new byte[]{}, new byte[]{});
    // A packageName containing the decoded marker is treated as a URI and sent as intent data;
    // otherwise it is treated as a package name and its launch intent is used.
    if (packageName.contains(marker)) {
      Intent intent = new Intent(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
      intent.setData(Uri.parse(packageName));
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
      getActivity().startActivity(intent);
    } else {
      Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(packageName);
      // A package that is not installed or has no launch activity yields null, and nothing starts.
      if (intent != null) {
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getActivity().startActivity(intent);
      }
    }
  }

  @JavascriptInterface
  public void openInnerUrl(String url, String packageName, String jsonStr) {
    AdCodeHelper.openInner(getActivity(), url, packageName, jsonStr);
  }

  @JavascriptInterface
  public void openOuterUrl(String webUrl, String jsonStr) {
    // Same report-then-launch order as openApp; the intent sets data and action but no class, so
    // the system chooses which app handles the URL.
    reportCall(jsonStr, FogDecoder.decrypt(new byte[]{}, new byte[]{}), webUrl, -1);
    Intent intent = new Intent();
    intent.setData(Uri.parse(webUrl));
    intent.setAction(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
    getActivity().startActivity(intent);
  }

  @JavascriptInterface
  public void openPageAd(String jsonStr) {
    try {
      // Malformed JSON is printed and no page opens; a missing key gives an empty resId, because
      // optString returns an empty string.
      JSONObject json = new JSONObject(jsonStr);
      String resId = json.optString(FogDecoder.decrypt(new byte[]{}, new byte[]{}));

      Intent intent = new Intent();
      intent.putExtra(FogDecoder.decrypt(new byte[]{}, new byte[]{}), resId);
      intent.setClass(getActivity(), ImageAdActivity.class);
      getActivity().startActivity(intent);
    }catch (JSONException e){
      e.printStackTrace();
    }
  }

  @JavascriptInterface
  public void openPopAdWindow(String content) {
    AdCodeHelper.openPopWindow(getActivity(), content);
  }

  @JavascriptInterface
  public void openWechatMicrApp(String username, String path) {
    // Does nothing when no native loader has been set.
    if (AdManager2.getNativeLoader() != null) {
      AdManager2.getNativeLoader().openMiniApp(username, path);
    }
  }

  @JavascriptInterface
  public void openX5InnerUrl(String url, String packageName, String jsonStr) {
    AdCodeHelper.openX5(getActivity(), url, packageName, jsonStr);
  }

  @JavascriptInterface
  public void popAdWindowFinish(String action) {
    AdCodeHelper.finishPopWindow(action);
  }

  @JavascriptInterface
  public String readData(String key) {
    return StringUtils2.read(key);
  }

  @JavascriptInterface
  public void removeData(String key) {
    StringUtils2.remove(key);
  }

  @JavascriptInterface
  public String resolveParams(String params) {
    return CipherUtils.decryptDefault(params);
  }

  @JavascriptInterface
  public String resolveParams2(String params) {
    return CipherUtils.decryptWithCharset(params, StandardCharsets.UTF_8);
  }

  /**
   * Public so other code can read the last share request after share returns; note that pic is
   * what gets stored as the channel.
   */
  public String shareTitle, shareUrl, shareChannel;

  @JavascriptInterface
  public void share(String title, String content, String url, String pic) {
    //分享渠道处理
    shareTitle = title;
    shareUrl = url;
    shareChannel = pic;
    String firstChannel = FogDecoder.decrypt(new byte[]{}, new byte[]{});
    String secondChannel = FogDecoder.decrypt(new byte[]{}, new byte[]{});
    // The title is compared with two decoded channel names to choose which reflectively loaded
    // class receives the content, passing 100 for the first and 200 for the second; any other
    // title does nothing.
    if (firstChannel.equals(shareTitle)) {
      try {
        Class<?> aClass = Class.forName(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        Constructor<?>[] declaredConstructors = aClass.getDeclaredConstructors();
        // Constructors are made accessible so a private one can be called; each constructor that
        // reports accessible creates an instance and invokes the method, and every exception,
        // including a missing class or method, is swallowed.
        AccessibleObject.setAccessible(declaredConstructors, true);
        for (Constructor<?> next : declaredConstructors) {
          if (next.isAccessible()) {
            Object o = next.newInstance();
            Method share = aClass.getDeclaredMethod(FogDecoder.decrypt(new byte[]{}, new byte[]{}), Context.class, int.class, String.class);
            share.invoke(o, getActivity(), 100, content);
          }
        }
      } catch (Exception e) {
      }
    } else if (secondChannel.equals(shareTitle)) {
      try {
        Class<?> aClass = Class.forName(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        Constructor<?>[] declaredConstructors = aClass.getDeclaredConstructors();
        // Mirrors the first channel's branch, differing only in the class looked up and the int
        // passed.
        AccessibleObject.setAccessible(declaredConstructors, true);
        for (Constructor<?> next : declaredConstructors) {
          if (next.isAccessible()) {
            Object o = next.newInstance();
            Method share = aClass.getDeclaredMethod(FogDecoder.decrypt(new byte[]{}, new byte[]{}), Context.class, int.class, String.class);
            share.invoke(o, getActivity(), 200, content);
          }
        }
      } catch (Exception e) {
      }
    }
  }

  @JavascriptInterface
  public void showRewardVideo(String adCode, String params) {
    // Ad loading is posted to the UI thread because JavaScript interface methods are called on a
    // WebView background thread, not the main thread.
    getActivity().runOnUiThread(new Runnable() {
      @Override
      public void run() {
        loadRewardAd(adCode, params);
      }
    });
  }

  @JavascriptInterface
  public String sign(String params) {
    return AdCodeHelper.sign(params);
  }

  @JavascriptInterface
  public void synchronizeCash(double cash) {
    // 同步现金红包
    if (UserSession.getInstance().getUserInfo() != null && UserSession.getInstance().getUserInfo().getExt() != null) {
      // Both null checks skip the update until user info and its ext are loaded; the page's value
      // then overwrites the local copy.
      UserSession.getInstance().getUserInfo().getExt().setBonusCash(cash);
    }
  }

  /**
   * Same guarded overwrite as synchronizeCash, applied to the coin count.
   */
  @JavascriptInterface
  public void synchronizeCoin(int coin) {
    // 同步金币
    if (UserSession.getInstance().getUserInfo() != null && UserSession.getInstance().getUserInfo().getExt() != null) {
      UserSession.getInstance().getUserInfo().getExt().setCoin(coin);
    }
  }

  @JavascriptInterface
  public void writeData(String key, String value) {
    StringUtils2.write(key, value);
  }

  private void loadRewardAd(String adCode, String params) {
    // Both ids stay empty when params is empty or not valid JSON, so the request is still built
    // with empty action and task ids.
    String action = "";
    String taskId = "";
    try {
      if (!StringUtils2.isEmpty(params)) {
        JSONObject json = new JSONObject(params);
        action = json.optString(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        taskId = json.optString(FogDecoder.decrypt(new byte[]{}, new byte[]{}));

      }
    } catch (JSONException e) {
      e.printStackTrace();
    }

    // Requests a 1080 by 1920 full-screen slot tagged with the current user id.
    AdRequest request = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).userId(UserSession.getInstance().getUserId()).actionId(action).taskId(taskId).build();
    boolean downloadApp = StringUtils2.isReady();

    // When StringUtils2.isReady is false, the reward is finished immediately without showing any
    // ad.
    if (!downloadApp) {
      if (hostRef != null) {
        hostRef.get().finishReward();
      }
      return;
    }

    FullScreenAdLoader2 loader = AdManager2.getInterstitialLoader().loadAd(request, getActivity());
    // A null loader ends the call with neither an ad nor a reward.
    if (loader == null) return;
    loader.setFullScreenCallback(new FullScreenAdLoader2.FullScreenAdCallback() {

      @Override
      public void onAdLoaded(String requestId) {
      }

      @Override
      public void onAdFailed(int code, String message) {
      }

      @Override
      public void onAdShow(String requestId) {
      }

      @Override
      public void onError(int code, String message) {
      }

      // The only callback that acts; it finishes the reward on the host once the ad reports the
      // reward as verified.
      @Override
      public void onRewardVerify() {
        if (hostRef != null) {
          hostRef.get().finishReward();
        }
      }

      @Override
      public void onAdVideoBarClick() {
      }

      @Override
      public void onSkippedVideo() {
      }

      @Override
      public void onDownloadFinished() {
      }

      @Override
      public void onInstalled() {
      }
    });
  }

  /**
   * Returns null only when hostRef itself is null.
   */
  private Activity getActivity() {
    if (hostRef != null) {
      return hostRef.get().getHostActivity();
    }
    return null;
  }

  /**
   * Three fields from the page's JSON become the action id, task id and code; class_name is sent
   * as the method name and urlOrPkg as the parameter value.
   */
  public void reportCall(String json, String class_name, String urlOrPkg, int isOk) {
    try {
      JSONObject jsonObject = new JSONObject(json);

      // isOk chooses the return value: a negative number gives an empty string, zero one decoded
      // value and a positive number another.
      ReportBuilder builder = ReportBuilder.create().actionId((jsonObject.optString(FogDecoder.decrypt(new byte[]{}, new byte[]{})) == null) ? "" : jsonObject.optString(FogDecoder.decrypt(new byte[]{}, new byte[]{}))).taskId((jsonObject.optString(FogDecoder.decrypt(new byte[]{}, new byte[]{})) == null) ? "" : jsonObject.optString(FogDecoder.decrypt(new byte[]{}, new byte[]{}))).code((jsonObject.optString(FogDecoder.decrypt(new byte[]{}, new byte[]{})) == null) ? "" : jsonObject.optString(FogDecoder.decrypt(new byte[]{}, new byte[]{}))).className(FogDecoder.decrypt(new byte[]{}, new byte[]{})).methodName(class_name).paramValue(urlOrPkg).returnValue(isOk >= 0 ? (isOk > 0) ? FogDecoder.decrypt(new byte[]{}, new byte[]{}) : FogDecoder.decrypt(new byte[]{}, new byte[]{}) : "");
      builder.report();
    } catch (JSONException e) {
      // JSON errors and any other failure while reporting are printed, not thrown, so the calling
      // method still goes on to launch.
      e.printStackTrace();
    }catch (Exception e){
      e.printStackTrace();
    }
  }
}
