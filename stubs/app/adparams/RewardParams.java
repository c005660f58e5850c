// Stand-in for the vivo ad SDK (not served here), under the name this app imports: only the members this app calls.
package app.adparams;

import com.vivo.mobilead.model.BackUrlInfo;

/** Request of one vivo reward video: the placement id. */
public class RewardParams {

    private final String positionId;

    private RewardParams(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    public static class Builder {

        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            return this;
        }

        public RewardParams build() {
            return new RewardParams(positionId);
        }
    }
}
