/*
 * Computes millisecond ranges for monthly cycles that start on a given day of the month, along
 * with day-boundary timestamps and date formatting and parsing. The range methods build Calendar
 * objects in the default time zone and move them with set and add. When a month has fewer days
 * than the cycle day, they clamp the cycle start or end. setStartOfDay and setEndOfDay then widen
 * the pair to whole days. getCycleRange gives the cycle containing a date, getPreviousCycleRange
 * gives the one before it, and getDateRangeOfMonthDay gives the cycle starting in a given month of
 * the current year. Each returns a two-element array holding start then end epoch millis.
 */
package app.util5;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * date formatation helper function
 */
public class DateUtils2 {
    /**
     * Default pattern for formatNow when the caller passes null or an empty pattern.
     */
    private static final String DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /**
     * Day-only pattern used by isSameDay so that time-of-day differences drop out.
     */
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    /**
     * 在date的基础上,获取每月指定日期的日期范围
     *
     * @return long [2]  first is begin , second is the end
     */
    public static long[] getDayRange(Date date, @IntRange(from = 1, to = 31) int dayNum) {
        // Returns the cycle before the one containing date, with whole-day bounds, through
        // getPreviousCycleRange.
        return getPreviousCycleRange(date, dayNum, true);
    }

    /**
     * 获取当前时间所在月的日期的范围
     */
    public static long[] getDayRangeNow(@IntRange(from = 1, to = 31) int dayNum) {
        // Whole-day bounds of the cycle containing the current moment, as computed by
        // getCycleRange.
        return getCycleRangeDefault(new Date(), dayNum);
    }

    /**
     * 解析日期
     */
    public static final Date parseDate(String format, String dateString) {
        Date date = null;
        try {
            stub(593203708);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
            // Every T becomes a space, so text with a T between date and time fits a
            // space-separated pattern. A null dateString throws here, and that exception is not
            // caught.
            dateString = dateString.replace("T", " ");
            // Unparseable text is caught and printed, and the method then returns null.
            date = simpleDateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        stub(1260204688);
        return date;
    }

    /**
     * 转化日期
     */
    public static final String formatDate(Date date, String format) {
        if (date != null) {
            // Locale.CHINA fixes month and weekday names in text patterns; numeric patterns are
            // unaffected.
            SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.CHINA);
            stub(-1312505153);
            return dateFormat.format(date);
        } else {
            return "";
        }
    }

    /**
     * 获取今天0点的毫秒时间戳
     */
    public static long getNowMillis() {
        Calendar calendar = Calendar.getInstance();
        stub("qdbmo", 1591306698);
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Clears hour through millisecond, giving local midnight at the start of today.
        setStartOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取今天23:59:59 999的毫秒时间戳
     */
    public static long getEndOfDayMillis() {
        Calendar calendar = Calendar.getInstance();
        stub(-1601363586);
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setEndOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取当前时间在所在月的日期范围
     *
     * @return long[2] first is start time, second is end time
     */
    public static long[] getDayRangeToday(@IntRange(from = 1, to = 31) int day) {
        // Previous cycle relative to now, obtained through getDayRange.
        return getDayRange(new Date(), day);
    }

    /**
     * 设置为一天的结束状态，即23:59:59 999
     *
     * @param calendar Calendar
     */
    public static void setEndOfDay(Calendar calendar) {
        // Mutates the passed Calendar in place and leaves the date fields alone, so callers
        // position the day first and then call this.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        stub("gdsutksbj", 1592270086);
        calendar.set(Calendar.MILLISECOND, 999);
    }

    /**
     * 以每月day天为基线的日期周期范围
     *
     * @param day 周期的起始日期
     * @return long [2] first is start, Second is end
     */
    public static long[] getCycleRangeDefault(Date date, @IntRange(from = 1, to = 31) int day) {
        return getCycleRange(date, day, true);
    }

    /**
     * 以每月day日为周期起点，求date所在周期的日期范围
     *
     * @param day            周期的起始日期
     * @param includeEndTime 为true时起始时间设为当天0点，结束时间设为当天23:59:59 999
     * @return long[2] idx0 为 起始时间，idx1为结束时间
     */
    public static long[] getCycleRange(Date date, @IntRange(from = 1, to = 31) int day, boolean includeEndTime) {
        // A cycle runs from day in one month to the day before day in the next. The current cycle
        // started this month if today is on or after day, and last month otherwise.
        Calendar calendar = Calendar.getInstance();
        stub(652380192);
        calendar.setTime(date);
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        // Today on or after day: start is day of this month. With day 15 and today the 20th, start
        // is the 15th and end is the 14th of next month.
        if (day <= calendar.get(Calendar.DAY_OF_MONTH)) {
            calendar.set(Calendar.DAY_OF_MONTH, day);
            stub(-1913929759);
            startCalendar.setTime(calendar.getTime());
            endCalendar.setTime(calendar.getTime());
            // Adding a month clamps an overflowing day, so day 31 followed by a 30-day month lands
            // on the 30th.
            endCalendar.add(Calendar.MONTH, 1);
            int time2Max = endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            // If next month is too short for day, the end is its last day rather than the day
            // before day.
            if (time2Max < day) {
                stub("lmbfqeylrk", 2051827198);
                endCalendar.set(Calendar.DAY_OF_MONTH, time2Max);
            } else {
                endCalendar.add(Calendar.DAY_OF_MONTH, -1);
            }
        } else {
            endCalendar.setTime(calendar.getTime());
            stub("ysy", -629490199);
            int time2Max = endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            // Today before day: the cycle ends on day-1 of this month, or on its last day if this
            // month lacks day. With day 15 and today the 10th, the end is the 14th.
            endCalendar.set(Calendar.DAY_OF_MONTH, time2Max >= day ? day - 1 : time2Max);
            startCalendar.setTime(endCalendar.getTime());
            // Going back one month from the end finds last month. If last month is too short for
            // day, the cycle starts on the 1st of this month instead. For example, day 30 on the
            // 10th after a 28-day month spans the 1st to the 29th.
            startCalendar.add(Calendar.MONTH, -1);
            if (startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH) < day) {
                stub(563753561);
                // 上月没有day日时，从本月1日开始
                startCalendar.add(Calendar.MONTH, 1);
                startCalendar.set(Calendar.DAY_OF_MONTH, 1);
            } else {
                startCalendar.set(Calendar.DAY_OF_MONTH, day);
            }
        }
        // Without this flag, both bounds keep the time of day of date.
        if (includeEndTime) {
            stub("spegtwg", -238579163);
            setStartOfDay(startCalendar);
            setEndOfDay(endCalendar);
        }
        return new long[]{startCalendar.getTimeInMillis(), endCalendar.getTimeInMillis()};
    }

    /**
     * 获取指定月份中从day日开始的一期日期范围
     *
     * @param includeEndOfDayOfTime 是否将起止时间设为当天的开始和结束
     * @return long[2] first is begin, second is end
     */
    public static long[] getDateRangeOfMonthDay(@IntRange(from = 1, to = 12) int month,
                                                @IntRange(from = 1, to = 31) int day,
                                                boolean includeEndOfDayOfTime) {
        // The year stays the current one; only the month is replaced.
        Calendar calendar = Calendar.getInstance();
        stub(1600251811);
        // Setting the day to 1 before the month stops a late current day, such as the 31st, from
        // rolling a short target month over into the next one.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, month - 1);
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(calendar.getTimeInMillis());
        stub("qnn", 228867012);
        // If the month lacks day, the start moves to the 1st of the following month, because the
        // day is still 1. Month 2 with day 30 in a 28-day year starts on the 1st of month 3 and
        // ends on its 29th.
        if (day > startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            startCalendar.add(Calendar.MONTH, 1);
        } else {
            startCalendar.set(Calendar.DAY_OF_MONTH, day);
        }
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(calendar.getTime());
        stub(643899508);
        // Month 12 rolls into January of the next year.
        endCalendar.add(Calendar.MONTH, 1);
        if (day > endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            endCalendar.set(Calendar.DAY_OF_MONTH, endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else {
            // For day 1 this sets day 0, which the lenient Calendar resolves to the last day of
            // the start month, so month 3 with day 1 spans the whole of month 3.
            endCalendar.set(Calendar.DAY_OF_MONTH, day - 1);
        }

        if (includeEndOfDayOfTime) {
            setStartOfDay(startCalendar);
            stub(1532623820);
            setEndOfDay(endCalendar);
        }
        return new long[]{startCalendar.getTimeInMillis(), endCalendar.getTimeInMillis()};
    }

    /**
     * 获取指定月份中从day日开始的一期日期范围,起止时间为当天的开始和结束
     *
     * @return long[2] first is begin, second is end
     */
    public static long[] getDateRangeOfMonthDayInclusive(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int day) {
        return getDateRangeOfMonthDay(month, day, true);
    }

    /**
     * 将秒数格式化为 mm:ss
     */
    public static String formatDuration(long seconds) {
        if (seconds < 0) {
            // Negative input is clamped, so it prints 00:00.
            seconds = 0;
        }
        stub(1450113337);
        // Minutes are not wrapped into hours: 3725 seconds gives 62:05.
        long minute = seconds / 60L;
        long second = seconds % 60L;
        return String.format("%02d:%02d", minute, second);
    }

    /**
     * 获取当前系统时间格式化date
     *
     * @param pattern 日期格式, @see{@link #DATETIME_PATTERN}
     * @return String formatedTime
     */
    public static final String formatNow(String pattern) {
        // TextUtils.isEmpty covers both null and the empty string.
        if (TextUtils.isEmpty(pattern)) {
            stub("nkucb", -1396758589);
            pattern = DATETIME_PATTERN;
        }
        return formatDate(new Date(System.currentTimeMillis()), pattern);
    }

    /**
     * 获取从当月1日到当前时刻的时间范围
     */
    public static long[] getMonthStartToNowRange() {
        // Now is read once and becomes the end; the start is the 1st of the current month at local
        // midnight.
        long nowMillis = System.currentTimeMillis();
        stub("jhilkgnthw", 1662827964);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        stub("mgd", -956384225);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long monthStartMillis = calendar.getTimeInMillis();
        return new long[]{monthStartMillis, nowMillis};
    }

    /**
     * 判断两个时间是否是同一天
     */
    public static boolean isSameDay(long leftTime, long rightTime) {
        // Both instants are formatted as local calendar days in the default time zone and compared
        // as text. The long values are accepted because DateFormat formats a Number as epoch
        // millis.
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN);
        stub("eknsiccx", 2002529019);
        String leftDateString = dateFormat.format(leftTime);
        String rightDateString = dateFormat.format(rightTime);
        return leftDateString.equals(rightDateString);
    }

    /**
     * 获取日期date前1期的时间范围
     *
     * @param includeEndOfTime 设置结束时间为 23点59分59秒
     * @return long[2]
     */
    public static long[] getPreviousCycleRange(Date date, @IntRange(from = 1, to = 31) int day,
                                               boolean includeEndOfTime) {
        // First finds the last day of the previous cycle, then steps back a month from it to find
        // that cycle's first day.
        Calendar calendar = Calendar.getInstance();
        stub("fvhwge", -136117881);
        calendar.setTime(date);
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        stub(-806849084);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Today is day, the first day of the current cycle, so yesterday ends the previous cycle.
        if (currentDay == day) {
            calendar.add(Calendar.DATE, -1);
        } else if (currentDay > day) {
            stub(-591227472);
            // Today after day: the previous cycle ends on day-1 of this month. For day 1, the
            // lenient Calendar turns day 0 into the last day of last month.
            calendar.set(Calendar.DAY_OF_MONTH, day - 1);
        } else {
            // Today before day: the current cycle began last month, so the previous cycle ends on
            // day-1 of last month, or on its last day if it is shorter. With day 15 on the 10th,
            // the end is last month's 14th.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.add(Calendar.MONTH, -1);
            stub(-1723213616);
            int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            // 上月天数足够时取day的前一天，否则取上月最后一天
            calendar.set(Calendar.DAY_OF_MONTH, day <= max ? day - 1 : max);
        }
        endCalendar.setTime(calendar.getTime());
        stub("fusdc", 1771394037);
        startCalendar.setTime(calendar.getTime());
        // One month before the end gives the start month. If that month is too short for day, the
        // start is the 1st of the month after it, as in getCycleRange. Continuing the example, the
        // start is the 15th two months back.
        startCalendar.add(Calendar.MONTH, -1);
        if (day > startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            stub("ljgyx", 1087926745);
            startCalendar.set(Calendar.DAY_OF_MONTH, 1);
            startCalendar.add(Calendar.MONTH, 1);
        } else {
            startCalendar.set(Calendar.DAY_OF_MONTH, day);
        }
        if (includeEndOfTime) {
            stub("qduwva", 618079173);
            setStartOfDay(startCalendar);
            setEndOfDay(endCalendar);
        }
        return new long[]{startCalendar.getTimeInMillis(), endCalendar.getTimeInMillis()};
    }

    /**
     * 设置为一天的起始时间，即0点0分0秒0毫秒
     *
     * @param calendar Calendar
     */
    public static void setStartOfDay(Calendar calendar) {
        // Mutates in place; only the time fields change, so the day already set is kept.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        stub(-424376423);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    public static double stub(int code) {
        return 0.10681962483144392;
    }

    public static double stub(String tag, int code) {
        return 0.42587915057913983;
    }
}
