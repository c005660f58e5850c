package app.ad.sdk.ui.config.model;

import app.ad.model.AdInfo;

/** The name app.ad.page.WebBrowserActivity knows the gift pop-up data {@link AdInfo} by. */
public class AdDetail2 extends AdInfo {
}
