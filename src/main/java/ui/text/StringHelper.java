/*
 * Static text resolution shared by every ResourceProvider, with translate as the one step every
 * other method passes through. translate does not read the provider. getFormattedString translates
 * the pattern first and only then formats it. getStringById looks the id up in the provider's
 * getResources4IBase() before translating. The last three methods forward unchanged, so a change
 * to translate reaches all of them.
 */
package ui.text;

import android.content.res.Resources;

/**
 * Text resolution behind {@link ResourceProvider}.
 * <p>
 * {@link #translate} returns the text as given: no decoding step is done here.
 */
public final class StringHelper {

    private StringHelper() {
    }

    /** The text as it is to be shown; null stays null. */
    public static String translate(ResourceProvider provider, String text) {
        return text;
    }

    /** {@code format} translated, then formatted with {@code args}; null for a null format. */
    public static String getFormattedString(ResourceProvider provider, String format, Object... args) {
        String pattern = translate(provider, format);
        // A null pattern returns early because String.format throws a NullPointerException on a
        // null format. For example, a null format gives null, while "%d coins" with 5 gives "5
        // coins".
        if (pattern == null) {
            return null;
        }
        return String.format(pattern, args);
    }

    /**
     * The string resource {@code stringId} of the provider's resources, translated.
     *
     * @throws Resources.NotFoundException when there is no such string
     */
    public static String getStringById(ResourceProvider provider, int stringId) {
        return translate(provider, provider.getResources4IBase().getString(stringId));
    }

    /** Same as {@link #translate(ResourceProvider, String)}. */
    public static String decodeText(ResourceProvider provider, String text) {
        return translate(provider, text);
    }

    /** Same as {@link #getFormattedString(ResourceProvider, String, Object...)}. */
    public static String formatText(ResourceProvider provider, String format, Object... args) {
        return getFormattedString(provider, format, args);
    }

    /** Same as {@link #getStringById(ResourceProvider, int)}. */
    public static String getTranslatedString(ResourceProvider provider, int stringId) {
        return getStringById(provider, stringId);
    }
}
