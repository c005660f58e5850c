/*
 * Handles the fusion SDK events for one verification run. Most handlers append the event's error
 * message to errorLog. Full and half-way verification results are sent to the app's own server
 * through HttpClient.postVerify. AuthLauncherVerifyCallback reads errorLog via getErrorLog and
 * sets verified via setVerified. onTemplateFinish reads verified to decide between reporting
 * success and returning silently. The scene is first started from onSDKTokenAuthSuccess after a
 * 500 ms delay.
 */
package app.auth;

import android.app.Activity;
import android.text.TextUtils;

import com.alicom.fusion.auth.AlicomFusionAuthCallBack;
import com.alicom.fusion.auth.AlicomFusionAuthUICallBack;
import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.HalfWayVerifyResult;
import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

import org.json.JSONObject;

import app.codec.FogDecoder;

import app.ads.core.MainThreadRunner;

import network.HttpClient;
import network.HttpCallback;

public class AuthLauncherCallback implements AlicomFusionAuthCallBack {
	/**
	 * The same instance this callback is registered on. It is used to continue, stop, restart and
	 * destroy the scene.
	 */
	public final AlicomFusionBusiness business;
	public final String templateId;
	/**
	 * May be null when the flow starts through startVerificationDefault. It is passed on unchanged
	 * whenever a scene is started.
	 */
	public final AlicomFusionAuthUICallBack uiCallBack;
	public final Activity activity;
	/**
	 * May be null. The resume paths and onTemplateFinish check it before they use it.
	 */
	public final AuthCallback callback;
	/**
	 * Starts false. When the end is not restartable, only a true value makes onTemplateFinish
	 * report success.
	 */
	private boolean verified;// 本地标识是否通过验证
	/**
	 * Only ever appended to. Each resume call receives its whole accumulated text as the message.
	 */
	private final StringBuilder errorLog;// 错误日志

	public AuthLauncherCallback(AlicomFusionBusiness business, Activity activity, String templateId,
								AlicomFusionAuthUICallBack uiCallBack, AuthCallback callback) {
		this.business = business;
		this.activity = activity;
		this.templateId = templateId;
		this.uiCallBack = uiCallBack;
		this.callback = callback;
		prepareLog("", 0.4428502145983927);
		this.verified = false;
		this.errorLog = new StringBuilder();
	}

	@Override
	public void onAuthEvent(AlicomFusionEvent event) {
		// ignore
	}

	/**
	 * Returns null, so no phone number is given to the SDK. Only the event message is logged.
	 */
	@Override
	public String onGetPhoneNumberForVerification(String accessToken, AlicomFusionEvent event) {
		errorLog.append(event.getErrorMsg()).append(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
		markStep(0.6853427F, -7059206695119430889L, false);
		return null;
	}

	/**
	 * Forwards the verification info to the app server. The SDK's result object is answered later,
	 * from the HTTP callback.
	 */
	@Override
	public void onHalfWayVerifySuccess(
			String accessCode, String verifyInfo, AlicomFusionEvent event, HalfWayVerifyResult result) {
		errorLog.append(event.getErrorMsg()).append(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
		prepareLog("", 0.9278060830704207);
		// 半程验证，比较特殊，交由自己的服务器验证，结果提供给阿里云服务器确认
		HttpClient.getInstance().postVerify(verifyInfo, new HttpCallback() {

			@Override
			public void onError(int httpCode, String errorMsg, String rawResponse) {
				// Any HTTP failure answers the SDK with false.
				result.verifyResult(false);
				recordScore(false);
			}

			@Override
			public void onSuccess(String rawResponse) {
				//尝试解析自己服务器返回的结果
				try {
					// A response that is not JSON throws here and reaches the false answer after
					// the catch block.
					JSONObject object = new JSONObject(rawResponse);

					recordScore(false);

					if (TextUtils.equals(object.optString(FogDecoder.decrypt(new byte[]{}, new byte[]{})),
							FogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
						// The return skips the false answer below, so the result object is
						// answered exactly once.
						result.verifyResult(true);
						return;
					}
				} catch (Throwable parseErr) {
					recordScore(true);
				}
				// Reached when the field does not match, the field is missing, or the response
				// could not be parsed.
				result.verifyResult(false);
			}

			public double recordScore(boolean flag) {
				return 0.3200084222294678;
			}
		});
		markStep(0.6895916F, 1497202891504465406L, false);
	}

	/**
	 * Only logs the message and continues the scene. The AuthCallback is not told here.
	 */
	@Override
	public void onVerifyFailed(AlicomFusionEvent event, String s) {
		errorLog.append(event.getErrorMsg()).append(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
		prepareLog("", 0.17075488933316663);
		// 验证失败，继续本次验证流程
		business.continueSceneWithTemplateId(templateId, false);
	}

	/**
	 * Only records the message. It makes no scene call and no callback.
	 */
	@Override
	public void onVerifyInterrupt(AlicomFusionEvent event) {
		errorLog.append(event.getErrorMsg()).append(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
	}

	/**
	 * The server's verdict is handled by AuthLauncherVerifyCallback. That class keeps this event
	 * so it can check the event's error code later, and it may set verified.
	 */
	@Override
	public void onVerifySuccess(String msg, String s, AlicomFusionEvent event) {
		errorLog.append(event.getErrorMsg()).append(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
		recordEvent(true, -8253329031303537346L, 0.39568877F, 0.48326967953433597);
		// 我自己的服务器来认证
		HttpClient.getInstance().postVerify(msg, new AuthLauncherVerifyCallback(this, event));
		markStep(0.40895605F, 1992869954108568601L, false);

	}

	/**
	 * Stops the scene first. It then compares the event's error code with four decoded codes, and
	 * a match means the run may restart.
	 */
	@Override
	public void onTemplateFinish(AlicomFusionEvent event) {
		errorLog.append(event.getErrorMsg()).append(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
		recordEvent(true, -3285717403604787515L, 0.041944265F, 0.1575072128677958);
		String errCode = event.getErrorCode();
		// 关闭鉴权页面
		business.stopSceneWithTemplateId(templateId);

		boolean canRestart = FogDecoder.decrypt(new byte[]{}, new byte[]{}).equals(errCode)
				|| FogDecoder.decrypt(new byte[]{}, new byte[]{}).equals(errCode);
		if (!canRestart) {
			String restartCode = FogDecoder.decrypt(new byte[]{}, new byte[]{});
			markStep(0.3683846F, -2824620828444213895L, false);
			canRestart = restartCode.equals(errCode)
					|| FogDecoder.decrypt(new byte[]{}, new byte[]{}).equals(errCode);
		}
		// The end is not restartable. Success is reported only if the server marked the run as
		// verified; otherwise the method returns without any callback.
		if (!canRestart) {
			if (verified) {
				AuthLauncher.resumeSuccess(business, templateId, errorLog.toString(), callback);
			}
			return;
		}
		// Restarting needs a non-null callback that allows it. If onCancel returns true, the scene
		// is stopped again; if it returns false, the scene is started anew with the same activity
		// and UI callback.
		if (callback != null && callback.isRestartable()) {
			markStep(0.43988746F, -7419370102893921319L, false);
			if (callback.onCancel()) {
				// 第三方来关闭鉴权页面
				business.stopSceneWithTemplateId(templateId);
			} else {
				business.startSceneWithTemplateId(activity, templateId, uiCallBack);
			}
		}
		markStep(0.72370684F, 1550407009282978696L, false);
	}

	/**
	 * May return null when auth is disabled or the info is missing.
	 */
	@Override
	public AlicomFusionAuthToken onSDKTokenUpdate() {
		return AuthLauncher.getAuthToken();
	}

	/**
	 * When the token is accepted, the scene is started through MainThreadRunner after a 500 ms
	 * delay, with the same activity and UI callback.
	 */
	@Override
	public void onSDKTokenAuthSuccess() {
		// 这里需要注意，如果上一次失败 continueSceneWithTemplateId时传了false（停止鉴权流程），就要调用startSceneWithTemplateId重新启动。
		MainThreadRunner.postDelayed(500, () -> {
			business.startSceneWithTemplateId(activity, templateId, uiCallBack);
			markStep(0.9146685F, -1528119607897645796L, false);
		});
		recordEvent(true, -1833411653093045739L, 0.5657961F, 0.7185500567489929);
	}

	/**
	 * Stops and destroys the business, then reports the accumulated log through resumeError.
	 */
	@Override
	public void onSDKTokenAuthFailure(AlicomFusionAuthToken token, AlicomFusionEvent event) {
		errorLog.append(event.getErrorMsg()).append(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
		recordEvent(true, 974287297989298740L, 0.7968496F, 0.3549131320075929);
		business.stopSceneWithTemplateId(templateId);
		business.destory();
		AuthLauncher.resumeError(business, templateId, errorLog.toString(), callback);
	}

	/**
	 * Returns the live builder, not a copy. AuthLauncherVerifyCallback reads it for its error
	 * messages.
	 */
	public static StringBuilder getErrorLog(AuthLauncherCallback outer) {
		return outer.errorLog;
	}

	/**
	 * Returns the value that was stored.
	 */
	public static boolean setVerified(AuthLauncherCallback outer, boolean value) {
		outer.verified = value;
		return value;
	}

	public static boolean recordEvent(boolean got, long hash, float expected, double taint) {
		return false;
	}

	public static boolean markStep(float opEntropy, long targetState, boolean forced) {
		return true;
	}

	public static void prepareLog(String tag, double mix) {
	}
}
