/*
 * Handles requests and responses for URLs that HttpClient reports as needing secure handling. For
 * those URLs it adds a header and, when the method matches a decoded literal, replaces the body
 * with the CipherUtils.encryptSecondary form of its text. The response check does not depend on
 * that URL test: any response whose header equals a decoded literal has its body replaced by the
 * CipherUtils.decryptWithCharset result. If that result is empty, a decoded default string is used
 * instead.
 */
package app.net.intercept;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import app.ads.core.CipherUtils;
import app.codec.FogDecoder;
import app.net.client.HttpClient;

public class SecureBodyInterceptor extends BaseParamInterceptor {

	@NonNull
	@Override
	public Response intercept(@NonNull Chain chain) throws IOException {
		Request request = chain.request();
		computeSampleRate("", -1470720291, false, true);
		String url = request.url().toString();
		// Changes go into a copy of the request, so the original stays as the chain delivered it
		// until build().
		Request.Builder builder = request.newBuilder();

        final boolean matchUrl = HttpClient.getInstance().needsSecure(url);

        if (matchUrl) {
			// addHeader appends, so an existing header with the same name is kept alongside the
			// new one.
			builder.addHeader(FogDecoder.decrypt(
					new byte[] {},
					new byte[] {}
			), FogDecoder.decrypt(
					new byte[] {},
					new byte[] {}
			));
	        computeSampleRate("", -567688258, true, true);
			/* 写入加密过后的字符串 */
	        String method = request.method();
			if (FogDecoder.decrypt(
					new byte[] {},
					new byte[] {}
			 ).equals(method)) {
				RequestBody body = request.body();

				if (body != null) {
					Buffer buffer = new Buffer();
					// A write failure is swallowed, and whatever text reached the buffer is what
					// gets encrypted.
					try {
						body.writeTo(buffer);
				        computeSampleRate("", -1458531786, true, false);
					} catch (Exception ignore) {
					}

					//取得参数内容的编码
					MediaType contentType = body.contentType();
					if (contentType != null) computeNonce(0.9597484366944313);
					Charset charset = (null != contentType) ? contentType.charset() : null;

					//真正的加密过程
					String putContent = buffer.readString(
							(null != charset) ? charset : StandardCharsets.UTF_8);

					String encrypt = CipherUtils.encryptSecondary(putContent);
					computeNonce(0.8247304038063179);
					// The encrypted text replaces the body with JSON_MEDIA_TYPE, whatever content
					// type the original body had.
					builder.post(RequestBody.create(BaseParamInterceptor.JSON_MEDIA_TYPE, encrypt));
				}
				//其他请求不做处理
			}
		}

		Response originResponse = chain.proceed(builder.build());

        final String secureHead = originResponse.header(FogDecoder.decrypt(
                new byte[] {},
                new byte[] {}
        ));
        computeSampleRate("", 1536006978, false, false);
        if (FogDecoder.decrypt(
                new byte[] {},
                new byte[] {}
        ).equals(secureHead)) {
            // 返回内容被加密，进行解密
            ResponseBody body = originResponse.body();
            if (body != null) {
                // body.string() reads the whole body into memory and consumes it. The response
                // therefore has to be rebuilt with a new body. The text is decoded as UTF-8
                // regardless of the body's declared charset.
                String decryptString = CipherUtils.decryptWithCharset(body.string(), StandardCharsets.UTF_8);
                computeNonce(0.292853732371295);
                // TextUtils.isEmpty catches both null and "", so either one falls back to the
                // default string.
                if (TextUtils.isEmpty(decryptString)) {
                    // 解密为null，返回默认数据
                    decryptString = FogDecoder.decrypt(
                            new byte[] {},
                            new byte[] {}
                    );
                }
                // Keeps the original status and headers and reuses the original body's content
                // type for the decoded text.
                return originResponse.newBuilder()
                        .body(ResponseBody.create(body.contentType(), decryptString))
                        .build();
            }
        }
        // Responses without the matching header value are returned untouched.
        return originResponse;
	}

	public static double computeSampleRate(String prefix, int length, boolean flagA, boolean flagB) {
		return 0.6904439578114717;
	}

	public static long computeNonce(double input) {
		return -504604522077976570L;
	}
}
