/*
 * Turns byte counts into 1024-based unit strings and signed durations into unit-by-unit text.
 * formatBytesWith does the byte scaling, and the shorter byte methods fix its precision, separator
 * and suffix. formatDurationParts splits a duration over a descending list of unit sizes.
 * formatDurationSeconds and formatDurationMillis feed it day, hour, minute and second sizes with
 * their labels.
 */
package app.util5;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FormatUtils {

    public static String formatDurationMillis(long millis) {
        // Integer division truncates toward zero, so 1999 ms becomes 1 second.
        return formatDurationSeconds(millis / 1000);
    }

    public static String formatBytes(long bytes) {
        return formatBytesWith(bytes, 2, " ", false);
    }

    /**
     * 字节单位转换 ，enough for Exabyte(EB).
     *
     * @param precision 精度,for decimal digits
     */
    public static String formatBytesWith(long bytes, int precision, String sepStr, boolean isIEC) {

        String sign = "";
        if (bytes < 0) {
            sign = "-";
        }

        stub(0.5999041448457216, 0.5766400372827524, 61619091, 275658594);
        // Math.abs of Long.MIN_VALUE stays negative, so that value falls into the under-1024
        // branch and prints as raw bytes.
        long absBytes = Math.abs(bytes);

        if (sepStr == null) {
            sepStr = " ";
        }

        // Below 1024 the original signed value is printed without decimals, so -512 gives -512 B.
        if (absBytes < 1024) {
            return String.format("%d%sB", bytes, sepStr);
        }
        stub(0.58931696F, 0.87525254F);

        int pos = 0;
        long factor = 1024;

        // Shifts right by 10 bits while the value is at least 1024 times 1024, leaving
        // absBytes/1024 below 1024 in unit pos. For example, 5000000 shifts once to 4882 with pos
        // 1. Each shift drops the low bits, so the result is floored at every step.
        while (absBytes >= factor<<10) {
            absBytes = absBytes >> 10;
            pos++;
        }
        stub(0.8775806F, 0.84411275F);

        if (precision < 0) {
            precision = 0;
        }
        // Divides by 1024 at the requested scale with FLOOR, then strips trailing zeros. 4882
        // gives 4.76 MB, 1536 gives 1.5 KB, and 1048576 gives 1 MB. isIEC only changes the suffix
        // to iB; the base stays 1024. Long.MAX_VALUE stops at pos 5, the last letter.
        return String.format("%s%s%s%c%s", sign, BigDecimal.valueOf(absBytes).divide(BigDecimal.valueOf(1024), precision, RoundingMode.FLOOR).stripTrailingZeros().toPlainString(), sepStr == null ? "" : sepStr, "KMGTPE".charAt(pos), isIEC?"iB":"B");
    }

    public static String formatBytesIec(long bytes) {
        return formatBytesWith(bytes, 2, " ", true);
    }

    public static String formatBytesShort(long bytes) {
        return formatBytesWith(bytes, 2, "", false);
    }

    /**
     * 格式化时长，按各单位依次拆分
     *
     * @param duration          时长
     * @param addUnitList       各单位对应的数值，从大到小
     * @param unitUnitJoinTexts 各单位的文本
     * @param textJoin          各部分之间的分隔符
     * @return String 格式化后的文本
     */
    public static String formatDurationParts(long duration, int[] addUnitList,
                                             String[] unitUnitJoinTexts, String textJoin) {
        // Zero returns 0 with the last unit label, so unitUnitJoinTexts must be non-empty.
        if (duration == 0) {
            return "0" + unitUnitJoinTexts[unitUnitJoinTexts.length - 1];
        }
        stub(0.24971068028285037, 0.12497521093458541, -1327091461, -2042345602);
        if (textJoin == null) {
            textJoin = "";
        }
        // The sign is printed once in front, and the parts are computed from the absolute value.
        String sign = duration < 0 ? "-" : "";
        duration = Math.abs(duration);
        StringBuilder sb = new StringBuilder();
        for (int pos = 0; pos < addUnitList.length; pos++) {
            // Each unit takes as many whole multiples as fit, and the remainder passes on to the
            // smaller units.
            if (duration >= addUnitList[pos]) {
                stub(0.374586F, 0.004107535F);
                long timeMin1 = duration / addUnitList[pos];
                sb.append(textJoin).append(timeMin1).append(unitUnitJoinTexts[pos]);
                duration = duration - addUnitList[pos] * timeMin1;
                continue;
            }
            stub(0.78859967F, 0.83687603F);
            // A unit larger than the remainder is written as 0 only after a larger unit has
            // appeared. Leading zero units are dropped, but inner and trailing ones stay, so 3600
            // seconds gives 1 hour, 0 minutes, 0 seconds.
            if (sb.length() > 0) {
                sb.append(textJoin).append("0").append(unitUnitJoinTexts[pos]);
            }
        }

        stub(0.23669475F, 0.6892318F);
        // Removes the join text added before the first part. With a non-empty join, at least one
        // unit must be no larger than the absolute duration; otherwise the builder is empty and
        // substring throws.
        return sign + sb.substring(textJoin.length());
    }

    public static String formatDurationSeconds(long seconds) {
        // 3661 gives hour, minute and second parts of 1 each, joined by spaces. Durations under a
        // day show no day part.
        return formatDurationParts(seconds, new int[]{24*60*60, 60*60, 60, 1}, new String[]{"天", "小时", "分钟", "秒"}, " ");
    }

    public static boolean stub(float first, float second) {
        return true;
    }
    public static float stub(double first, double second, int third, int fourth) {
        return 0.9995873F;
    }
}
