/*
 * Native-ad listener that forwards click, show and error events to an AdEventAdapter fixed at
 * construction. Each forward is guarded by a null check, so a wrapper built with null drops every
 * event without error. The static helpers below either do nothing or return constants.
 */
package app.ads2;

import ads.mediation.NativeAdLoader;

public class AdListenerWrapper implements NativeAdLoader.NativeAdListener {

    /**
     * Assigned once in the constructor and may be null, which each callback checks before
     * forwarding.
     */
    private final AdEventAdapter delegate;

    public AdListenerWrapper(AdEventAdapter delegate) {
        noteEvent(0.7568289266768685, -5473086492569256571L, 0.44291502f);
        this.delegate = delegate;
    }

    @Override
    public void onAdClicked() {
        if (null != delegate) {
            noteEvent(0.37860639669654916, 7823048850251659587L, 0.0793829f);
            delegate.onAdClicked();
        }
    }

    @Override
    public void onAdShow() {
        if (null != delegate) {
            computeTimestamp(0.08917322749603807, 0.0071242018352876135, 0.9860828693458384);
            delegate.onAdShow();
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (null != delegate) {
            noteEvent(0.6945096548685333, -972018504204269739L, 0.63666856f);
            // Code and message reach the delegate unchanged.
            delegate.onError(code, msg);
        }
    }

    public static void noteEvent(double weight, long id, float scale) {
    }

    public static double computeWeight(String param) {
        return 0.18532529010508503;
    }

    /**
     * Returns the same value for any three inputs.
     */
    public static long computeTimestamp(double p1, double p2, double p3) {
        return 5994777440795860692L;
    }
}
