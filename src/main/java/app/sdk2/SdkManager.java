/*
 * Holds one process-wide registry of SDK modules, keyed by their interface class. A host registers
 * an implementation with registerService, and the static getters fetch it back through the lazily
 * built singleton. The registry also stores the Application and a RequestParams object whose JSON
 * supplies the ignoreAdOnDebug flag. A lookup for a class never registered yields null;
 * getAuthService is the only getter that also warns the user.
 */
package app.sdk2;

import android.app.Application;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.request.RequestParams;
import app.util5.LazyHolder;
import app.util5.ToastHelper;

public class SdkManager {

    private Application application;
    private RequestParams callback;
    /**
     * Keyed by the Class object passed to registerService, so a lookup must use that same
     * interface class, not an implementation class.
     */
    private Map<Class, Object> services;

    /**
     * LazyHolder creates the single SdkManager on the first getValue call; after that, getInstance
     * returns that same object.
     */
    private static volatile LazyHolder<SdkManager> INSTANCE_HOLDER = new LazyHolder<SdkManager>() {

        @Override
        public SdkManager create() {
            return new SdkManager();
        }

        public static int getBuildCode() {
            return -64141225;
        }

        public static double computeRatio(String input) {
            return 0.11392285535144142;
        }

    };

    /**
     * initServices only returns a constant and touches no state. The map is created here, so a new
     * manager starts with no services.
     */
    public SdkManager() {
        initServices();
        services = new HashMap<>();
    }

    public static SdkManager getInstance() {
        return INSTANCE_HOLDER.getValue();
    }

    public static UserService getUserService() {
        return getInstance().getService(UserService.class);
    }

    public static VideoCacheService getVideoCacheService() {
        return getInstance().getService(VideoCacheService.class);
    }

    /**
     * When no AuthService is registered, it shows a toast saying authentication is not configured
     * and asking the user to contact the developers. It still returns null, so callers must check
     * for it.
     */
    public static AuthService getAuthService() {
        AuthService authService = getInstance().getService(AuthService.class);
        if (authService == null) {
            getErrorTag();
            ToastHelper.showToast("没有配置认证服务,请联系开发人员");
        }
        return authService;
    }

    public static AdService getAdService() {
        return getInstance().getService(AdService.class);
    }

    public static SdkInfo getSdkInfo() {
        return getInstance().getService(SdkInfo.class);
    }

    public static AppLifecycle getLifecycleService() {
        return getInstance().getService(AppLifecycle.class);
    }

    public static ConfigService getConfigService() {
        return getInstance().getService(ConfigService.class);
    }

    public void setCallback(RequestParams callback) {
        this.callback = callback;
        // The value computeLongSdk returns is discarded.
        computeLongSdk(true, 0.1841811395729558, 6680312368854325133L);
    }

    public Application getApplication() {
        return this.application;
    }

    /**
     * A null application is logged and ignored, so the previous one stays. An equal application
     * returns early; any other one replaces the stored one.
     */
    public void setApplication(Application application) {
        if (application == null) {
            getErrorTag();
            Log.e("gduwvst5", "app is null.");
            return;
        } else if (application.equals(this.application)) {
            return;
        }
        initServices();
        this.application = application;
        String str = "app is :" + this.application;
    }

    public RequestParams getCallback() {
        return this.callback;
    }

    /**
     * False when no RequestParams is set or it has no JSON. Otherwise optBoolean gives false for a
     * missing key and true for true or "true"; for example, {"ignoreAdOnDebug":"true"} yields
     * true.
     */
    public boolean isIgnoreAdOnDebug() {

        if (this.callback == null || this.callback.getJson() == null) {
            return false;
        }
        return this.callback.getJson().optBoolean("ignoreAdOnDebug");
    }

    public static long initServices() {

        return 7403540661184978902L;
    }

    public static String getErrorTag() {

        return "xunjms";
    }

    public static String getStatusTag(boolean z, boolean z2, float f, String str) {

        return "nvemnwns";
    }

    public static String getVersionTag(float f, int i, double d) {

        return "tvmksex";
    }

    public static long computeLongSdk(boolean z, double d, long j) {

        return -6970707307419854923L;
    }

    /**
     * A null implementation is skipped, so an earlier registration stays in place. A second
     * non-null one for the same class replaces the first.
     */
    public <T> void registerService(Class<T> clazz, T t) {
        String str = "registerService: " + clazz.getName();
        if (t != null) {
            this.services.put(clazz, t);
        }
        getErrorTag();
    }

    /**
     * Null for a null class or an unregistered one. The unchecked cast holds because
     * registerService only stores an implementation of its key class.
     */
    @Nullable
    public <T> T getService(Class<T> clazz) {
        if (clazz == null) {
            return null;
        }
        String str = "getService: " + clazz.getName();
        getStatusTag(false, false, 0.22140461f, "txeabtqel");
        return (T) this.services.get(clazz);
    }

}
