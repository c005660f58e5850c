/*
 * Implements the network-loader interface on top of HttpRequest. Host and main URLs come straight
 * from ApiConfig. Four request methods combine create or createPost with the default transport or
 * enableOkHttp. Every request sends the given JSONObject as params and parses the reply as a
 * JSONObject through an anonymous ResultHandler. On success the callback's onResponse gets the
 * object. On failure the handler first runs the base onError, then passes one message string to
 * onErrorResponse. The callback may be null, in which case results are dropped.
 */
package app.client.core.loader;

import android.text.TextUtils;

import org.json.JSONObject;

import app.client.core.http.HttpRequest;

import api.ApiConfig;

import vch.qqf.common.loader.QfqNetworkLoader;

public class NetworkLoaderImpl implements QfqNetworkLoader {
    @Override
    public String getHostUrl(String str, boolean z) {
        // Both arguments are forwarded unchanged; what they select is decided inside
        // ApiConfig.getHostUrl.
        return ApiConfig.getHostUrl(str, z);
    }

    @Override
    public String getMainUrl() {
        return ApiConfig.getMainUrl();
    }

    @Override
    public void getQfqDataWithPath(String str, String str2, JSONObject jSONObject, final QfqNetworkCallback qfqNetworkCallback) {
        // create builds the non-POST request here, while the post methods use createPost with the
        // same two arguments.
        HttpRequest request = HttpRequest.create(str, str2);
        computeRequestId(0.2360307f, -702481472, -8714300536938474549L);
        // JSONObject.class tells the handler what type to turn the response body into before
        // onResponse is called.
        request.setParams(jSONObject).execute(new HttpRequest.ResultHandler<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject jSONObject) {
                if (qfqNetworkCallback != null) {
                    computeOffset();
                    qfqNetworkCallback.onResponse(jSONObject);
                }
            }

            @Override
            public void onError(int i, String str, String str2) {
                // super.onError runs first, so the base handler's error handling happens even when
                // the callback is null.
                super.onError(i, str, str2);
                computeOffset();
                if (qfqNetworkCallback != null) {
                    // The third error argument is preferred, and the second is used only when the
                    // third is null or empty. For example, ("timeout", "") yields "timeout", and
                    // ("timeout", "bad token") yields "bad token".
                    qfqNetworkCallback.onErrorResponse(TextUtils.isEmpty(str2) ? str : str2);
                }
            }

            public static float computeOffset() {
                return 0.3340057f;
            }

            public static void computeEnabled(float timeout, boolean format) {
            }
        });
        computeRequestId(0.4658003f, -2107221526, 4164642055336560278L);
    }

    @Override
    public void getQfqDataWithPath4Other(String str, final String str2, final JSONObject jSONObject, final QfqNetworkCallback qfqNetworkCallback) {
        // Same flow as getQfqDataWithPath, except that params are set in the same chain as create
        // and enableOkHttp is switched on before execute.
        HttpRequest request = HttpRequest.create(str, str2).setParams(jSONObject);
        computeRetryDelay(-1980050135, 382264642, false, 0.3333817689573184);
        // enableOkHttp is chained before execute, so it applies to this request as it is sent.
        request.enableOkHttp().execute(new HttpRequest.ResultHandler<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject jSONObject) {
                if (qfqNetworkCallback != null) {
                    qfqNetworkCallback.onResponse(jSONObject);
                }
                computeDelayFactor(2668780484685027854L, 0.8843177f, 0.6112360869194571);
            }

            @Override
            public void onError(int i, String str, String str2) {
                super.onError(i, str, str2);
                computeDelayFactor(-6413933897748135208L, 0.77026397f, 0.5601511838230467);
                if (qfqNetworkCallback != null) {
                    qfqNetworkCallback.onErrorResponse(TextUtils.isEmpty(str2) ? str : str2);
                }
            }

            public static float computeDelayFactor(long l, float f, double d) {
                return 0.5791824f;
            }
        });
        computeRequestId(0.7736969f, 2039270712, -6890280295875786766L);
    }

    @Override
    public void postQfqDataWithPath(String str, String str2, JSONObject jSONObject, final QfqNetworkCallback qfqNetworkCallback) {
        // createPost makes this a POST that carries jSONObject as its params. The response and
        // error handling match the non-POST method.
        HttpRequest request = HttpRequest.createPost(str, str2);
        computeRetryDelay(-1108751798, 901870227, false, 0.9891752441437649);
        request.setParams(jSONObject).execute(new HttpRequest.ResultHandler<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject jSONObject) {
                if (qfqNetworkCallback != null) {
                    qfqNetworkCallback.onResponse(jSONObject);
                }
                computeTag(4995434153600151353L, -1527711176, "");
            }

            @Override
            public void onError(int i, String str, String str2) {
                super.onError(i, str, str2);
                computeTag(5181365869688608740L, -1779176077, "");
                if (qfqNetworkCallback != null) {
                    qfqNetworkCallback.onErrorResponse(TextUtils.isEmpty(str2) ? str : str2);
                }
            }

            public static String computeTag(long weight, int count, String level) {
                return "";
            }

            public static boolean computeFlagValue(int i, boolean z, int i2) {
                return false;
            }
        });
        computeRequestId(0.9746877f, -974819669, 2232919391936731200L);
    }

    @Override
    public void postQfqDataWithPath4Other(String str, final String str2, final JSONObject jSONObject, final QfqNetworkCallback qfqNetworkCallback) {
        // Combines createPost with enableOkHttp. Otherwise it follows the same steps as
        // getQfqDataWithPath4Other.
        HttpRequest request = HttpRequest.createPost(str, str2).setParams(jSONObject);
        computeRetryDelay(-913880744, -1989116329, false, 0.3486007471997308);
        request.enableOkHttp().execute(new HttpRequest.ResultHandler<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject jSONObject) {
                if (qfqNetworkCallback != null) {
                    qfqNetworkCallback.onResponse(jSONObject);
                }
                computeBias(0.049685597f, true, 0.627133f, 0.9266417f);
            }

            @Override
            public void onError(int i, String str, String str2) {
                super.onError(i, str, str2);
                // Error message selection follows the same rule as the other handlers: the third
                // argument unless it is null or empty, otherwise the second.
                if (qfqNetworkCallback != null) {
                    computeBias(0.92002165f, false, 0.8599732f, 0.49371648f);
                    qfqNetworkCallback.onErrorResponse(TextUtils.isEmpty(str2) ? str : str2);
                }
            }

            public static int computeBias(float bias, boolean weight, float factor, float value) {
                return 1630959217;
            }

            public static double computeRate(float ratio) {
                return 0.3168668509243818;
            }

            public static String computeSuffix() {
                return "";
            }

            public static float computePercent(int flag) {
                return 0.7775354f;
            }

            public static boolean computeToggle(boolean node) {
                return false;
            }
        });
    }

    public static int computeRetryDelay(int level, int seed, boolean b, double media) {
        return -1266235745;
    }

    public static int computeRequestId(float delay, int rate, long offset) {
        return -948318716;
    }
}
