/*
 * Only deserialisation sets the fields, since the class has only getters; a field missing from the
 * response keeps 0 or null.
 */
package app.update.model;

/** A newer version of the app offered by the backend (read with Gson). */
public class UpdateInfo {

    /** 1 when the update is required: the dialog then has no cancel button. */
    private int must;
    /** What the new version brings, shown in the dialog. */
    private String content;
    /** Download address of the new APK. */
    private String apk;

    public int getMust() {
        return must;
    }

    public String getContent() {
        return content;
    }

    public String getApk() {
        return apk;
    }
}
