/*
 * Checks how WXEntryActivity handles a refused WeChat login. The user is first marked as logged
 * in. A SendAuth response carrying ERR_AUTH_DENIED is then passed straight to onResp, in the form
 * the WeChat SDK delivers it.
 */
package wxentry;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.wechat.AuthState;

/**
 * The screen WeChat answers a login request to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WXEntryActivityTest {

    /** The user refused the WeChat login: the login state says so and the screen closes. */
    @Test
    public void refusedLoginLeavesUserLoggedOut() {
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        // The user is marked as logged in first, so the later false shows that onResp cleared the
        // login, not that it was never set.
        AuthState.getInstance().setLoggedIn(true);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;

        activity.onResp(resp);

        assertFalse(AuthState.getInstance().isLoggedIn());
        assertTrue(activity.isFinishing());
    }
}
