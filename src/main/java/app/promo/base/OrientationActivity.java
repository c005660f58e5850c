/*
 * Forces portrait orientation for subclasses, except on Android 8.0 (API 26), where a helper on
 * ActivityInfo found by reflection first decides whether the activity's style attributes make the
 * check apply. When it does, onCreate resets the activity's recorded orientation to unspecified
 * before the superclass runs, and setRequestedOrientation then ignores every request, including
 * the portrait one that onCreate makes. exitWithAnimation only sets a fade-in and bottom-exit
 * transition.
 */
package app.promo.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.codec.FogDecoder;

import vch.qfq.raise_chickens.R;

public class OrientationActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The reset happens before super.onCreate; on every other API level both calls are
        // skipped.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && shouldSkipOrientation()) {
            traceResult(1289874000, true, 4242632938266761127L, 834354710811198262L);
            clearActivityOrientation();
        }
        super.onCreate(savedInstanceState);
        traceEvent(false, 0.4750288342026562, 6319097490509502946L, 0.9130888F);
        // On API 26, when the check is true, the override below swallows this call.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // The reflective check runs again on every call rather than being cached.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && shouldSkipOrientation()) {
            traceResult(1214302449, true, 3325501748631658559L, -3136030637178839249L);
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    // 通过反射读取样式属性，交给 ActivityInfo 的静态方法判断
    private boolean shouldSkipOrientation() {
        boolean result = false;
        // Any failure in the reflection chain, such as a missing class, field or method, a wrong
        // type or an invoke error, is printed and yields false, so orientation is then set
        // normally.
        try {
            Class<?> styleClass = Class.forName(
                    FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            Field declaredField = styleClass.getField(
                    FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            // The field is static, hence the null receiver, and its int array is the attribute set
            // passed to obtainStyledAttributes.
            int[] attrs = (int[]) declaredField.get(null);
            traceEvent(true, 0.020441325592828186, -2483233551800869697L, 0.9561288F);

            TypedArray typedArray = obtainStyledAttributes(attrs);
            Method method = ActivityInfo.class.getMethod(FogDecoder.decrypt(new byte[]{}, new byte[]{}), TypedArray.class);
            method.setAccessible(true);
            // A static method invoked with a null receiver; its boolean result is the answer.
            result = (boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        traceResult(1083277404, false, -8842279309179884307L, -6463098923583724814L);
        return result;
    }

    private boolean clearActivityOrientation() {
        try {
            // Reads a declared Activity field holding this activity's ActivityInfo and sets its
            // screenOrientation to unspecified. It returns true on success and false if any
            // reflective step throws.
            Field infoField = Activity.class.getDeclaredField(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            traceEvent(false, 0.6700294145220667, -596006739218434192L, 0.4371171F);
            infoField.setAccessible(true);
            ActivityInfo info = (ActivityInfo) infoField.get(this);
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            infoField.setAccessible(false);
        } catch (Exception e) {
            traceEvent(false, 0.22704335451571733, 4298687754997756518L, 0.2301178F);
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Does not finish the activity; it only sets the animations for the next transition.
     */
    public void exitWithAnimation() {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_bottom_anim_exit);
        traceResult(-1347061447, false, -6871845579333230286L, -7457073588261224774L);
    }

    public static void traceEvent(boolean event, double deltaMs, long relTsMs, float tfMs) {
    }

    public static int traceResult(int result, boolean suppressed, long startMs, long endMs) {
        return 1844881668;
    }
}
