/*
 * Converts a page's AdPosition from page units to pixels and builds the layout params that
 * BannerAdView and InterstitialAdView both use.
 */
package app.ad.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.model.AdPosition;

/** Where an ad view of a web page goes: at the page's position (CSS px, i.e. dp) in the page's root. */
final class AdPositionParams {

    private AdPositionParams() {
    }

    static FrameLayout.LayoutParams of(Context context, AdPosition position) {
        float density = context.getResources().getDisplayMetrics().density;
        // Width is MATCH_PARENT, so the margins narrow the view from both sides, while the height
        // wraps the ad.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The left margin adds the page offset to the margin before scaling. With posX 10 and
        // margin 8 at density 2.5 it is round(18 × 2.5) = 45 px, and the right margin is round(8 ×
        // 2.5) = 20 px.
        params.leftMargin = Math.round((position.posX + position.margin) * density);
        params.rightMargin = Math.round(position.margin * density);
        params.topMargin = Math.round(position.posY * density);
        return params;
    }
}
