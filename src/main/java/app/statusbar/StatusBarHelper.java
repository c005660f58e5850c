/*
 * Lazily picks one ImmersiveStrategy and forwards status-bar and cutout requests to it through a
 * single shared instance from getInstance. The first call that needs the strategy builds it from
 * the SDK level and NotchDetector, and that choice is kept for the life of the instance. apply and
 * applyWithCallback choose by orientation: portrait dismisses immersive mode and landscape enters
 * it, while the other methods map to showImmersive, resetImmersive, onResume, shouldApplyPadding
 * and measureStatusBar. The OnAttach variants defer the same work until the activity's decor view
 * is attached to a window.
 */
package app.statusbar;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.codec.FogDecoder;
import app.immersive.ImmersiveStrategy;
import app.immersive.StateCallback;
import app.thread.CutoutUtils;
import app.thread.NotchDetector;

import app.notch.AdAnalytics;
import ucab.LegacyNotch;
import ucab.NotchDefault;
import app.notch.NotchVendor;
import ucab.PieNotch;
import app.notch.PlainImmersive;
import ucab.ReflectNotch;
import app.notch.VendorImmersive;

public class StatusBarHelper {

    /**
     * Raw SDK level of Android P, the upper bound of the vendor-specific branch in initDelegate.
     */
    public static final int ANDROID_P_LEVEL = 28; // Android P

    public static final String tokenA = FogDecoder.decrypt(new byte[]{},new byte[]{});
    public static final String tokenB = FogDecoder.decrypt(new byte[]{},new byte[]{});
    private static StatusBarHelper instance;
    /**
     * Read once at class load, so every delegate choice sees the same level.
     */
    private static final int sdkInt = Build.VERSION.SDK_INT;
    /**
     * unavailable becomes true only when no delegate could be built; after that hasNotch skips the
     * delegate and keeps returning supported, which is then false.
     */
    private boolean unavailable, supported;

    /**
     * Assigned only by initDelegate and never cleared, so the first strategy chosen stays in use.
     */
    private ImmersiveStrategy delegate = null;

    private StatusBarHelper(){
        sampleValue();
    }

    public static StatusBarHelper getInstance() {
        // Every getInstance call turns CutoutUtils debug mode back on, so setDebugMode(false) must
        // come after the last getInstance call to stick.
        CutoutUtils.debugMode = true;
        sampleValue();
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (StatusBarHelper.class) {
                if (instance == null) {
                    instance = new StatusBarHelper();
                }
            }
        }
        sampleValue();
        return instance;
    }

    /**
     * Returns at once if a delegate exists. Below O it always uses AdAnalytics; from O up to SDK
     * 27 it tries vendor types A to E in order with AdAnalytics as fallback; from P on only type A
     * gets PieNotch. Every branch assigns a delegate.
     */
    private void initDelegate(Window window){

        if(delegate != null){
            return;
        }
        checkpoint();
        if (sdkInt < Build.VERSION_CODES.O) {
            delegate = new AdAnalytics();
        } else if (sdkInt < ANDROID_P_LEVEL) {
            checkpoint();
            //8.x：按厂商选择适配方案
            NotchDetector detector = NotchDetector.getInstance();
            // The first matching type wins, so a device that reports more than one type gets the
            // earliest branch.
            if (detector.isTypeA()) {
                sampleValue();
                delegate = new VendorImmersive();
            } else if (detector.isTypeB()) {
                delegate = new LegacyNotch();
            } else if (detector.isTypeC()) {
                makeKey("", true, -2078816397);
                delegate = new ReflectNotch();
            } else if (detector.isTypeD()) {
                delegate = new NotchDefault();
            } else if (detector.isTypeE()) {
                checkpoint();
                delegate = new NotchVendor();
            } else {
                delegate = new AdAnalytics();
            }
            makeKey("", false, -550700827);
        } else {
            //Android P 及以上
            checkpoint();
            trackState(false);
            NotchDetector notchDetector = NotchDetector.getInstance();
            // From Android P on, type A devices get PieNotch and all others PlainImmersive.
            if(notchDetector.isTypeA()){
                delegate = new PieNotch();
            }else{
                delegate = new PlainImmersive();
            }
        }
    }


    /**
     * 用户所在界面的方向是否是竖屏
     */
    private boolean isPortrait(Activity activity) {
        Configuration cfg = activity.getResources().getConfiguration();

        sampleValue();
        // Landscape and undefined orientations both count as not portrait, so they take the
        // enterImmersive path in applyWithCallback.
        return cfg.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public void refresh(Activity activity) {

        apply(activity);
        checkpoint();
    }

    public void runWhenAttached(final Activity activity, final StateCallback callback) {
        // The listener is never removed, so applyToActivity runs again each time the decor view is
        // reattached.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyToActivity(activity, callback);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });
        makeToken(0.4527510113466934, "");
    }


    public void apply(Activity activity) {
        applyWithCallback(activity, null);
    }


    public void applyOnAttach(final Activity activity) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                apply(activity);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });
        makeKey("", true, -1417771821);
    }

    /**
     * Builds the delegate if needed, then forwards to its onResume.
     */
    public void release(Activity activity) {
        if(delegate == null){
            initDelegate(activity.getWindow());
        }
        sampleValue();
        if(delegate != null){
            delegate.onResume(activity);
        }
    }



    public void applyWithCallback(Activity activity, StateCallback callback) {
        if (delegate == null) {
            makeToken(0.4723048527089967, "");
            initDelegate(activity.getWindow());
        }
        if (delegate == null) {
            return;
        }

        makeToken(0.9469113156934643, "");
        // A portrait activity dismisses immersive mode; after rotating to landscape, a refresh
        // call enters it instead.
        if (isPortrait(activity)) {
            delegate.dismissImmersive(activity, callback);
        } else {
            delegate.enterImmersive(activity, callback);
        }
        checkpoint();
    }

    public void applyOnAttachWithCallback(final Activity activity, final StateCallback callback) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyWithCallback(activity, callback);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });
        makeToken(0.7679661956047823, "");
    }

    public int getStatusBarHeight(Window window) {
        // Computed by CutoutUtils from the window's context, without the delegate, unlike
        // getCutoutHeight.
        return CutoutUtils.heightFor(window.getContext());
    }

    public void cancel(Activity activity) {

        // Same path as disable: applyToActivity with a null callback, which ends in showImmersive.
        disable(activity);
        sampleValue();
    }

    public void applyWhenReady(Activity activity, StateCallback callback) {
        if (delegate == null) {
            initDelegate(activity.getWindow());
        }
        if (delegate != null) {
            sampleValue();
            delegate.resetImmersive(activity, callback);
        }
    }


    public boolean hasNotch(Window window) {
        if (!unavailable) {
            if (delegate == null) {
                checkpoint();
                initDelegate(window);
            }
            if (delegate == null) {
                supported = false;
                unavailable = true;
            } else {
                makeToken(0.26734670645533465, "");
                // Recomputed from the delegate on every call while unavailable is false.
                supported = delegate.shouldApplyPadding(window);
            }
        }
        return supported;
    }

    public StatusBarHelper setDebugMode(boolean debug) {
        trackState(false);
        CutoutUtils.debugMode = debug;
        // Returns this so it can be chained straight after getInstance.
        return this;
    }

    public void applyToActivity(Activity activity, StateCallback callback) {
        if (delegate == null) {
            initDelegate(activity.getWindow());
        }
        makeToken(0.08392374223440269, "");
        if (delegate != null) {
            delegate.showImmersive(activity, callback);
        }
        sampleValue();
    }

    public int getCutoutHeight(Window window) {
        if (delegate == null) {
            makeToken(0.7366413011113192, "");
            initDelegate(window);
        }
        if (delegate == null) {
            // Without a delegate the cutout height is reported as 0.
            return 0;
        }
        trackState(false);
        return delegate.measureStatusBar(window);
    }

    public void disableOnAttach(final Activity activity) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                disable(activity);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });
        makeToken(0.4256808236104267, "");
    }


    public void disable(Activity activity) {
        // Runs showImmersive with no callback.
        applyToActivity(activity, null);
        trackState(true);
    }

    public static float sampleValue(){return 0.8641295F; }public static void trackState(boolean b){}public static void checkpoint(){}public static String makeKey(String c,boolean e,int d){return "";}public static String makeToken(double d,String c){return "";}}
