package adrequest;

import app.lorveno.AdRewardInfo;

/**
 * What an ad screen shows after a reward: the ad slot, the savings pot and the coins awarded
 * (see sdk.core.common.ad.AdLoader).
 */
public class AdRequestBuilder {

    private String slot;
    private int savingPot;
    private String extra;

    public AdRequestBuilder setSlot(String slot) {
        this.slot = slot;
        return this;
    }

    public AdRequestBuilder setSavingPot(int savingPot) {
        this.savingPot = savingPot;
        return this;
    }

    /** The coins awarded, as the server sent them. */
    public AdRequestBuilder setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public String getSlot() {
        return slot;
    }

    public int getSavingPot() {
        return savingPot;
    }

    public String getExtra() {
        return extra;
    }

    /** The reward of the ad screen: the slot as ad code, the coins awarded (else the pot) as count. */
    public AdRewardInfo build() {
        return new AdRewardInfo()
                .setAdCode(slot)
                .setRewardCount(extra != null ? extra : String.valueOf(savingPot));
    }
}
