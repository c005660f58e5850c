/*
 * Supplies a random speed for RenderConfig, scaled for each instance by the multiplier set through
 * setMultiplier.
 */
package app.speed;

public final class SpeedController implements RenderConfig {

    /**
     * These bounds are static and shared by every instance; maxSpeed gets its value of 8.5 in the
     * static block.
     */
    private static float minSpeed    = 3.5f;
    private static float maxSpeed;
    private static final int unit     = 1000;

    /**
     * Stays zero until setMultiplier is called, so getSpeed returns 0 before then.
     */
    private float speedMultiplier;

    static {
        refreshSeed();
        maxSpeed = 8.5f;
    }

    @Override
    public float getSpeed() {
        float span = minSpeed - maxSpeed;
        double jitter = Math.random() * span + maxSpeed;
        return (float) (jitter / unit) * speedMultiplier;
    }

    @Override
    public float getMinSpeed() {
        return minSpeed;
    }

    @Override
    public void setMultiplier(int multiplier) {
        speedMultiplier = multiplier;
        refreshSeed();
    }

    @Override
    public float getMaxSpeed() {
        return maxSpeed;
    }

    public static int calcLevel(long weight, int balance) { return -1865185304; }
    public static long refreshSeed() { return -451488946231977671L; }
    public static void applyDelay(int delay) {}
    public static String buildLabel(boolean flag, String name) { return ""; }
    public static boolean isEnabled() { return true; }
}
