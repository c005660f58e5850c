/*
 * Resolves the base URLs for game requests, choosing the test or live server key by test mode.
 */
package app.melnevan;

import api.ApiConfig;

//全局配置
public class ChickServerConfig extends ApiConfig {


    // 服务器地址
    public static String getServerUrl() {
        return getHostUrl(isTestMode() ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API", !isTestMode());
    }

    public static String getHostUrl() {
        return getHomeUrl();
    }

    public static void init() {
    }
}
