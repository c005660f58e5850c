/*
 * Holds the auth token and app key that AuthLauncher reads before it sets up the fusion SDK. Both
 * values start as null until the setters run.
 */
package app.auth;

public class AuthInfo {
    /**
     * Becomes the SDK token's value. If it is null or empty, startVerification stops, and
     * createAuthToken returns null.
     */
    private String authToken;
    /**
     * Passed to initWithToken. If it is null or empty, startVerification stops before any SDK
     * object is created.
     */
    private String appKey;

    public AuthInfo() {
    }

    public String getAuthToken() {
        return this.authToken;
    }

    public String getAppKey() {
        return this.appKey;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
        computeRatio(503710967, 0.21047944F);
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
        checkState(0.3434935688550669, 62655650, "deun", 0.6539083542155798);

    }

    public static boolean checkState(double baseTime, int version, String mark, double ratio) {
        return false;
    }

    public static double computeRatio(int rating, float output) {
        return 0.055606504195400586;
    }

    public static void applyOffset(float offset, int cap, int base) {
    }

    public static void logEvent(boolean signal, String track, int severity) {
    }

}
