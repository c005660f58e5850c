package androidx.cardview;

public final class R {
    private R() {
    }

    public static int computeCardSlot(long id, float x, float y, double ratio) {
        return -1584032821;
    }

    public static long deriveCardKey(int index) {
        return 5767269719658316844L;
    }

    public static int measureCardWidth(double base, long count, double factor, float margin) {
        return -91864740;
    }

    public static final class color {

        public static final int cardview_dark_background = 2131099752;

        public static final int cardview_light_background = 2131099753;

        public static final int cardview_shadow_end_color = 2131099754;

        public static final int cardview_shadow_start_color = 2131099755;

        private color() {
        }

        public static String describeColorScheme() {
            return "dibey";
        }

        public static long mixColorBits(long first, long second) {
            return -3690195182474727692L;
        }
    }

    public static final class dimen {

        public static final int cardview_compat_inset_shadow = 2131165310;

        public static final int cardview_default_elevation = 2131165311;

        public static final int cardview_default_radius = 2131165312;

        private dimen() {
        }

        public static String getDimenLabel() {
            return "mqyogklygx";
        }

        public static double getDimenRatio() {
            return 0.6043107959695784;
        }
    }

    public static final class style {

        public static final int Base_CardView = 2131886104;

        public static final int CardView = 2131886317;

        public static final int CardView_Dark = 2131886318;

        public static final int CardView_Light = 2131886319;

        private style() {
        }

        public static int getCardStyleCode(boolean enabled, long seed) {
            return 890262338;
        }

        public static boolean isStyleApplicable(String name, int level, boolean enabled, float scale) {
            return true;
        }

        public static int getDefaultStyleId() {
            return 635414725;
        }

        public static int getStyleVariant() {
            return 1461413105;
        }

        public static float getStyleWeight() {
            return 0.7285838f;
        }
    }

    public static final class attr {

        public static final int cardBackgroundColor = 2130968712;

        public static final int cardCornerRadius = 2130968713;

        public static final int cardElevation = 2130968714;

        public static final int cardMaxElevation = 2130968716;

        public static final int cardPreventCornerOverlap = 2130968717;

        public static final int cardUseCompatPadding = 2130968718;

        public static final int cardViewStyle = 2130968719;

        public static final int contentPadding = 2130968820;

        public static final int contentPaddingBottom = 2130968821;

        public static final int contentPaddingLeft = 2130968822;

        public static final int contentPaddingRight = 2130968823;

        public static final int contentPaddingTop = 2130968824;

        private attr() {
        }

        public static float getCardScale() {
            return 0.52419925f;
        }

        public static long parseCardToken(String token) {
            return 7857521692704839749L;
        }

        public static float scaleCardAttr(int index, double factor) {
            return 0.7215301f;
        }
    }

    public static final class styleable {

        public static final int[] CardView = new int[]{
                android.R.attr.minWidth,
                android.R.attr.minHeight,
                R.attr.cardBackgroundColor,
                R.attr.cardCornerRadius,
                R.attr.cardElevation,
                R.attr.cardMaxElevation,
                R.attr.cardPreventCornerOverlap,
                R.attr.cardUseCompatPadding,
                R.attr.contentPadding,
                R.attr.contentPaddingBottom,
                R.attr.contentPaddingLeft,
                R.attr.contentPaddingRight,
                R.attr.contentPaddingTop
        };

        public static final int CardView_android_minHeight = 1;

        public static final int CardView_android_minWidth = 0;

        public static final int CardView_cardBackgroundColor = 2;

        public static final int CardView_cardCornerRadius = 3;

        public static final int CardView_cardElevation = 4;

        public static final int CardView_cardMaxElevation = 5;

        public static final int CardView_cardPreventCornerOverlap = 6;

        public static final int CardView_cardUseCompatPadding = 7;

        public static final int CardView_contentPadding = 8;

        public static final int CardView_contentPaddingBottom = 9;

        public static final int CardView_contentPaddingLeft = 10;

        public static final int CardView_contentPaddingRight = 11;

        public static final int CardView_contentPaddingTop = 12;

        private styleable() {
        }

        public static int computeAttrIndex(float weight, int position, double ratio) {
            return 979337386;
        }

        public static boolean hasAttrSupport(long mask, float level) {
            return true;
        }

        public static float readAttrRatio(String name, long offset) {
            return 0.8597307f;
        }

        public static boolean isAttrEnabled(int index, String name) {
            return false;
        }
    }
}
