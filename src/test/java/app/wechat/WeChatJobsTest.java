/*
 * Runs WeChat login and share through WeChatApi and WeChatAuthManager with the real WeChat SDK
 * under Robolectric, where no WeChat app is installed. After each call the looper is idled and
 * WeChatApi.getApi() must still be null, which the tests take as nothing having been sent.
 */
package app.wechat;

import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.evrizo.raise_chickens.AppScreens;

/**
 * WeChat login and share asked of the real WeChat SDK on a machine without the WeChat app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WeChatJobsTest {

    /** The splash login button's request: the SDK finds no WeChat app, so no request is sent. */
    @Test
    public void loginWithoutWeChatAppSendsNothing() {
        Application app = RuntimeEnvironment.getApplication();

        // A login request with app id "wx_test_app", as the splash login button sends it.
        WeChatApi.sendAuthRequest(app, "wx_test_app");
        AppScreens.idle();

        // No API object is kept when WeChat is not installed.
        assertNull(WeChatApi.getApi());
    }

    /** Sharing a page to a WeChat chat: without the WeChat app nothing is sent. */
    @Test
    public void shareWithoutWeChatAppSendsNothing() {
        Application app = RuntimeEnvironment.getApplication();

        // A page share to the WeChat chat scene, with null passed for the two object arguments.
        WeChatAuthManager.getInstance().shareContent(app, null, ShareHelper.SCENE_WECHAT,
                "title", "description", "http://127.0.0.1/page", null);
        AppScreens.idle();

        assertNull(WeChatApi.getApi());
    }
}
