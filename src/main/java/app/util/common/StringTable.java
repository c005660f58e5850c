package app.util.common;

import app.resolve.TextResolver;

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
