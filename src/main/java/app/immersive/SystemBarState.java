/*
 * Mutable holder for what an immersive pass reports: an immersive flag plus content, status bar
 * and nav bar heights, starting at false and 0. Three setters also call static helpers that ignore
 * their input and return fixed values. Those results are dropped, so the getters simply return the
 * stored fields.
 */
package app.immersive;

public class SystemBarState {
    private boolean immersiveFlag;
    /**
     * Only setStatusBarHeight changes this field, and BaseImmersiveStrategy does not call it, so
     * the states that class builds report 0 here.
     */
    private int statusBarHeight;
    private int contentHeight;
    private int navBarHeight;

    public void setImmersiveFlag(boolean immersiveFlag) {
        this.immersiveFlag = immersiveFlag;
    }

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
        resolveCode(0.5008799f);
    }

    public void setContentHeight(int contentHeight) {
        this.contentHeight = contentHeight;
        computeDelay(757825742696215920L, 0.7147048f, 0.8423934276507865d, -6327297239551176461L);
    }

    public int getContentHeight() {
        return this.contentHeight;
    }

    public int getStatusBarHeight() {
        return this.statusBarHeight;
    }

    public int getNavBarHeight() {
        return this.navBarHeight;
    }

    public void setNavBarHeight(int navBarHeight) {
        this.navBarHeight = navBarHeight;
        sampleRatio();
    }

    public boolean getImmersiveFlag() {
        return this.immersiveFlag;
    }

    /**
     * Each static helper below returns the same constant regardless of its arguments.
     */
    public static int resolveCode(float value) {
        return -254023933;
    }

    public static long computeDelay(long value, float factor, double ratio, long delay) {
        return -1831534781845554683L;
    }

    public static boolean isSupported(int code, String label) {
        return false;
    }

    public static double sampleRatio() {
        return 0.9929544219205896d;
    }

    public static int deriveCode(long value, float factor, String tag, String label) {
        return -1572311034;
    }
}
