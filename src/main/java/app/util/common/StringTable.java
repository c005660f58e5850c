/*
 * Holds string constants grouped into nested interfaces. Each constant is produced by
 * TextResolver.resolve when its interface is initialized. The nested StringDecoder forwards its
 * decoding calls to config.StringDecoder.
 */
package app.util.common;

import text.TextResolver;

public interface StringTable {

	String PRIMARY_TAG = TextResolver.resolve(
            new byte[] {},
            new byte[] {}
    );

	String SECONDARY_TAG = TextResolver.resolve(
            new byte[] {},
            new byte[] {}
    );

	String TERTIARY_TAG = TextResolver.resolve(
            new byte[] {},
            new byte[] {}
    );

	/**
	 * A nested interface is initialized on its own, so its constants are resolved on first access
	 * to it, not when StringTable's are.
	 */
	interface StringGroupA {
		String FIRST_TAG = TextResolver.resolve(
				new byte[] {},
				new byte[] {}
		);

		String SECOND_TAG = TextResolver.resolve(
				new byte[] {},
				new byte[] {}
		);

		String THIRD_TAG = TextResolver.resolve(
				new byte[] {},
				new byte[] {}
		);
	}

	String QUATERNARY_TAG = TextResolver.resolve(
            new byte[] {},
            new byte[] {}
    );

	interface StringTableExtra {

		String EXTRA_TAG = TextResolver.resolve(
                new byte[] {},
                new byte[] {}
        );
	}

	/** Decrypts StringFog-encrypted literals by delegating to {@link config.StringDecoder#decrypt}. */
	final class StringDecoder {
		/**
		 * The private constructor keeps this holder of one static method from being instantiated.
		 */
		private StringDecoder() {
		}

		/**
		 * Returns exactly what config.StringDecoder.decrypt returns for the same two arrays.
		 */
		public static String decrypt(byte[] data, byte[] key) {
			return config.StringDecoder.decrypt(data, key);
		}
	}

	interface StringGroupB {
		String FIRST_TAG = TextResolver.resolve(
				new byte[] {},
				new byte[] {}
		);
		String SECOND_TAG = TextResolver.resolve(
				new byte[] {},
				new byte[] {}
		);
	}
}
