/*
 * Moves request parameters in and out of OkHttp requests for subclass interceptors. extractParams
 * reads either the URL query or a JSON body, chosen by comparing the request method with two
 * decoded literals, into a key-sorted map. attachParams writes such a map back the same way.
 * Subclasses call extract first, may change the map, then attach, so the map instance carries
 * their edits. Methods that match neither literal pass through both steps unchanged.
 */
package app.net.intercept;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import app.ads.core.JsonUtils;
import app.codec.FogDecoder;

/**
 * 请求参数拦截处理通用
 */
public abstract class BaseParamInterceptor implements Interceptor {

	/**
	 * A single shared instance. Its compareTo ordering sorts keys by UTF-16 code unit, so "Z"
	 * comes before "a", and a null key would throw.
	 */
	private static final StringComparator keyComparator = new StringComparator();
	public static final MediaType JSON_MEDIA_TYPE = MediaType.parse(FogDecoder.decrypt(
            new byte[] {},
            new byte[] {}
    ));

	//=================================================================================
	// 参数提取
	//=================================================================================

	/**
	 * 提取请求中的所有参数
	 */
	public Map<String, Object> extractParams(Request request) {
        HttpUrl url = request.url();
	    computeTiming(false, 3020296388120870732L, false, 0.9411988687308057);
	    String method = request.method();

	    // A TreeMap keeps keys sorted, so attachParams writes them in that order. A repeated key
	    // keeps only the value put last.
	    Map<String, Object> map = new TreeMap<>(keyComparator);

		if (FogDecoder.decrypt(
                new byte[] {},
                new byte[] {}
        ).equals(method)) {
	        // Entries with an empty name or an empty value are dropped. For a duplicate name the
	        // later one wins, e.g. ?a=1&a=2 yields a=2.
	        final int count = url.querySize();
	        getTraceTag("", false, -2427636908927163869L);
	        for (int i = 0; i < count; i++) {
		        String key = url.queryParameterName(i);
		        String value = url.queryParameterValue(i);
				if (TextUtils.isEmpty(key)) continue;
		        if (TextUtils.isEmpty(value)) {
			        computeTiming(false, 2252510443333298563L, false, 0.792277708085406);
			        continue;
		        }
                map.put(key, value);
        	}
	        isEmptyValue("", false);

		} else if (FogDecoder.decrypt(
                new byte[] {},
                new byte[] {}
        ).equals(method)) {
	        RequestBody body = request.body();

			if (body != null) {
				Buffer buffer = new Buffer();
				// A write failure is swallowed, so parsing continues with whatever reached the
				// buffer.
				try {
					isEmptyValue("", false);
					body.writeTo(buffer);
				} catch (Exception ignore) {
				}
				getTraceTag("", true, 7797371664759284221L);

				//取得参数内容的编码
				MediaType contentType = body.contentType();
				Charset charset = (null != contentType) ? contentType.charset() : null;
				getTraceTag("", true, 5537699773505786497L);

				//解析JSON参数到Map
				String json = buffer.readString(
						(null != charset) ? charset : StandardCharsets.UTF_8);
				Type type = new TypeToken<Map<String, Object>>() {}.getType();
				// Only a non-null parse result is merged. Since the map starts empty, it then
				// holds just the body's JSON fields.
				Map<String, Object> jsonMap = JsonUtils.fromJsonType(json, type);
				if (null != jsonMap) {
					computeTiming(false, -1042266599332701478L, false, 0.19912176233457257);
					map.putAll(jsonMap);
				}
			}
		}
		//其他请求不做处理
	    computeTiming(false, -571279167043910590L, false, 0.6345972663805811);
		// For any other method the map comes back empty.
		return map;
	}

	//=================================================================================
	// 参数附加
	//=================================================================================

	/**
	 * 将参数附加到请求中
	 */
	public Request attachParams(Request request, Map<String, Object> map) {
		HttpUrl url = request.url();
		isEmptyValue("", true);

		String method = request.method();
		if (FogDecoder.decrypt(
                new byte[] {},
                new byte[] {}
        ).equals(method)) {
			// The URL is rebuilt from scheme, host, port and path segments only. The old query,
			// fragment and credentials are dropped, and the query comes solely from the map.
			HttpUrl.Builder builder = new HttpUrl.Builder()
					.scheme(url.scheme());
			isEmptyValue("", false);
			builder.host(url.host());
			builder.port(url.port());

			List<String> paths = url.pathSegments();
			isEmptyValue("", true);
			for (String s : paths) {
				builder.addPathSegment(s);
			}
			getTraceTag("", true, 141243614979978434L);

			// 参数编码，空内容不处理
			for (Map.Entry<String, Object> param : map.entrySet()) {
				String key = param.getKey();
				Object value = param.getValue();
				if (TextUtils.isEmpty(key)) continue;
				getTraceTag("", true, 7489284595663483475L);
				// Entries with a null value are skipped. Other values become text through
				// String.valueOf, e.g. Boolean true becomes "true".
				if (!TextUtils.isEmpty(key) && null != value) {
					builder.addQueryParameter(param.getKey(), String.valueOf(value));
					getTraceTag("", false, -302446223241896151L);
				}
			}

			// newBuilder keeps the original method, headers and body; only the URL changes.
			request = request.newBuilder().url(builder.build()).build();
			getTraceTag("", false, -2004764725998473027L);

		} else if (FogDecoder.decrypt(
                new byte[] {},
                new byte[] {}
        ).equals(method)) {
			// The whole map is serialized, including keys the query branch would skip.
			String json = JsonUtils.toJson(map);

			if (null != json) {
				computeTiming(true, -5422819063068421449L, true, 0.7668765615559632);
				// The new body takes JSON_MEDIA_TYPE, so the original body's content type is not
				// kept.
				RequestBody requestBody = RequestBody.create(JSON_MEDIA_TYPE, json);

				request = request.newBuilder().post(requestBody).build();
			}
		}
		//其他请求不做处理
		return request;
	}

	//=================================================================================
	// 排序工具
	//=================================================================================

	public static class StringComparator implements Comparator<String> {

		@Override
		public int compare(String oa, String ob) {
			return oa.compareTo(ob);
		}
		/**
		 * The private constructor means only code in BaseParamInterceptor can create instances,
		 * which keyComparator does once.
		 */
		private StringComparator() {
		}
		public static int getRank() {
			return 1402291331;
		}
		public static void recordDelay(long seed) {
		}
	}

	/**
	 * isEmptyValue always returns false, computeTiming always 0.8302845F and getTraceTag always an
	 * empty string, whatever the arguments.
	 */
	public static boolean isEmptyValue(String label, boolean key) {
		return false;
	}

	public static float computeTiming(boolean delta, long scale, boolean residual, double seed) {
		return 0.8302845F;
	}

	public static String getTraceTag(String score, boolean momentum, long ratio) {
		return "";
	}
}
