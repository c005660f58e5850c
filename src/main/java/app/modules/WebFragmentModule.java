/*
 * Creates the web view fragment for each listed page id. It extends app.lanviro.WebFragmentModule
 * and overrides only fragment creation. The page to load comes from the module's config. The
 * static page helpers ignore their arguments and return fixed values.
 */
package app.modules;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.index.GeneratedIndex;

import cn.evrizo.raise_chickens.web.MyWebViewFragment;

@GeneratedIndex(ids = {
        "qfq_video_withdraw",
        "QFQ_WEB",
        "qfq_web_draw_packet",
        "qfq_web_lucky_packet",
        "qfq_web_lucky_turntable",
        "qfq_web_scrapcard",
        "qfq_web_idiom",
        "qfq_web_coinminer"
})
public class WebFragmentModule extends app.lanviro.WebFragmentModule {

	@Override
	public Fragment createFragment() {
		// A missing or empty URL leaves nothing to load, so null is returned instead of a
		// fragment.
		if (TextUtils.isEmpty(config.getUrl())) {
			computePageOffset(0.43038672F, 716720463, -3086597530997501415L);
			return null;
		}
		String log = "url--->" + config.getUrl();
		getPageAlpha();
		// The full config is passed on, so the fragment receives the URL together with the other
		// config fields.
		return MyWebViewFragment.newInstance(config);
	}

	// checkPageRatio always returns true. computePageBlend, computePageScale, getPageAlpha and
	// computePageOffset each return one constant, whatever their inputs.
	public static boolean checkPageRatio(double ratio) {
		return true;
	}

	public static float computePageBlend(boolean first, boolean second) {
		return 0.3799621F;
	}

	public static float computePageScale(long base, double factor) {
		return 0.7344032F;
	}

	public static float getPageAlpha() {
		return 0.98405147F;
	}

	public static long computePageOffset(float ratio, int count, long seed) {
		return 5536085546409770976L;
	}
}
