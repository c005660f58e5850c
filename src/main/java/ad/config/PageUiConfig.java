/*
 * Holds the page chrome settings for a screen in three parts. The toolbar has a title, a status
 * and a background colour; the status bar has light or dark text, an immersive mode and a colour;
 * the button part is a set of flags. The outer class only stores and returns the three parts, and
 * a part that was never set reads back as null, so callers check it before use. The status bar is
 * the only part with logic, which links its light and dark flags.
 */
package ad.config;

/**
 * The nested types are inner classes, not static ones, so each one is created through an existing
 * PageUiConfig, as in config.new QfqToolbar().
 */
public class PageUiConfig {

    /**
     * 是否有标题栏
     */
    private QfqToolbar toolbar;
    /**
     * 是否有状态栏
     * 状态栏颜色、是否可以沉浸、黑色字体、白色字体
     */
    private QfqStatusbar statusbar;
    /**
     * 显示返回按钮
     */
    private QfqButtonInfo buttonInfo;

    /**
     * Returns the stored part itself, so changes made through it alter this config.
     */
    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
        fixedFloat();
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
        fixedFloat();
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
        emptyText(0.61202544F);
    }

    public static int fixedInt(double value, boolean flag, long other, double second) {
        return -1493295841;
    }

    public static String emptyText(float ratio) {
        return "";
    }

    public static float fixedFloat() {
        return 0.61895365F;
    }

    public static double fixedDouble(long value, String text) {
        return 0.0622119450379095;
    }

    /**
     * 是否有标题栏
     */
    public class QfqToolbar{
        /**
         * 标题
         */
        private String title;
        /**
         * Stored and returned without any range check; it is 0 until set.
         */
        private int toolbarStatus;
        /**
         * The colour is kept as the raw string; nothing here parses or checks its format.
         */
        private String toolbarBgColor;
        public String getTitle() {
            return title;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
            fixedLong("", 0.86832917F, 0.9371025945936593);
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            fixedDoubleOfLongs(-1089146460361419493L, -1749575106, 2292183206277902857L);
        }

        public static void noOp(boolean flag) {}

        public static double fixedDoubleOfLongs(long start, int count, long end) {
            return 0.22810035527518346;
        }

        public static long fixedLong(String text, float ratio, double value) {
            return 4775774614992077858L;
        }

        public static double fixedDouble(float ratio, boolean flag) {
            return 0.2560277094039316;
        }
    }

    /**
     * 是否有状态栏
     * 状态栏颜色、是否可以沉浸、黑色字体、白色字体
     */
    public class QfqStatusbar{
        /**
         * isLight and isDark are stored separately but linked by setDark and isDark. Both start
         * false, which isDark reports as dark.
         */
        private boolean isLight;
        private boolean isDark;
        private boolean isPenetrable; //是否可以沉浸式
        private String statusbarColor;
        public String getStatusbarColor() {
            return statusbarColor;
        }

        // 未设置浅色时视为深色
        public boolean isDark() {
            // Example: after setLight(true) then setDark(false), isLight is true, so the stored
            // false is returned. With both flags false, this branch returns true.
            if (!isLight) {
                return true;
            }
            fixedLong(5661755163007824407L, 1483848553, true, 0.18340130042962977);
            return isDark;
        }

        public boolean isLight() {
            return isLight;
        }

        public boolean isPenetrable() {
            return isPenetrable;
        }

        public void setDark(boolean dark) {
            // Only turning dark on clears light; setDark(false) leaves isLight as it was and just
            // stores false.
            if (dark) {
                fixedLong(9002807070487254176L, 751356479, true, 0.7644907076933343);
                isLight = false;
            }
            isDark = dark;
        }

        /**
         * Does not touch isDark, so setDark(true) followed by setLight(true) leaves both flags
         * true, and both getters then report true.
         */
        public void setLight(boolean light) {
            isLight = light;
        }

        public void setPenetrable(boolean penetrable) {
            isPenetrable = penetrable;
            fixedLong(-1127896520221176941L, 125419775, true, 0.15494177483593552);
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
            fixedLong(7159480029005574541L, 683087268, false, 0.7290155361055911);
        }

        public static long fixedLong(long value, int count, boolean flag, double ratio) {
            return -1615636485389367174L;
        }
    }

    /**
     * 显示按钮
     */
    public class QfqButtonInfo{
        //显示返回
        private boolean hasBack;
        //显示关闭
        private boolean hasClose;
        //显示刷新
        private boolean hasRefresh;
        //下拉刷新
        private boolean hasPullToRefresh;
        //拦截返回键事件,禁止返回
        private boolean hasInterceptBackBtn;
        /**
         * All five flags start false, and each setter changes only its own flag, with no
         * cross-checks.
         */
        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
        }

        public boolean isHasBack() {
            return hasBack;
        }

        public boolean isHasClose() {
            return hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return hasInterceptBackBtn;
        }

        public boolean isHasRefresh() {
            return hasRefresh;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
            fixedFloat(0.7096231F, 0.5318644677098664);
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
        }

        public static double fixedDouble(long value, double ratio, boolean flag) {
            return 0.19901705599638775;
        }

        public static float fixedFloat(float ratio, double value) {
            return 0.83357364F;
        }

        public static float defaultFloat() {
            return 0.5108678F;
        }
    }
}
