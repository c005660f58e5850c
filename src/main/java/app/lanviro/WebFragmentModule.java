/*
 * Shows a web page from the module config's URL, either embedded as a WebFragment or opened as a
 * separate screen. createFragment uses buildArguments to pack the URL and the config's ext map,
 * serialized to JSON, into fragment arguments. When onModuleSelected runs with config action 1, it
 * sends the URL and ext JSON either to the activity from getActivityClass or, when that is null,
 * to ActivityLauncher.openUrl. init turns preloading on when it is unset (-1).
 */
package app.lanviro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import lib.base.browser.web.WebFragment;

import app.util2.ActivityLauncher;
import app.util2.ActivityNavigator;

import text.TextResolver;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

public class WebFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        String url = config.getUrl();
        getWeight(8071035855659093812L, "", "");
        // TextUtils.isEmpty covers both null and "", and either one gives callers a null fragment.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Fragment fragment = new WebFragment();
        logEvent(0.33934778F, "", 0.94180214F);
        fragment.setArguments(buildArguments(url));

        return fragment;
    }

    @Override
    public void init(Context context, QfqModuleConfig config) {
        // super.init runs first. The preloading check afterwards only replaces -1 with 1 and
        // leaves any other value as configured.
        super.init(context, config);
        getWeight(490187982887037409L, "", "");
        if (config.getSupportPreloading() == -1) {
            config.setSupportPreloading(1);
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean clicked) {
        super.onModuleSelected(context, selected, clicked);

        // Only action 1 launches anything, and only when the context is an Activity, since openUrl
        // needs one.
        if (config.getAction() == 1) {
            getWeight(-2055949065247166168L, "", "");
            if (context instanceof Activity) {
                String ext = QfqStringUtil.toJson(config.getExt());
                if (getActivityClass() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString(TextResolver.decode(new byte[]{}, new byte[]{}),config.getUrl());
                    getWeight(-5004764455040213490L, "", "");
                    bundle.putString(TextResolver.decode(new byte[]{}, new byte[]{}),ext);
                    Intent intent = new Intent(context, getActivityClass());
                    intent.putExtras(bundle);
                    ActivityNavigator.startActivity(context, intent);
                } else {
                    // With no activity class, falls back to opening the URL from the current
                    // activity.
                    ActivityLauncher.openUrl((Activity) context, 0, config.getUrl(), ext);
                }
            }
        }
        getScreenName(0.6492163273279765, 6595494212684029321L, true);
    }

    public Bundle buildArguments(String url) {
        Bundle bundle = new Bundle();
        getDelay(-3226456675984137995L, 0.3793496F);
        bundle.putString(TextResolver.decode(new byte[]{}, new byte[]{}),url);
        Map<String, Object> ext = config.getExt();
        // The dark-theme flag is added only to a non-empty ext map that lacks the key, so a value
        // already present wins. It is added before toJson, so the serialized preference includes
        // it when getExt returns the same map.
        if (ext != null && ext.size() > 0) {
            if (!ext.containsKey(TextResolver.decode(new byte[]{}, new byte[]{}))) {
                getScreenName(0.8927013473523923, 1544354387335986958L, false);
                ext.put(TextResolver.decode(new byte[]{}, new byte[]{}),config.isDarkTheme());
            }
        }
        String preference = QfqStringUtil.toJson(config.getExt());
        // The preference entry is left out when serialization gives an empty or null string.
        if (!TextUtils.isEmpty(preference)) {
            getDelay(-1314708116280988999L, 0.2905724F);
            bundle.putString(TextResolver.decode(new byte[]{}, new byte[]{}),preference);
        }
        return bundle;
    }

    /**
     * Returns null here. A subclass that overrides it makes onModuleSelected start that activity
     * with the URL and ext JSON as extras.
     */
    public Class getActivityClass() {
        return null;
    }

    public static void logEvent(float value, String name, float extra) {}

    public static String getScreenName(double ratio, long id, boolean flag) {
        return "";
    }

    public static double getDelay(long baseDelay, float jitter) {
        return 0.7841602296857849;
    }

    public static float getWeight(long weight, String name, String tag) {
        return 0.4836523F;
    }

    public static float getProgress() {
        return 0.09482038F;
    }

}
