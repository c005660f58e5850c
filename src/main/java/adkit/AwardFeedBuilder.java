package adkit;

/**
 * Content of an award dialog: title, the amount with its unit, the feed ad position shown in it,
 * the layout type and whether it has a close button.
 */
public class AwardFeedBuilder {

    private String title;
    private String placement;
    private int layoutType;
    private String subtitle;
    private String unit;
    private boolean showClose;

    public AwardFeedBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public AwardFeedBuilder setPlacement(String placement) {
        this.placement = placement;
        return this;
    }

    public AwardFeedBuilder setLayoutType(int layoutType) {
        this.layoutType = layoutType;
        return this;
    }

    public AwardFeedBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public AwardFeedBuilder setUnit(String unit) {
        this.unit = unit;
        return this;
    }

    public AwardFeedBuilder setShowClose(boolean showClose) {
        this.showClose = showClose;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public String getPlacement() {
        return placement;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isShowClose() {
        return showClose;
    }
}
