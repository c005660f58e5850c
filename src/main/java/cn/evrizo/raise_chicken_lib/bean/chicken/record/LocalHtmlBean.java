/*
 * Plain data holder for a page entry: a title, content, an address, and an icon given either as an
 * image URL or as an in-memory Drawable. The setters store values as given with no checks, and
 * toString prints the four text fields but not the drawable.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.graphics.drawable.Drawable;

/**
 * HTML
 */
public class LocalHtmlBean {
    private String title;//标题
    private String content;//内容
    private String url;//地址
    /**
     * This URL is independent of iconDrawable, so either, both or neither may be set.
     */
    private String iconUrl;
    /**
     * The drawable is kept in memory only and is not part of toString. Transient: it is not in the
     * JSON, so Gson leaves it out instead of reflecting into the framework's Drawable.
     */
    private transient Drawable iconDrawable;//图片

    public String getContent() {
        return content;
    }

    public Drawable getIconDrawable() {
        return iconDrawable;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setContent(String content) {
        this.content = content;
        placeholderText();
    }

    /**
     * Nothing ties this to iconUrl; setting one does not clear the other.
     */
    public void setIconDrawable(Drawable iconDrawable) {
        this.iconDrawable = iconDrawable;
        recordIconChange(3629934297263854791L, true, 0.8620643f);
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        placeholderText();
    }

    public void setTitle(String title) {
        this.title = title;
        recordIconChange(-4226430782553469904L, false, 0.39187127f);
    }

    public void setUrl(String url) {
        this.url = url;
        logUrlChange(2541020304800656912L);
    }

    @Override
    public String toString() {
        // A null field prints as null inside the quotes, for example title='null', because string
        // concatenation turns null into that text.
        return "LocalHtmlBean{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", url='" + url + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                '}';
    }

    public static long recordIconChange(long token, boolean flag, float weight) {
        return -8073263299067485299L;
    }

    public static float logUrlChange(long token) {
        return 0.9579639f;
    }

    public static String placeholderText() {
        return "yjtvjlps";
    }
}
