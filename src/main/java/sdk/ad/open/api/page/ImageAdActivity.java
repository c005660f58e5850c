package sdk.ad.open.api.page;

import app.ad.sdk.core.page.AdPageActivity;

/** The name app.jsbridge.JsBridge knows the page ad screen {@link AdPageActivity} by. */
public class ImageAdActivity extends AdPageActivity {
}
