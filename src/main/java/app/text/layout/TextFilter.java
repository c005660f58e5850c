/*
 * Gets the item together with every row tracker, so the implementation chooses the row.
 */
package app.text.layout;

import ads.model.AdMaterial;
import app.render.StepTracker;

/** Places a new danmaku item: picks its row among the trackers and lays out its text. */
public interface TextFilter {
    void process(AdMaterial model, StepTracker[] trackers);
}
