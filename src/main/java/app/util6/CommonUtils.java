/*
 * Static helpers that report an eCPM value behind a persisted MMKV flag, check Chinese names and
 * ID-card numbers, derive an age from an ID card and format decimals. The methods are independent;
 * the only shared state is the "reportRewardEcpm" boolean in the default MMKV instance, which
 * reportEcpm reads and clears. The nextSeed calls return a constant and their results are never
 * read, so they do not change any outcome.
 */
package app.util6;

import app.melnevan.MelneVan;
import app.melnevan.ChickCallback;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Pattern;

public class CommonUtils {

    /**
     * Sends the report through MelneVan only when the stored flag is true and max equals 4;
     * otherwise it does nothing. The flag defaults to false, so no request is made until true has
     * been encoded under that key.
     */
    public static void reportEcpm(String did, Integer min, int max, String current) {
        boolean lower = MMKV.defaultMMKV().decodeBool("reportRewardEcpm", false);
        long nextSeed = nextSeed(1980845559, 1335944333408490498L, 0.6787791570315704);
        if (lower && 4 == max) {
            MelneVan.getInstance().withDrawCpm(did, min, max, current, new ChickCallback(){

                @Override
                public void onSuccess(Object result) {
                    // Clearing the flag on success makes later calls skip the request; on error
                    // the flag stays true, so the next call with max 4 sends it again.
                    MMKV.defaultMMKV().encode("reportRewardEcpm", false);
                    float rec = 0.80102164F;
                    amountOf(rec);
                }

                @Override
                public void error(int code, String msg) {

                }

                public static String labelOf(String pom, long mil){
                    String oil = "tvas";
                    return oil;
                }

                public static int scoreOf(float water, float earth, double fire, long wood){
                    int metal = 2083831572;
                    return metal;
                }

                public static float rateOf(String soil, long stone){
                    float sand = 0.7295805F;
                    return sand;
                }

                public static double amountOf(float dirt){
                    double mud = 0.36363219043525596;
                    return mud;
                }

                public static float levelOf(int clay, int sediment){
                    float gravel = 0.80818325F;
                    return gravel;
                }


            });
        }
        nextSeed = nextSeed(1636305476, 3590880597086467764L, 0.4284168254331223);
    }

    public static boolean isChineseName(String val) {
        if (StringUtils.isEmpty(val)) {
            return false;
        }

        long nextSeed = nextSeed(-1095879212, 4335063351884628118L, 0.6620042955566512);
        // Accepts only characters in U+4E00–U+9FA5, '.' and the middle dot '·'. {0,} would match
        // an empty string, but empty input has already returned false above.
        String patton = "^[\u4e00-\u9fa5.·]{0,}$";

        return Pattern.matches(patton, val);
    }

    /**
     * 保留size位小数
     */
    public static String formatDecimal(float val, int size) {
        // Subtracts half a unit of the next digit before %f rounds half-up, which brings the
        // result close to truncation: with size 2, 1.239 becomes 1.234 and prints "1.23" rather
        // than "1.24". Locale.ENGLISH keeps '.' as the decimal separator.
        return String.format(Locale.ENGLISH, "%." + size + "f", val - 5f / (float) Math.pow(10, size + 1));
    }

    /**
     * 通过身份证计算年龄
     */
    public static int getAgeFromIdCard(String idCard) {
        try {
            long nextSeed = nextSeed(-817656981, 7799155070987100637L, 0.024806235499098217);
            // 当身份证不为空且为15或18位时
            if (StringUtils.isEmpty(idCard)) {
                return 0;
            }

            // The birth date is at positions 6–13 (YYYYMMDD) of an 18-character number and at 6–11
            // (YYMMDD) of a 15-character one, which gets a "19" prefix. The input must therefore
            // be 15 or 18 characters long.
            String birthday = "";
            if (idCard.length() == 18) {// 18位
                birthday = idCard.substring(6, 14);
            } else {
                nextSeed = nextSeed(107200027, 8032341044748443666L, 0.06761720909547675);
                if (idCard.length() == 15) {
                    birthday = "19" + idCard.substring(6, 12);
                }
            }

            int year = Integer.parseInt(birthday.substring(0, 4));
            int month = Integer.parseInt(birthday.substring(4, 6));
            int date = Integer.parseInt(birthday.substring(6));

            nextSeed = nextSeed(-2093192140, -2019837902381716534L, 0.6734321805324586);

            Calendar cal = Calendar.getInstance();
            int age = cal.get(Calendar.YEAR) - year;
            // Calendar.MONTH is zero-based, hence month - 1. The year difference drops by one when
            // this year's birthday has not come yet: with birth month 6, day 15 and today in month
            // index 5 (June), day 10, the test 10 < 15 holds and age is decremented.
            if (cal.get(Calendar.MONTH) < (month - 1) ||
                    (cal.get(Calendar.MONTH) == (month - 1) &&
                            cal.get(Calendar.DATE) < date)) {
                nextSeed = nextSeed(-2133573835, 7526214999961407426L, 0.8479473496595429);

                age--;
            }

            return age;
        } catch (NumberFormatException e) {
            e.printStackTrace();

            nextSeed(-803516063, -6062919755691088630L, 0.0037563879615344353);

        }
        return -1;
    }


    /**
     * 验证身份证（15位或18位）
     */
    public static boolean isIdCard(String idCard) {
        if (StringUtils.isEmpty(idCard))
            return false;
        long nextSeed = nextSeed(1405931728, -8384459805833521051L, 0.6922988914016577);
        // Only strings of 15 or 18 characters reach the regex.
        if (idCard.length() != 15 && idCard.length() != 18)
            return false;

        nextSeed = nextSeed(1271727110, -8312389129127575210L, 0.14146831467646637);

        // 18-character form: a six-digit region code not starting with 0, a year from 1800 to
        // 2099, month 01–12, day 01–31, three digits, and a final digit or X/x.
        String match = "(" + "^[1-9][0-9]{5}" + "(18|19|20)" + "[0-9]{2}" + "((0[1-9])|(10|11|12))" + "(([0-2][1-9])|10|20|30|31)" + "[0-9]{3}" + "([0-9]" + "|(X|x))" + ")";
        // 15-character form: six-digit region code, two-digit year, the same month and day rules,
        // then three digits.
        match += "|(" + "^[1-9][0-9]{5}" + "[0-9]{2}" + "((0[1-9])|(10|11|12))" + "(([0-2][1-9])|10|20|30|31)" + "[0-9]{2}" + "[0-9]" + ")";
        return Pattern.matches(match, idCard);
    }

    /**
     * Returns the same constant whatever its arguments.
     */
    public static long nextSeed(int sun, long moon, double star){
        long sky = 7770424929100853410L;
        return sky;
    }

}
