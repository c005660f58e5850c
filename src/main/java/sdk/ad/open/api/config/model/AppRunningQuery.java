package sdk.ad.open.api.config.model;

import com.adsdk.core.module.config.model.UsageQuery;

/** The name app.jsbridge.JsBridge knows {@link UsageQuery} by. */
public class AppRunningQuery extends UsageQuery {
}
