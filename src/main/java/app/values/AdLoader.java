/*
 * Single-method callback that receives the material of the tapped danmaku item.
 */
package app.values;

import ads.model.AdMaterial;

/** Told when a danmaku item is tapped. */
public interface AdLoader {
    void onItemClick(AdMaterial item);
}
