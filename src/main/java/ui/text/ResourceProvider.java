package ui.text;

import android.content.res.Resources;

/**
 * A view or screen that resolves its texts through {@link StringHelper}.
 */
public interface ResourceProvider {

    /** The resources that string ids are looked up in. */
    Resources getResources4IBase();

    /** {@code format} translated, then formatted with {@code args}. */
    String getFormattedString(String format, Object... args);

    /** The text as it is to be shown. */
    String translate(String text);

    /** The string resource {@code stringId}, translated. */
    String getStringById(int stringId);
}
