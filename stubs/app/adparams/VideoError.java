// Stand-in for the vivo ad SDK (not served here), under the name this app imports: only the members this app calls.
package app.adparams;

/** Why a vivo reward video failed: a code and a message. */
public class VideoError {

    private final int code;
    private final String message;

    public VideoError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
