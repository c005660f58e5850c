/*
 * Gson-filled description of one bottom tab. The serialized fields come from JSON, resolveUrl is
 * the one step that rewrites data after parsing, and tmpPos exists only at run time. Only
 * supportPreloading and tmpPos have setters, so every other field keeps its parsed value, except
 * url after resolveUrl.
 */
package vch.qqf.common.dto;

import java.util.Map;

/**
 * Config of one main-screen module (bottom tab), read from JSON with Gson.
 */
public class QfqModuleConfig {

    /** Module name; selects the module class registered in IQfqModule.moduleMap. */
    private String name;
    private String title;
    private String url;
    private String normalImg;
    private String selectedImg;
    private String normalColor;
    private String selectedColor;
    /** 1: selecting the tab opens a page instead of showing the module in the tab. */
    private int action;
    /** The tab sticks out above the bar. */
    private boolean protruding;
    private boolean showTabDot;
    private boolean useIconTint;
    private boolean darkTheme;
    private Map<String, Object> ext;
    /** -1: not set. */
    private int supportPreloading = -1;
    /** Position in the tab bar, set at run time. */
    private transient int tmpPos;

    public QfqModuleConfig() {
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    /** Makes a page url that is relative to the server absolute. */
    public void resolveUrl(String baseUrl) {
        if (url != null && !url.isEmpty() && !url.contains("://")) {
            url = baseUrl + url;
        }
    }

    public String getUrl() {
        return url;
    }

    public String getNormalImg() {
        return normalImg;
    }

    public String getSelectedImg() {
        return selectedImg;
    }

    public String getNormalColor() {
        return normalColor;
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    public int getAction() {
        return action;
    }

    public boolean isProtruding() {
        return protruding;
    }

    public boolean isShowTabDot() {
        return showTabDot;
    }

    public boolean isUseIconTint() {
        return useIconTint;
    }

    public boolean isDarkTheme() {
        return darkTheme;
    }

    /** Extra settings passed on to the module's page; may be null. */
    public Map<String, Object> getExt() {
        return ext;
    }

    public int getSupportPreloading() {
        return supportPreloading;
    }

    public void setSupportPreloading(int supportPreloading) {
        this.supportPreloading = supportPreloading;
    }

    public int getTmpPos() {
        return tmpPos;
    }

    public void setTmpPos(int tmpPos) {
        this.tmpPos = tmpPos;
    }
}
