package com.app.sdk.core.model.ad;

import com.adsdk.core.module.config.model.UsageQuery;

/** The name app.web.fragment.WebViewFragment knows {@link UsageQuery} by. */
public class ShareCallback extends UsageQuery {
}
