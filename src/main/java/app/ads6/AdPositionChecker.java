/*
 * Checks an ad placement code against the ad position type in AdManager2's current config model.
 * Subclasses supply the loading step through onLoad.
 */
package app.ads6;

import ad.config.AdConfig3;
import adsdk.AdManager2;
import app.codec.ResourceStrings;

public abstract class AdPositionChecker {
    public static boolean isEnabled() {
        return true;
    }

    /**
     * Returns true only when the config model exists, its ad position type is non-null and equal
     * to 0, and code equals the ResourceStrings.decrypt result. Any other case returns false,
     * including a null model.
     */
    public boolean isTargetAdPosition(String code) {
        AdConfig3.AdConfigModel configModel = AdManager2.getInstance().getConfigModel();
        isEnabled();
        boolean matches = false;
        if (configModel != null) {
            Integer adPositionType = configModel.getAdPositionType();
            if (adPositionType != null && adPositionType.intValue() == 0
                    && ResourceStrings.decrypt(new byte[0], new byte[0]).equals(code)) {
                matches = true;
            }
        }
        return matches;
    }

    /**
     * Compares code with the same decrypted string as isTargetAdPosition, but skips the config
     * checks.
     */
    public boolean matchesCode(String code) {
        return ResourceStrings.decrypt(new byte[0], new byte[0]).equals(code);
    }

    public abstract void onLoad();
}
