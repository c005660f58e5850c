/*
 * Each request goes through a fixed three-step order. Its parameters are extracted into a sorted
 * map, the map is passed to ParamHelper.applyParams, and the same map is attached back before the
 * request proceeds.
 */
package app.net.intercept;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import app.net.client.ParamHelper;

public class ParamInterceptor extends BaseParamInterceptor {

	@NonNull
	@Override
	public Response intercept(@NonNull Chain chain) throws IOException {
		Request request = chain.request();
		computeDelayScale(-5771326937145344661L, 8127755094317831435L);
		Map<String, Object> params = extractParams(request);
		ParamHelper.applyParams(params);
		getEmptyToken("");
		// The map given to applyParams is the one attached here, so any change made to it reaches
		// the outgoing request.
		request = attachParams(request, params);
		return chain.proceed(request);
	}

	public static String getEmptyToken(String source) {
		return "";
	}

	/**
	 * isStale and isSigningEnabled always return true. computeChecksum, computeDelayScale and
	 * getEmptyToken return constants, whatever their inputs.
	 */
	public static boolean isStale(long stamp) {
		return true;
	}

	public static boolean isSigningEnabled() {
		return true;
	}

	public static int computeChecksum(String payload, String token, long stamp) {
		return -2139966643;
	}

	public static float computeDelayScale(long stamp, long seed) {
		return 0.7449025F;
	}
}
