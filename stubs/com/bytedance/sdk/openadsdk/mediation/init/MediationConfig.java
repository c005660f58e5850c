// Stand-in for the Pangle (CSJ) ad SDK (not served here): only the members this app calls.
package com.bytedance.sdk.openadsdk.mediation.init;

import java.util.HashMap;
import java.util.Map;

public class MediationConfig {

    private final MediationConfigUserInfoForSegment userInfoForSegment;
    private final String publisherDid;
    private final Map<String, Object> localExtra;

    private MediationConfig(Builder builder) {
        userInfoForSegment = builder.userInfoForSegment;
        publisherDid = builder.publisherDid;
        localExtra = builder.localExtra;
    }

    public static class Builder {
        private MediationConfigUserInfoForSegment userInfoForSegment;
        private String publisherDid;
        private Map<String, Object> localExtra = new HashMap<>();

        public Builder setMediationConfigUserInfoForSegment(MediationConfigUserInfoForSegment info) {
            this.userInfoForSegment = info;
            return this;
        }

        public Builder setPublisherDid(String publisherDid) {
            this.publisherDid = publisherDid;
            return this;
        }

        public Builder setLocalExtra(Map<String, Object> localExtra) {
            this.localExtra = localExtra == null ? new HashMap<>() : new HashMap<>(localExtra);
            return this;
        }

        public MediationConfig build() {
            return new MediationConfig(this);
        }
    }
}
