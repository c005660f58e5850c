/*
 * Single static entry point for text assets. It forwards the context and asset name unchanged to
 * FileUtils.readAssetText and returns that result.
 */
package assets;

import android.content.Context;

import app.util5.FileUtils;

/**
 * Reads files packed in the app's assets.
 */
public final class AssetFileUtils {

    private AssetFileUtils() {
    }

    /**
     * The text of the asset {@code assetName}, its lines joined without line breaks; null when the
     * context or the name is missing, empty when the asset cannot be read.
     */
    public static String readAssetText(Context context, String assetName) {
        return FileUtils.readAssetText(context, assetName);
    }
}
