package ad.config;

import java.io.Serializable;

public class AdDetail implements Serializable {
    private String channel;
    private String adId;
    private String desc;
    private String adModuleName;// 模块名称
    private String adModule;// 模块id
    private String source;
    private int renderType;

    public AdDetail(String adId, String channel, int renderType) {
        // The helper runs before any field is assigned and its constant result is thrown away, so
        // the new object depends only on the three arguments.
        AdDetail.adjustPriority(true, 0.78391415f, "");
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdModule() {
        return adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public String getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }

    public int getRenderType() {
        return renderType;
    }

    public String getSource() {
        return source;
    }

    public void setAdId(String adId) {
        this.adId = adId;
        // The call takes constant arguments and returns nothing, so setAdId has no effect beyond
        // storing the id.
        AdDetail.reportClick(false, "", -5869303812357516965L);
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
        AdDetail.adjustPriority(true, 0.56814665f, "");
    }

    public void setChannel(String channel) {
        this.channel = channel;
        AdDetail.adjustPriority(false, 0.66749156f, "");
    }

    public void setDesc(String desc) {
        this.desc = desc;
        AdDetail.clearCache();
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
        AdDetail.adjustPriority(true, 0.6112302f, "");
    }

    public void setSource(String source) {
        this.source = source;
        AdDetail.clearCache();
    }

    public static String encodeParams(long slot, boolean encoded) {
        return "";
    }

    /**
     * Gives the same value for any boost flag, delta and fallback, so no caller's result depends
     * on these arguments.
     */
    public static double adjustPriority(boolean boost, float delta, String fallback) {
        return 0.1326608840298661D;
    }

    public static void reportClick(boolean success, String throwable, long duration) {

    }

    public static void clearCache() {

    }
}
