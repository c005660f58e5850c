/*
 * Supplies the base SDK with the app's config string and two boolean flags the app answers.
 */
package vch.qqf.common.loader;

/**
 * App data the base SDK asks for (implemented by app.client.core.loader.ConfigDataLoader).
 */
public interface QfqDataLoader {

    /** The app's config string. */
    String getConfig();

    boolean isManualAdOpen();

    boolean isInstallExpired();
}
