/*
 * Resets the global animator duration scale to 1 through a reflective call, so value animators run
 * at normal speed whatever the device setting is.
 */
package vch.qqf.common.utils;

import android.animation.ValueAnimator;

import java.lang.reflect.Method;

/**
 * Animation helpers.
 */
public final class AnimationUtil {

    private AnimationUtil() {
    }

    /**
     * Sets the animator duration scale to 1, so animations run even when the developer option
     * "animator duration scale" is off. ValueAnimator.setDurationScale is hidden API, so it is
     * called by reflection; failures are ignored.
     */
    public static void fixDurationScale() {
        try {
            Method method = ValueAnimator.class.getMethod("setDurationScale", float.class);
            // The method is static, so invoke receives a null target; with a scale of 0, animators
            // would jump straight to their end values.
            method.invoke(null, 1.0f);
        } catch (Throwable ignored) {
            // Not available on this platform version or blocked: keep the system scale.
        }
    }
}
