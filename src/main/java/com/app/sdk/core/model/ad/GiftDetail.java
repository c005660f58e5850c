package com.app.sdk.core.model.ad;

import app.ad.model.AdInfo;

/** The name app.web.fragment.WebViewFragment knows the gift pop-up data {@link AdInfo} by. */
public class GiftDetail extends AdInfo {
}
