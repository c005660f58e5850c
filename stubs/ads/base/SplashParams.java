// Stand-in for the vivo ad SDK (not served here), under the name this app imports: only the members this app calls.
package ads.base;

import com.vivo.mobilead.model.BackUrlInfo;

/** Request of one vivo splash: the placement id and its options. */
public class SplashParams {

    private final String positionId;
    private final int fetchTimeout;
    private final int splashMode;

    private SplashParams(Builder builder) {
        this.positionId = builder.positionId;
        this.fetchTimeout = builder.fetchTimeout;
        this.splashMode = builder.splashMode;
    }

    public String getPositionId() {
        return positionId;
    }

    public int getFetchTimeout() {
        return fetchTimeout;
    }

    public int getSplashMode() {
        return splashMode;
    }

    public static class Builder {

        private final String positionId;
        private int fetchTimeout = 3000;
        private int splashMode;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setFetchTimeout(int fetchTimeout) {
            this.fetchTimeout = fetchTimeout;
            return this;
        }

        /**
         * This stub ignores the BackUrlInfo, unlike the vivo SDK, whose builder keeps it with the
         * request.
         */
        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            return this;
        }

        public Builder setSplashMode(int splashMode) {
            this.splashMode = splashMode;
            return this;
        }

        public SplashParams build() {
            return new SplashParams(this);
        }
    }
}
