/*
 * Mutable holder of the options for one web page, filled through chained setters.
 * MyWebViewActivity.start copies the url, the title and the back and refresh flags from it into
 * intent extras. The object itself is not passed along, so changes made after start have no
 * effect.
 */
package app.webview;

/**
 * Settings for a web page opened through the lifecycle service
 * (SdkManager.getLifecycleService()): the address, the title and the toolbar and status bar
 * options. Every setter returns this, so calls can be chained.
 * Defaults: no title; back button, refresh button, pull-to-refresh and immersive status bar on.
 */
public class ToolbarConfig {

    /**
     * Stays null until set; start passes it into the intent as it is.
     */
    private String url;
    private String title;
    /**
     * The true defaults here match the true default MyWebViewActivity uses when it reads a missing
     * extra, so an unset flag behaves the same on both sides.
     */
    private boolean hasBack = true;
    private boolean hasRefresh = true;
    private boolean hasPullToRefresh = true;
    private boolean penetrable = true;

    public String getUrl() {
        return url;
    }

    public ToolbarConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public ToolbarConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public ToolbarConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        return this;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    public ToolbarConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        return this;
    }

    public boolean isHasPullToRefresh() {
        return hasPullToRefresh;
    }

    public ToolbarConfig setHasPullToRefresh(boolean hasPullToRefresh) {
        this.hasPullToRefresh = hasPullToRefresh;
        return this;
    }

    /** Whether the page draws under the status bar. */
    public boolean isPenetrable() {
        return penetrable;
    }

    public ToolbarConfig setPenetrable(boolean penetrable) {
        this.penetrable = penetrable;
        return this;
    }
}
