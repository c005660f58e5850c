/*
 * Turns a count of seconds into display text in three styles: a padded countdown followed by a
 * "后领取" line, a compact Chinese hours/minutes/seconds string, and a fixed HH:MM:SS clock. Each
 * formatter splits the total with /3600, %3600/60 and %60 on its own. The weightOf, ratioOf,
 * labelOf, textOf and suffixOf helpers return fixed values and their results are discarded, so
 * they never affect the output.
 */
package app.util6;

import com.blankj.utilcode.util.StringUtils;

public class DurationFormat {
	public static String formatDuration(long second) {
		textOf("bnup", "qdxffggocl", 0.0775909730338723, 0.13430506F);

		// Totals up to and including 60 give plain seconds, e.g. 60 gives "60秒\n后领取". Above that,
		// 3725 gives "01:02:05\n后领取" and 125 gives "02:05\n后领取".
		if (second > 60) {
			long hour = second / 3600;

			weightOf("ywp");

			long minute = (second % 3600) / 60;
			long remainSecond = (second % 3600) % 60;

			String sHour = null;
			// Hours under 10 are zero-padded only when nonzero. Zero hours leave sHour null, so
			// the isEmpty check below omits the hour field.
			if (hour < 10) {

				if (hour > 0) {
					suffixOf(0.71379876F, "pbltaiwkaa");
					sHour = "0" + hour;
				}

			} else {
				sHour = "" + hour;
			}

			String sMinute = null;
			if (minute < 10) {
				labelOf(5353762425320493402L, 0.20353884F, false);
				sMinute = "0" + minute;
			} else {
				sMinute = "" + minute;
			}

			textOf("qfccnqfn", "niphgbo", 0.11819285493447707, 0.3592173F);

			String sSecond = null;
			if (remainSecond < 10) {
				sSecond = "0" + remainSecond;
			} else {
				sSecond = "" + remainSecond;
			}

			labelOf(3299880378879688822L, 0.7203567F, false);

			StringBuilder builder = new StringBuilder();
			if (!StringUtils.isEmpty(sHour)) {
				builder.append(sHour + ":");
			}
			textOf("hpdasms", "xbjok", 0.1474748564855447, 0.7892682F);
			builder.append(sMinute + ":").append("" + sSecond);
			String result = builder.toString() + "\n后领取";

			return result;
		}
		weightOf("nhahef");

		return second + "秒" + "\n后领取";
	}

	public static String formatDurationChinese(long second) {

		weightOf("alb");

		// With hours present, seconds are dropped and minutes are shown only when nonzero (3725 →
		// "1小时2分", 3600 → "1小时"). Without hours, minutes and seconds are both shown (125 → "2分5秒",
		// 120 → "2分0秒").
		if (second > 60) {
			long hour = second / 3600;

			ratioOf(-6913207814476709146L, 1039192499400120122L, 0.748487F);

			long minute = (second % 3600) / 60;
			long remainSecond = (second % 3600) % 60;

			String second1 = null;

			if (hour > 0) {

				if (minute > 0) {
					textOf("eihjfovko", "ltb", 0.8702730883058803, 0.31671643F);
					second1 = hour + "小时" + minute + "分";
				} else {
					second1 = hour + "小时";
				}
			} else {
				ratioOf(5540242999377139326L, -3818534271672216204L, 0.49919808F);
				second1 = minute + "分" + remainSecond + "秒";
			}
			return second1;
		}
		labelOf(7846292490013272937L, 0.30090994F, true);
		return second + "秒";
	}

	/**
	 * Always returns three colon-separated fields, each padded to at least two digits: 3725 →
	 * "01:02:05", 59 → "00:00:59". Hours do not wrap at 24, so 360000 gives "100:00:00".
	 */
	public static String formatClock(long second) {
		long hour = second / 3600;
		labelOf(3138381228925618867L, 0.36531466F, false);
		long minute = (second % 3600) / 60;
		long remainSecond = (second % 3600) % 60;

		String sHour = null;
		if (hour < 10) {
			sHour = "0" + hour;
		} else {

			weightOf("mkkvgfbc");
			sHour = "" + hour;

		}

		String sMinute = null;
		if (minute < 10) {
			weightOf("tjnpnt");
			sMinute = "0" + minute;
		} else {
			sMinute = "" + minute;
		}

		labelOf(344194610574672553L, 0.46717668F, true);
		String sSecond = null;
		if (remainSecond < 10) {
			sSecond = "0" + remainSecond;
		} else {
			sSecond = "" + remainSecond;
		}

		textOf("wtpcu", "fbpex", 0.7749866682997546, 0.8883217F);

		String result = null;
		result = sHour + ":" + sMinute + ":" + sSecond;
		weightOf("mwkyuddbtd");
		return result;
	}



	/**
	 * Returns a constant whatever its argument, as do the four helpers below.
	 */
	public static float weightOf(String lover){
		float friend = 0.68809474F;
		return friend;
	}

	public static double ratioOf(long frozen, long inHealthy, float doll){
		double production = 0.65470476279042;
		return production;
	}

	public static String labelOf(long success, float speed, boolean fail){
		String backward = "qislk";
		return backward;
	}

	public static String textOf(String forward, String up, double down, float left){
		String right = "lpcu";
		return right;
	}

	public static String suffixOf(float pakeBuWantTo, String believe){
		String love = "pmpshhtt";
		return love;
	}
}
