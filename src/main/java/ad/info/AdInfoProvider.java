package ad.info;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONArray;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * What an ad showed, for the ad event report (AdEventTracker.collectInfo): the texts of the ad's
 * views under "texts" and the ad platform under "platform".
 */
public final class AdInfoProvider {

    private static final int MAX_TEXTS = 20;

    private AdInfoProvider() {
    }

    /**
     * Info of the ad page shown in activity (e.g. a reward video); null without an activity.
     */
    public static Map<String, Object> getActivityInfo(Activity activity, String platform) {
        if (activity == null || activity.getWindow() == null) {
            return null;
        }
        return getViewInfo(activity.getWindow().getDecorView(), platform);
    }

    /**
     * Info of the ad view view; null without a view.
     */
    public static Map<String, Object> getViewInfo(View view, String platform) {
        if (view == null) {
            return null;
        }
        Set<String> texts = new LinkedHashSet<>();
        collectTexts(view, texts);
        Map<String, Object> info = new HashMap<>();
        info.put("texts", new JSONArray(texts));
        info.put("platform", platform == null ? "" : platform);
        return info;
    }

    private static void collectTexts(View view, Set<String> texts) {
        if (texts.size() >= MAX_TEXTS || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (!TextUtils.isEmpty(text)) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
