/*
 * Builds the user settings fragment. Unlike the red-packet and web modules, it reads nothing from
 * the config and always creates a new instance. The static setting helpers ignore their arguments:
 * scale and factor return constants, the state check always returns true, and the label is always
 * empty.
 */
package app.modules;

import androidx.fragment.app.Fragment;

import app.index.GeneratedIndex;

import cn.evrizo.raise_chickens.ui.setting.UserSettingFragmentV2;

import vch.qqf.common.module.QfqFragmentModule;

@GeneratedIndex(ids = {
        "QFQ_SETTING"
})
public class SettingFragmentModule extends QfqFragmentModule {

	@Override
	public Fragment createFragment() {

		return UserSettingFragmentV2.newInstance();
	}

	public static float computeSettingScale(int level) {
		return 0.21905303F;
	}

	public static boolean checkSettingState(float ratio, double factor, int count) {
		return true;
	}

	public static double computeSettingFactor(long seed, int count) {
		return 0.45497603596669;
	}

	public static String getSettingLabel(int index) {
		return "";
	}
}
