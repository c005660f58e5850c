/*
 * A static holder whose nested ErrorTextBuilder has one method, build, which forwards to
 * StringDecoder.decrypt. Only the nested class name is shared with ErrorText's builder.
 */
package app.ads5;

import config.StringDecoder;

/**
 * Holder of the text lookup used by the feed ad adapter.
 */
public final class TextCodec {

    private TextCodec() {
    }

    /**
     * Decrypts StringFog-encrypted literals by delegating to {@link StringDecoder#decrypt}.
     */
    public static final class ErrorTextBuilder {

        private ErrorTextBuilder() {
        }

        public static String build(byte[] data, byte[] key) {
            return StringDecoder.decrypt(data, key);
        }
    }
}
