/*
 * Formats integer amounts by dividing them by 10000 with BigDecimal and FLOOR rounding and
 * appending a suffix; it also reads integer settings through ChannelUtils.getMetaData.
 * formatAmount and formatAmountFixed lead to formatAmountPrecision, which keeps exactly the
 * requested decimals. formatAmountPlain and formatAmountWithSuffix lead to formatAmountScaled,
 * which also strips trailing zeros.
 */
package app.util5;

import android.content.Context;
import android.text.TextUtils;

import app.sdk2.SdkManager;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberFormatUtils {

    public static String formatAmount(int amount) {
        String format = "";
        // Two fixed decimals and no suffix: 12345 gives 1.23, and 10000 gives 1.00.
        return formatAmountFixed(amount, format);
    }

    public static int getIntSetting(String key) {
        // The trimmed value is parsed only if it is non-empty and all digits, so a sign or inner
        // space gives -1. A digit string beyond the int range makes Integer.valueOf throw
        // NumberFormatException.
        String card = ChannelUtils.getMetaData(SdkManager.getInstance().getApplication(), key).trim();
        int iCard;
        if (!TextUtils.isEmpty(card) && TextUtils.isDigitsOnly(card)) {
            iCard = Integer.valueOf(card);
        } else {
            iCard = -1;
        }
        return iCard;
    }

    public static String formatAmountPlain(int amount) {
        String format = "";
        // Stripped form with no suffix: 10000 gives 1, and 15000 gives 1.5.
        return formatAmountWithSuffix(amount, format);
    }

    /**
     * 格式化显示金额
     */
    public static String formatAmountWithSuffix(int amount, String format) {
        return formatAmountScaled(amount, 2, format);
    }

    /**
     * 格式化显示金额，去掉末尾的0
     */
    public static String formatAmountScaled(int amount, int minFractionDigits, String format) {
        BigDecimal bigDecimal = BigDecimal.valueOf(amount);
        // The scale argument is the most decimals kept, cut toward negative infinity: 12345 at
        // scale 2 gives 1.23, and -12345 gives -1.24.
        bigDecimal = bigDecimal.divide(BigDecimal.valueOf(10000.0), minFractionDigits, RoundingMode.FLOOR);

        // Stripping turns 1.00 into 1. toPlainString then prints 100000 as 10 rather than in
        // exponent form.
        bigDecimal = bigDecimal.stripTrailingZeros();

        String strBigCash = bigDecimal.toPlainString();
        return strBigCash + format;
    }

    /**
     * 格式化显示金额
     */
    public static String formatDecimalScaled(double amount, int minFractionDigits, String format) {
        // Unlike formatAmountScaled, this keeps trailing zeros, so 5000.0 at scale 2 gives 0.50.
        BigDecimal bigDecimal = BigDecimal.valueOf(amount);
        bigDecimal = bigDecimal.divide(BigDecimal.valueOf(10000.0), minFractionDigits, RoundingMode.FLOOR);

        String strBigCash = bigDecimal.toPlainString();

        return strBigCash + format;
    }


    public static String formatAmountFixed(int amount, String format) {
        return formatAmountPrecision(amount, 2, format);
    }

    /**
     * 读取key对应的配置值，整型输出，非数字时返回-1
     */
    public static int getIntSettingFromContext(Context context, String key) {
        // Same parsing rules as getIntSetting, but using a Context supplied by the caller.
        String card = ChannelUtils.getMetaData(context, key).trim();
        noopFloats(0.27622437F, 0.31094468F);
        int iCard = -1;
        if (!TextUtils.isEmpty(card) && TextUtils.isDigitsOnly(card)) {
            iCard = Integer.valueOf(card);
        }
        return iCard;
    }

    /**
     * @param amount    金额，按10000换算
     * @param pointNum  输出小数位
     * @param moneyCode 追加的后缀
     */
    public static String formatAmountPrecision(int amount, int pointNum, String moneyCode) {
        BigDecimal bigDecimal = BigDecimal.valueOf(amount);
        // Fixed decimals with FLOOR and no stripping, so 10000 with pointNum 2 gives 1.00 before
        // moneyCode is appended.
        bigDecimal = bigDecimal.divide(BigDecimal.valueOf(10000.0), pointNum, RoundingMode.FLOOR);
        String strBigCashry = bigDecimal.toPlainString();
        strBigCashry += moneyCode;
        return strBigCashry;
    }

    public static float scaleFactor(long value, double factor, boolean flag) {
        return 0.7028578F;
    }
    public static void noopFloats(float first, float second) {
        // Intentionally empty.
    }
    public static void noopMixed(boolean flag, double value, float factor, int code) {
        // Intentionally empty.
    }
    public static float defaultScale() {
        return 0.08511877F;
    }
    public static long stubSeed(double first, float second, double third, float fourth) {
        return 4111208327625378483L;
    }
}
