// Stand-in for the Android_CN_OAID library (DeviceID, IGetter; not served here), under the name this app imports: only the members this app calls.
package app.gate;

/** Result of one OAID request. */
public interface LoginStatusManager {

    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception e);
}
