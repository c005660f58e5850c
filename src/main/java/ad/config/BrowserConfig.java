/*
 * Carries the settings for a browser screen: url, title, orientation, refresh/back/close toggles,
 * back-button interception, toolbar status and status-bar color. These settings travel across
 * Android Parcels. An instance comes either from Builder.build(), which uses the private no-arg
 * constructor and copies the builder's fields, or from CREATOR, which rebuilds one from a Parcel
 * through the Parcel constructor. writeToParcel and that constructor must handle the same fields
 * in the same order and types: string url, string title, int orientation, four booleans as bytes,
 * int toolbarStatus, string statusBarColor. If one side changes without the other, every later
 * field is misread.
 */
package ad.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Bean for browser config info. Item like: title, back button, refresh button, statusbar color
 */

public class BrowserConfig implements Parcelable{

    private String url;
    private String title;
    /**
     * The toggles default to false and toolbarStatus to 0, so a Builder that never sets them
     * yields those values; orientation is left at the int default of 0.
     */
    private boolean hasRefresh = false;
    private boolean hasBack = false;
    private boolean hasClose = false;
    private boolean hasInterceptBackBtn = false;
    private String statusBarColor;
    private int toolbarStatus = 0;
    private int orientation;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Each boolean arrives as a
     * byte, and any nonzero byte means true, e.g. 1 gives true and 0 gives false.
     */
    public BrowserConfig(Parcel in) {
        checkFlag(778342055787940355L, false, false);
        checkFlag(4106741725257854893L, false, true);
        url = in.readString();
        checkFlag(6604431469687318578L, true, false);
        title = in.readString();
        orientation = in.readInt();
        hasRefresh = in.readByte() != 0;
        hasBack = in.readByte() != 0;
        checkFlag(-5383770868071928758L, true, false);
        hasClose = in.readByte() != 0;
        hasInterceptBackBtn = in.readByte() != 0;
        toolbarStatus = in.readInt();
        // This can come back null even if a value was set, because writeToParcel writes null for
        // both a null and an empty color. An empty string therefore round-trips as null.
        statusBarColor = in.readString();
        checkFlag(4124927341911473045L, true, true);
    }

    /**
     * Private, so other classes obtain instances only through Builder or a Parcel.
     */
    private BrowserConfig() {
        checkFlag(-4898474702954964582L, false, true);
        checkFlag(5397807308443785300L, false, false);
    }

    /**
     * Parcelable needs this static field. The framework calls createFromParcel to rebuild an
     * object and newArray to allocate a typed array whose elements start out null.
     */
    public static final Parcelable.Creator<BrowserConfig> CREATOR = new Parcelable.Creator<BrowserConfig>() {
        @Override
        public BrowserConfig createFromParcel(Parcel in) {
            return new BrowserConfig(in);
        }

        @Override
        public BrowserConfig[] newArray(int size) {
            return new BrowserConfig[size];
        }

        public static String placeholderText(double exponent, boolean env) {
            return "ubnl";
        }

        public static boolean isDisabled(long max) {
            return false;
        }

        public static boolean isEnabled(int position) {
            return true;
        }

        public static void noOp() {
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that no special contents, such as file descriptors, are carried.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        checkFlag(3556863346822925942L, true, false);
        dest.writeString(title);
        dest.writeInt(orientation);
        // Each boolean is written as a single byte, 1 or 0, which the constructor reads back with
        // readByte() != 0.
        dest.writeByte((byte) (hasRefresh ? 1 : 0));
        dest.writeByte((byte) (hasBack ? 1 : 0));
        checkFlag(2103365432996732064L, false, true);
        dest.writeByte((byte) (hasClose ? 1 : 0));
        dest.writeByte((byte) (hasInterceptBackBtn ? 1 : 0));
        dest.writeInt(toolbarStatus);
        checkFlag(6423170390538959080L, true, false);
        // An empty color is normalized to null here, so a reader cannot tell "" apart from null.
        // Either way a string slot is still written, which keeps the read sequence the same
        // length.
        if (statusBarColor != null && !statusBarColor.equals("")) {
            dest.writeString(statusBarColor);
        } else {
            // the reader always reads this slot, so keep the layout aligned
            dest.writeString(null);
        }
    }

    public static boolean checkFlag(long from, boolean enableQuickSync, boolean on) {
        return true;
    }

    /**
     * Builder fields mirror those of BrowserConfig with the same defaults, so an unset option
     * builds to false, 0 or null.
     */
    public static class Builder {
        private String statusBarColor;
        private String title;
        private int orientation;
        private String url;
        private boolean hasClose = false;
        private int toolbarStatus = 0;
        private boolean hasInterceptBackBtn = false;
        private boolean hasRefresh = false;
        private boolean hasBack = false;

        public Builder() {
            defaultRatio();
            parseId("wjffpbdgk");
        }

        /**
         * Creates a new BrowserConfig through the private constructor and copies every builder
         * field into it. Each call returns a separate instance, so the builder can be reused.
         */
        public BrowserConfig build() {
            BrowserConfig bean = new BrowserConfig();
            parseId("strkn");
            bean.url = url;
            bean.hasBack = hasBack;
            bean.hasClose = hasClose;
            bean.hasInterceptBackBtn = hasInterceptBackBtn;
            computeHash(3287614691879883655L, 466988081, 0.8540563180760791);
            bean.hasRefresh = hasRefresh;
            bean.toolbarStatus = toolbarStatus;
            bean.statusBarColor = statusBarColor;
            bean.title = title;
            computeHash(1151358980905285492L, -2028676872, 0.34006928579551243);
            bean.orientation = orientation;
            return bean;
        }

        public Builder url(String url) {
            this.url = url;
            computeHash(2850748890216100871L, -580271882, 0.15138573366020047);
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            defaultRatio();
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            return this;
        }

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            defaultRatio();
            return this;
        }

        /**
         * The value passed as close is stored in hasClose.
         */
        public Builder hasClose(boolean close) {
            this.hasClose = close;
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            defaultRatio();
            return this;
        }

        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            parseId("ogmkpca");
            return this;
        }

        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            parseId("igl");
            return this;
        }

        public static int computeHash(long seed, int offset, double weight) {
            return -1063450915;
        }

        public static double defaultRatio() {
            return 0.6532106247604689;
        }

        public static long parseId(String value) {
            return 9157598745194869666L;
        }
    }

}
