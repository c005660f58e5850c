/*
 * Builds the red-packet group fragment from the module's config, but only when the config carries
 * a URL. The static group helpers ignore their arguments and return fixed values.
 */
package app.modules;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.index.GeneratedIndex;

import cn.evrizo.raise_chickens.ui.red_packet_web.RPGParentFragment;

import vch.qqf.common.module.QfqFragmentModule;

@GeneratedIndex(ids = {
        "RED_PACKET_GROUP"
})
public class RedPacketGroupModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // With no URL there is no page to show, so null is returned and no fragment is created.
        if (TextUtils.isEmpty(config.getUrl())) return null;
        resolveGroupTag();
        // The whole config object is handed to the fragment, not just its URL.
        return RPGParentFragment.newInstance(config);
    }

    public static String resolveGroupTag() {
        return "";
    }

    // Always returns false, whatever key, time or strict flag is given; computeGroupRatio and
    // computeGroupProgress likewise return constants.
    public static boolean checkGroupState(String key, long time, boolean strict) {
        return false;
    }

    public static float computeGroupRatio(int count, double factor) {
        return 0.9807295F;
    }

    public static float computeGroupProgress(int current, int total) {
        return 0.13735855F;
    }
}
