// Stand-in for the device-security SDK (not served here): only the members this app calls.
package net.security.device.api;

/** A device-risk token handed to the app's server. */
public class SecurityToken {

    public final String token;

    public SecurityToken(String token) {
        this.token = token;
    }
}
