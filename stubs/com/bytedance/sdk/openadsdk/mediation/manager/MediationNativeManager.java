// Stand-in for the Pangle (CSJ) ad SDK (not served here): only the members this app calls.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationNativeManager extends MediationBaseManager {

    private final boolean express;

    public MediationNativeManager(MediationAdEcpmInfo ecpmInfo, boolean express) {
        super(ecpmInfo);
        this.express = express;
    }

    public boolean isExpress() {
        return express;
    }

    /** The stand-in's feed ads always offer the dislike dialog. */
    public boolean hasDislike() {
        return true;
    }
}
