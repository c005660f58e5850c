/*
 * Another static forwarder: it calls the same FileUtils.readAssetText as AssetFileUtils, with the
 * same arguments unchanged.
 */
package assetutil;

import android.content.Context;

import app.util5.FileUtils;

/**
 * Reads text assets of the app.
 */
public final class AssetReader {

    private AssetReader() {
    }

    /** The asset's lines joined without separators; null for no context or name. */
    public static String readAssetText(Context context, String assetName) {
        return FileUtils.readAssetText(context, assetName);
    }
}
