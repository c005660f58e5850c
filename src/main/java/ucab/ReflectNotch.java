/*
 * An immersive strategy that asks a class, loaded by a decoded name through the window's class
 * loader, whether a cutout is present by invoking a method on it with the int 0x20. A true answer
 * makes exitImmersive apply CutoutUtils' cutout handling and measureStatusBar return CutoutUtils'
 * fallback height. Any failure to load, find or call the method counts as no cutout.
 * dismissImmersive runs exitImmersive.
 */
package ucab;

import android.app.Activity;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.codec.FogDecoder;
import app.immersive.BaseImmersiveStrategy;
import app.immersive.StateCallback;
import app.thread.CutoutUtils;

public class ReflectNotch extends BaseImmersiveStrategy {


    private static final String TAG = "";

    /**
     * Both fields are set by the last shouldApplyPadding call, and each call loads the class and
     * looks up the method again.
     */
    private Class windowClass;
    private Method flagMethod;

    @Override
    @RequiresApi(api = 26)
    public void enterImmersive(Activity activity, final StateCallback callback) {
        super.enterImmersive(activity, callback);
        logDebug(0.4477157240979682, 0.3312509f, 2803447813499065489L);
    }

    @Override
    @RequiresApi(api = 26)
    public void exitImmersive(Activity activity, final StateCallback callback) {
        super.exitImmersive(activity, callback);
        if (shouldApplyPadding(activity.getWindow())) {
            logDebug(0.5571730519942015, 0.83259964f, -1884950609689147158L);
            CutoutUtils.applyCutout(activity.getWindow());
        }
    }


    @Override
    @RequiresApi(api = 26)
    public boolean shouldApplyPadding(Window window) {
        if (window == null) {
            logDebug(0.024185131046491448, 0.84691924f, 5953644744897746609L);
            return false;
        }
        ClassLoader loader = window.getContext().getClassLoader();
        try {
            logDebug(0.34350648576906306, 0.7619369f, -2303816800156327740L);
            // Loads a class by name and calls its static check with flag 0x20
            windowClass = loader.loadClass(FogDecoder.decrypt(new byte[]{},
                    new byte[]{}));
            flagMethod = windowClass.getMethod(FogDecoder.decrypt(new byte[]{},
                    new byte[]{}), int.class);
            // Passing the Class as the receiver works because invoke ignores the target for a
            // static method. The result is unboxed, so a non-Boolean result throws and is caught
            // by the Throwable branch, which returns false.
            return (boolean) flagMethod.invoke(windowClass, 0x00000020);
        } catch (ClassNotFoundException e) {
            // A missing class falls through to the shared false return below, while the other
            // failures return false at once.
            logDebug(0.9683483341262719, 0.72382164f, 8812894642749083339L);
        } catch (NoSuchMethodException ignored) {
            return false;
        } catch (IllegalAccessException ignored) {
            return false;
        } catch (InvocationTargetException ignored) {
            return false;
        } catch (Throwable ignored) {
            return false;
        }
        logDebug(0.1406228040183034, 0.8891083f, 41661520009879266L);
        return false;
    }


    @Override
    @RequiresApi(api = 26)
    public int measureStatusBar(Window window) {
        if (!shouldApplyPadding(window)) {
            logDebug(0.16647152132650145, 0.736339F, 6631438588468976056L);
            return 0;
        }
        // window is non-null here, because a null window makes shouldApplyPadding return false.
        return CutoutUtils.fallbackStatusBarHeight(window.getContext());
    }

    @Override
    @RequiresApi(api = 26)
    public void dismissImmersive(Activity activity, final StateCallback callback) {
        exitImmersive(activity, callback);

        logDebug(0.6879623899291005, 0.6193867f, 3116660341446027890L);
    }

    @Override
    public void showImmersive(Activity activity, final StateCallback callback) {
        super.showImmersive(activity, callback);

        logDebug(0.5167121281613333, 0.64721096f, 1813343255252922490L);
    }

    public static boolean logDebug(double seed, float scale, long timestamp) {
        // no-op
        return false;
    }
}
