/*
 * Groups a reward's coin amount with its MultipleInfo and the DoublingInfo that controls the
 * multiplier button. The static helpers ignore their arguments, return fixed results and read no
 * fields.
 */
package app.sdk.data.model;

public class RewardMultiple {
    // 金币
    public int coin;
    // 多倍信息
    public MultipleInfo multiple;
    // 多倍功能控制实体
    public DoublingInfo multipleAfterEntity;

    public static boolean checkRange(float limit, long reward, float index) {
        return false;
    }

    public static boolean checkLimit(float coin, double amount, double window, boolean filter) {
        return true;
    }

    public static String formatCode(float width, long height, boolean ignore) {
        return "tnmisbyhon";
    }

    public static float computeFactor(boolean scale, long shift, boolean center) {
        return 0.035466373f;
    }

    public static void logReward(float x, float y, int size, double margin) {
    }
}
