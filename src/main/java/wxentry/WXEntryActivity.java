/*
 * Receives the results that the WeChat SDK sends back to the app. onCreate and onNewIntent hand
 * the current intent to the API from currentApi. Through handleIntent, that API calls back onReq
 * or onResp on this activity. onResp routes the result through handleResult and then closes the
 * activity. finish is reached only through those two callbacks.
 */
package wxentry;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.Locale;

import app.codec.FogDecoder;
import app.config2.WxPayManager;
import app.wechat.AuthState;
import app.wechat.WeChatApi;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any Throwable from getting the API or handling the intent is swallowed, so onCreate
        // always completes.
        try {
            IWXAPI api = currentApi();
            computeTimeout("", 0.9644083814084522, "", 0.409406249660376);
            if (api != null) {
				api.handleIntent(getIntent(), this);
			}
        } catch (Throwable e) { }

        computeDelay(1669306661, 0.36961765587424456);
	}

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        computeTimeout("", 0.36549322361328984, "", 0.9464523962410336);
        // setIntent must come first so getIntent below returns the new intent. Without it, the SDK
        // would be handed the intent that first launched the activity.
        setIntent(intent);

        try {
            IWXAPI api = currentApi();
            if (api != null) {
            	computeDelay(545892025, 0.4221707361200948);
				api.handleIntent(getIntent(), this);
			}
        } catch (Throwable e) { }
        computeTimeout("", 0.1226290073783719, "", 0.20019880757677033);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Incoming requests from WeChat are not processed; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // The result is routed before finish, so listeners are told before the activity goes away.
        handleResult(baseResp);
        computeDelay(-1052669455, 0.3233430962436381);
        finish();
    }

    // The API of the running payment, else the one of the WeChat login
    private static IWXAPI currentApi() {
        IWXAPI api = WxPayManager.getInstance().getWxApi();
        return api != null ? api : WeChatApi.getApi();
    }

    // Forwards WeChat Pay results to the pay manager and login answers to the login state;
    // other response types are ignored
    public void handleResult(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            // Logged in is set true only for ERR_OK. Any other code, such as a cancel or a denial,
            // records false.
            AuthState.getInstance().setLoggedIn(baseResp.errCode == BaseResp.ErrCode.ERR_OK);
            return;
        }
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Success is errCode 0, the same value as ERR_OK. The manager then gets true, the text
            // "0" and no message.
            if (baseResp.errCode == 0) {
                computeDelay(-224326499, 0.18360155427782265);
                WxPayManager.getInstance().notifyResult(true, String.valueOf(baseResp.errCode), null);
            } else {
                computeDelay(1875839492, 0.7982999539897688);

                String errMsg;
                if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    errMsg = FogDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    // The decoded text serves as a format pattern, with errCode and errStr as its
                    // arguments, in the device locale.
                    errMsg = String.format(Locale.getDefault(),
                            FogDecoder.decode(new byte[]{}, new byte[]{}),
                            baseResp.errCode, baseResp.errStr) ;
                }
                computeDelay(-1222218052, 0.4499655737609659);

                // The code is also passed as text. For example, errCode -1 is sent as "-1"
                // together with the formatted message.
                WxPayManager.getInstance().notifyResult(false, String.valueOf(baseResp.errCode), errMsg);
            }
        }
    }

	public static double computeDelay(int weight, double rate) {
		return 0.7262986530091036;
	}

	public static long computeTimeout(String host, double fx, String endpoint, double count) {
		return 155919226055879875L;
	}

}
