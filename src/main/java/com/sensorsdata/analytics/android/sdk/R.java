package com.sensorsdata.analytics.android.sdk;

/**
 * Sensors Analytics SDK 的资源 ID 常量
 */
public final class R {
    /**
     * 私有构造函数，防止实例化
     */
    private R() {
        // 空实现，防止实例化
    }

    public static boolean isFlagSet(int i, String s, long l) {
        return true;
    }

    public static boolean hasFlag(long l, double d) {
        return false;
    }

    public static double defaultRatio(double d, int i) {
        return 0.4345225050416084;
    }

    public static boolean isMatch(double d, float f, int i, int i1) {
        return false;
    }

    /**
     * 字符串资源 ID
     */
    public final static class string {
        public static final int sensors_analytics_ad_channel = 2131821345;
        public static final int sensors_analytics_ad_create_link_callback_missing = 2131821346;
        public static final int sensors_analytics_ad_create_link_channel_name_missing = 2131821347;
        public static final int sensors_analytics_ad_create_link_common_redirect_url_missing = 2131821348;
        public static final int sensors_analytics_ad_create_link_custom_url_error = 2131821349;
        public static final int sensors_analytics_ad_create_link_no_network = 2131821350;
        public static final int sensors_analytics_ad_create_link_response_data_error = 2131821351;
        public static final int sensors_analytics_ad_create_link_success = 2131821352;
        public static final int sensors_analytics_ad_create_link_template_id_missing = 2131821353;
        public static final int sensors_analytics_ad_create_link_token_missing = 2131821354;
        public static final int sensors_analytics_ad_dialog_activate = 2131821355;
        public static final int sensors_analytics_ad_dialog_cancel = 2131821356;
        public static final int sensors_analytics_ad_dialog_content = 2131821357;
        public static final int sensors_analytics_ad_dialog_ok = 2131821358;
        public static final int sensors_analytics_ad_dialog_starting = 2131821359;
        public static final int sensors_analytics_ad_dialog_title = 2131821360;
        public static final int sensors_analytics_ad_error_debug_fail_content = 2131821361;
        public static final int sensors_analytics_ad_error_debug_fail_title = 2131821362;
        public static final int sensors_analytics_ad_error_network = 2131821363;
        public static final int sensors_analytics_ad_error_project = 2131821364;
        public static final int sensors_analytics_ad_error_request = 2131821365;
        public static final int sensors_analytics_ad_error_retry = 2131821366;
        public static final int sensors_analytics_ad_error_url = 2131821367;
        public static final int sensors_analytics_ad_error_whitelist = 2131821368;
        public static final int sensors_analytics_ad_listener = 2131821369;
        public static final int sensors_analytics_ad_whitelist_platform_error = 2131821370;
        public static final int sensors_analytics_ad_whitelist_project_error = 2131821371;
        public static final int sensors_analytics_ad_whitelist_request_falied = 2131821372;
        public static final int sensors_analytics_ad_whitelist_request_success = 2131821373;
        public static final int sensors_analytics_carrier = 2131821374;
        public static final int sensors_analytics_carrier1 = 2131821375;
        public static final int sensors_analytics_carrier2 = 2131821376;
        public static final int sensors_analytics_carrier_mobile = 2131821377;
        public static final int sensors_analytics_carrier_satellite = 2131821378;
        public static final int sensors_analytics_carrier_telecom = 2131821379;
        public static final int sensors_analytics_carrier_tietong = 2131821380;
        public static final int sensors_analytics_carrier_unicom = 2131821381;
        public static final int sensors_analytics_carrier_unknown = 2131821382;
        public static final int sensors_analytics_common_cancel = 2131821383;
        public static final int sensors_analytics_common_continue = 2131821384;
        public static final int sensors_analytics_common_no = 2131821385;
        public static final int sensors_analytics_common_ok = 2131821386;
        public static final int sensors_analytics_common_title = 2131821387;
        public static final int sensors_analytics_debug_and_track = 2131821388;
        public static final int sensors_analytics_debug_name_default = 2131821389;
        public static final int sensors_analytics_debug_name_only = 2131821390;
        public static final int sensors_analytics_debug_name_track = 2131821391;
        public static final int sensors_analytics_debug_only = 2131821392;
        public static final int sensors_analytics_debug_tip_off = 2131821393;
        public static final int sensors_analytics_debug_tip_only = 2131821394;
        public static final int sensors_analytics_debug_tip_track = 2131821395;
        public static final int sensors_analytics_debug_view_title = 2131821396;
        public static final int sensors_analytics_encrypt_disable = 2131821397;
        public static final int sensors_analytics_encrypt_fail = 2131821398;
        public static final int sensors_analytics_encrypt_key_null = 2131821399;
        public static final int sensors_analytics_encrypt_pass = 2131821400;
        public static final int sensors_analytics_encrypt_sdk_fail = 2131821401;
        public static final int sensors_analytics_encrypt_verify_fail_type = 2131821402;
        public static final int sensors_analytics_encrypt_verify_fail_version = 2131821403;
        public static final int sensors_analytics_heatmap = 2131821404;
        public static final int sensors_analytics_heatmap_dialog_error = 2131821405;
        public static final int sensors_analytics_heatmap_mobile_name = 2131821406;
        public static final int sensors_analytics_heatmap_network_fail = 2131821407;
        public static final int sensors_analytics_heatmap_sdk_fail = 2131821408;
        public static final int sensors_analytics_heatmap_wifi_name = 2131821409;
        public static final int sensors_analytics_popwindow_fail = 2131821410;
        public static final int sensors_analytics_remote_config = 2131821411;
        public static final int sensors_analytics_remote_fail = 2131821412;
        public static final int sensors_analytics_remote_other_error = 2131821413;
        public static final int sensors_analytics_remote_succeed = 2131821414;
        public static final int sensors_analytics_remote_tip_error_appid = 2131821415;
        public static final int sensors_analytics_remote_tip_error_disable_network = 2131821416;
        public static final int sensors_analytics_remote_tip_error_disable_remote = 2131821417;
        public static final int sensors_analytics_remote_tip_error_network = 2131821418;
        public static final int sensors_analytics_remote_tip_error_os = 2131821419;
        public static final int sensors_analytics_remote_tip_error_project = 2131821420;
        public static final int sensors_analytics_remote_tip_error_qrcode = 2131821421;
        public static final int sensors_analytics_remote_version_error = 2131821422;
        public static final int sensors_analytics_remote_version_tip = 2131821423;
        public static final int sensors_analytics_visual = 2131821424;
        public static final int sensors_analytics_visual_appid_error = 2131821425;
        public static final int sensors_analytics_visual_cache_error = 2131821426;
        public static final int sensors_analytics_visual_cache_no_property_error = 2131821427;
        public static final int sensors_analytics_visual_code_loading = 2131821428;
        public static final int sensors_analytics_visual_code_title = 2131821429;
        public static final int sensors_analytics_visual_config_error = 2131821430;
        public static final int sensors_analytics_visual_dialog_error = 2131821431;
        public static final int sensors_analytics_visual_event_error = 2131821432;
        public static final int sensors_analytics_visual_getProperty_error = 2131821433;
        public static final int sensors_analytics_visual_heatmap_sdk_fail = 2131821434;
        public static final int sensors_analytics_visual_mobile_name = 2131821435;
        public static final int sensors_analytics_visual_network_fail = 2131821436;
        public static final int sensors_analytics_visual_other_error = 2131821437;
        public static final int sensors_analytics_visual_parseProperty_error = 2131821438;
        public static final int sensors_analytics_visual_property_error = 2131821439;
        public static final int sensors_analytics_visual_property_switch_error = 2131821440;
        public static final int sensors_analytics_visual_regex_error = 2131821441;
        public static final int sensors_analytics_visual_sa_flutter_error = 2131821442;
        public static final int sensors_analytics_visual_sa_h5 = 2131821443;
        public static final int sensors_analytics_visual_sa_h5_error = 2131821444;
        public static final int sensors_analytics_visual_sa_h5_error_link = 2131821445;
        public static final int sensors_analytics_visual_sdk_fail = 2131821446;
        public static final int sensors_analytics_visual_switch_error = 2131821447;
        public static final int sensors_analytics_visual_wifi_name = 2131821448;

        /**
         * 构造函数，防止实例化
         */
        private string() {
            // 空实现，防止实例化
        }

        public static long getDefaultId() {
            return 3087245867381626235L;
        }

        public static boolean isReady(float param1, boolean param2, boolean param3) {
            return true;
        }

        public static int getDefaultCode(){
            return -1071138663;
        }

        public static double getFallbackWeight(int code){
            return 0.39279043528792;
        }
    }

    /**
     * 布局资源 ID
     */
    public final static class layout {
        // 调试模式对话框内容布局ID
        public static final int sensors_analytics_debug_mode_dialog_content = 2131494411;

        // 加载中对话框布局ID
        public static final int sensors_analytics_dialog_loading = 2131494412;

        /**
         * 构造函数，防止实例化
         */
        private layout() {
            // 空实现，防止实例化
        }

        public static String getLabelText(String param1, float param2, boolean param3, String param4) {
            return "gdoy";
        }

        public static float  getPaddingRatio(double param1, float param2) {
            return 0.16857052F;
        }
    }

    /**
     * ID资源类
     * 
     */
    public final static class id {
        // 关闭调试模式按钮ID
        public static final int sensors_analytics_debug_mode_cancel = 2131298337;

        // 调试模式消息显示文本框ID
        public static final int sensors_analytics_debug_mode_message = 2131298338;

        // 仅调试模式按钮ID
        public static final int sensors_analytics_debug_mode_only = 2131298339;

        // 调试模式标题文本ID
        public static final int sensors_analytics_debug_mode_title = 2131298340;

        // 调试并跟踪模式按钮ID
        public static final int sensors_analytics_debug_mode_track = 2131298341;

        public static final int sensors_analytics_loading = 2131298342;

        public static final int sensors_analytics_rotate_layout = 2131298343;

        // 标签视图相关ID
        public static final int sensors_analytics_tag_view_activity = 2131298344;

        public static final int sensors_analytics_tag_view_fragment_name = 2131298345;

        public static final int sensors_analytics_tag_view_fragment_name2 = 2131298346;

        public static final int sensors_analytics_tag_view_id = 2131298347;

        public static final int sensors_analytics_tag_view_ignored = 2131298348;

        public static final int sensors_analytics_tag_view_rn_key = 2131298349;

        public static final int sensors_analytics_tag_view_webview = 2131298350;

        // 加载图片ID
        public static final int sensorsdata_analytics_loading_image1 = 2131298351;

        public static final int sensorsdata_analytics_loading_image2 = 2131298352;

        public static final int sensorsdata_analytics_loading_image3 = 2131298353;

        public static final int sensorsdata_analytics_loading_image4 = 2131298354;

        /**
         * 构造函数，防止实例化
         */
        private id() {
            // 空实现，防止实例化
        }
        public static float defaultScale() {
            return 0.07088679F;
        }
    }
}
