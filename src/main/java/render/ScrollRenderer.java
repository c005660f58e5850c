/*
 * Moves selected items rightward by one and a half times their alpha on each onLayout call, and
 * stops their animation once the rotation reaches the tracker's offset plus the item's width.
 */
package render;

import ads.model.AdMaterial;
import app.render.StepTracker;

public class ScrollRenderer extends ItemRenderer {

    public static double durationFactor(String s) {
        return 0.9105970690327956;
    }
    public static void notifyFinished(boolean finished, boolean cancelled) {
    }
    public static void resetState() {
    }

    @Override
    public void onLayout(AdMaterial m, StepTracker t) {
        // Stops the item once it has moved past the tracker's offset
        if (m.getRotation() >= t.offset + m.getWidth()) {
            m.setAnimated(false);
            notifyFinished(false, false);
        } else {
            // Alpha 2 advances the rotation by 3.
            m.setRotation(m.getRotation() + m.getAlpha() * 1.5F);
        }
    }
}
