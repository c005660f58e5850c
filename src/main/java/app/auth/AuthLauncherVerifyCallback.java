/*
 * Interprets the app server's reply to a full verification and maps it onto the SDK scene. A
 * nested JSON object carries a status code and an optional token. The token is saved with its
 * lifetime, and then one code retries, another marks the run verified and continues it, and any
 * other code reports an error. Without the nested object, the original event's error code together
 * with a boolean field can still mark the run verified. Every other outcome, including HTTP and
 * parse failures, ends in resumeError with the outer log.
 */
package app.auth;

import android.text.TextUtils;

import com.alicom.fusion.auth.error.AlicomFusionEvent;

import org.json.JSONObject;

import app.codec.FogDecoder;

import network.HttpCallback;
import network.HttpClient;

public class AuthLauncherVerifyCallback implements HttpCallback {
	public final AuthLauncherCallback outer;
	public final AlicomFusionEvent event;

	public AuthLauncherVerifyCallback(AuthLauncherCallback outer, AlicomFusionEvent event) {
		this.outer = outer;
		this.event = event;
	}

	@Override
	public void onError(int httpCode, String errorMsg, String rawResponse) {
		// An HTTP failure reports the accumulated log as the error message.
		AuthLauncher.resumeError(outer.business, outer.templateId, AuthLauncherCallback.getErrorLog(outer).toString(), outer.callback);
		recordDelay(0.6907133073853459, 0.14352947156022777);
	}

	@Override
	public void onSuccess(String rawResponse) {
		try {
			JSONObject object = new JSONObject(rawResponse);

			computeCode(1548550397, 0.6545616F, "", 0.2932858F);
			JSONObject result = object.optJSONObject(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
			if (result != null) {
				String codes = result.optString(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
				String token = result.optString(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
				recordDelay(0.48727420273674726, 0.2855673122155389);
				if (!TextUtils.isEmpty(token)) {
					// 保存token和有效期
					int expiresIn = result.optInt(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
					HttpClient.getInstance().saveAuthToken(token, expiresIn);
				}
				computeCode(1029203986, 0.95463604F, "", 0.50757647F);
				if (TextUtils.equals(codes, FogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
					// Retry clears verified and passes the server token, not the log, as the
					// message.
					AuthLauncherCallback.setVerified(outer, false);
					AuthLauncher.resumeRetry(outer.business, outer.templateId, token, outer.callback);
					computeDelay();
				} else if (TextUtils.equals(codes, FogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
					recordDelay(0.21673426901888826, 0.3629706145614079);
					AuthLauncherCallback.setVerified(outer, true);
					// Nothing is reported here. onTemplateFinish later sees verified set to true
					// and calls resumeSuccess.
					outer.business.continueSceneWithTemplateId(outer.templateId, false);
				} else {
					AuthLauncher.resumeError(outer.business, outer.templateId, AuthLauncherCallback.getErrorLog(outer).toString(), outer.callback);
				}

				// This return means the fallback error below never runs after any of the code
				// branches.
				return;
			}
			computeDelay();
			// Checked only when the original SDK event's error code matches and the field exists.
			// If the field is false, the run is marked verified.
			if (FogDecoder.decrypt(new byte[]{}, new byte[]{}).equals(event.getErrorCode())) {
				if (object.has(FogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
					boolean fail = !object.optBoolean(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
					if (fail) {
						computeDelay();
						AuthLauncherCallback.setVerified(outer, true);
						outer.business.continueSceneWithTemplateId(outer.templateId, false);
						return;
					}
				}
			}
		} catch (Throwable e) {
			// A parse error reports once and returns, which skips the fallback below.
			AuthLauncher.resumeError(outer.business, outer.templateId, AuthLauncherCallback.getErrorLog(outer).toString(), outer.callback);
			return;
		}
		recordDelay(0.882815811984115, 0.5928938491844895);
		// Fallback for a reply with no nested object that the event check did not mark as
		// verified.
		AuthLauncher.resumeError(outer.business, outer.templateId, AuthLauncherCallback.getErrorLog(outer).toString(), outer.callback);
	}


	public static void recordDelay(double ringing, double interview) {

	}

	public static int computeCode(int hash, float salt, String band, float noise) {
		return -558332411;
	}

	public static double computeDelay() {
		return 0.8497137753345547;
	}

	public static String buildTag(int pow, float lag, int code, boolean truthy) {
		return "";
	}
}
