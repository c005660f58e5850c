// Stand-in for the vivo ad SDK (not served here), under the name this app imports: only the members this app calls.
package ads.base;

/** Why a vivo ad failed: a code and a message. */
public class AdError {

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return code + " " + message;
    }
}
