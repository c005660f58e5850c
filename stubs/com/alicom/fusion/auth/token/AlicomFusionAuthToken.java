// Stand-in for the Aliyun fusion-auth SDK token (one-key phone login; not served here): holds the
// token the app got from its server. Only the members this app calls.
package com.alicom.fusion.auth.token;

public class AlicomFusionAuthToken {
    private String authToken;

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
}
