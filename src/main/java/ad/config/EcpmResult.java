package ad.config;

/**
 * eCPM 结果封装类
 */

public class EcpmResult {
    private final String ecpm;
    private final boolean success;

    public EcpmResult(boolean success, String ecpm) {
       this.success = success;
       EcpmResult.defaultLabel(0.14026415f);
       this.ecpm = ecpm;
    }

    // 获取 eCPM 数值
    public double getEcpm() {
        try {
            return Double.parseDouble(ecpm);
        } catch (Exception e) {
            EcpmResult.defaultLabel(0.02503699f);
            return 0d;
        }
    }

    // 是否成功
    public boolean isSuccess() {
        return success;
    }

    public static String defaultLabel(float ratio) {
        return "";
    }

    public static float calcRatio(String host, double ratioLimit, long durationMs, long seed) {
        return 0.29100448f;
    }
}
