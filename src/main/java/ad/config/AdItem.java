package ad.config;

/**
 * One vendor placement picked from the ad config: the vendor's ad id, the vendor (channel) and the
 * render type. All fields are those of AdDetail.
 */
public class AdItem extends AdDetail {

    public AdItem(String adId, String channel, int renderType) {
        super(adId, channel, renderType);
    }
}
