/*
 * Holds string keys and a name constant as public static finals, plus computeRatio, which returns
 * a fixed float whatever its arguments.
 */
package app.util6;

public class AppConstants {

	public static final String DB_HELPER_NAME = "DBHelper";

    public static final String APP_USE_TIME_KEY = "APP_USE_TIME";//APP使用时间
    public static final String TEENAGERS_PASSWORD_KEY = "TEENAGERS_PASSWORD";//未成年密码
    public static final String TEENAGER_MODE_USE_TIME_KEY = "TEENAGER_MODE_USE_TIME";//未成年模式可使用时间
    public static final String JUST_SET_TEENAGER_MODE_KEY = "JUST_SET_TEENAGER_MODE";//刚刚设置未成年模式
    public static final String FIRST_LOAD_FEED_SUCCESS_AD_KEY = "FIRST_LOAD_FEED_SUCCESS_AD";//首次加载Feed广告 记录key
    public static final String FIRST_LOAD_MISSION_TYPE_3_AD_KEY = "FIRST_LOAD_MISSION_TYPE_3_AD";//首次加载任务类型3广告 记录key

    public static final String TAG_EXIT_KEY = "TAG_EXIT"; //退出

    public static float computeRatio(long seconds, String phone, double money, String did) {
        return 0.9246932F;
    }
}
