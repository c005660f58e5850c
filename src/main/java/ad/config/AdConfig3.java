/*
 * Holds an ad configuration as a tree of mutable beans under a response type that extends
 * BaseResponse. AdConfig3 keeps one AdConfigModel, and the model links lists of PlatformBean,
 * PositionBean and PriorityBean, two UnitedEnable objects, a string map and an AppConfig. Each
 * PositionBean in turn holds an Originalities and its own PriorityBean. Every setter stores the
 * value it is given with no checks and no copying, and every getter hands back that same
 * reference. Many setters also call a static helper of their own class, and each helper ignores
 * its arguments. Any helper result is thrown away, so the field assignment is the only state a
 * setter changes.
 */
package ad.config;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The only field of the outer type is model, and every nested class except PlatformBean is an
 * inner class. An AdConfigModel, UnitedEnable, PriorityBean, PositionBean or Originalities
 * therefore has to be created through an AdConfig3 instance, as in outer.new PositionBean(), and
 * each one keeps a hidden link to that outer object.
 */
public class AdConfig3 extends BaseResponse {


    /**
     * getModel is the only method here that reads this field, and nothing in this class assigns
     * it. It stays null until code outside these methods sets it.
     */
    private AdConfigModel model;

    public AdConfigModel getModel() {
        return model;
    }

    /**
     * Returns the same double for every input: the flag, value and ratio arguments are never read.
     */
    public static double fixedDoubleForConfig(boolean flag, long value, double ratio) {
        return 0.718825953606522;
    }

    /**
     * Returns the same float whatever value, ratio and count are passed, since the body is a
     * single constant return.
     */
    public static float fixedFloatForConfig(long value, float ratio, int count) {
        return 0.17700076F;
    }


    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Carries the top-level settings as a mix of strings, ints, one long, one boxed Integer,
     * lists, a map and nested beans. Field declarations are spread through the class: aft, csite,
     * appId, adPopConfirm and adPositionType sit among the accessors, and position and priority
     * sit further down. Java allows fields to be used before their declaration inside methods, so
     * moving them does not change behaviour.
     */
    public class AdConfigModel {
        private String aid;
        private String ft;
        private String channel;
        private int ritValue;
        /**
         * Kept apart from the platform list below. Setting one never updates the other, so a
         * caller that needs both must set both.
         */
        private String platform_str;
        /**
         * Holds the list passed to setPlatform, not a copy. If a caller later adds or removes an
         * entry in that list, getPlatform shows the change.
         */
        private List<PlatformBean> platform;
        private String activity_platform;
        private int adTurn;
        private String backupField;
        /**
         * A plain int, so an unset model reports 0 here, just as it does for adTurn, day, turn,
         * off, switchTo, ritValue, appId and adPopConfirm.
         */
        private int isForceWaterfall;
        private int day;
        private int turn;
        private int off;
        private int switchTo;
        private String ftSign;
        private String captchaUrl;
        private String barrel;
        private String ab_test_groups;
        private String presetAdUrl;
        private String presetAdMd5;
        private AppConfig template;
        /**
         * Stored as a long with no unit conversion: the value passed to setRegister_time comes
         * back unchanged from getRegister_time.
         */
        private long register_time;
        /**
         * The map given to setDimension is kept by reference, and getDimension returns that same
         * map, which is null until it is set.
         */
        private Map<String, String> dimension;
        /**
         * These two UnitedEnable fields are separate from the int fields csj_unEnable and
         * top_unEnable in PositionBean. Changing one level does not touch the other.
         */
        private UnitedEnable csj_unEnable;
        private UnitedEnable top_unEnable;

        public String getAft() {
            return aft;
        }

        public void setAft(String aft) {
            this.aft = aft;
            // noOpForModel has an empty body, so the assignment on the previous line is the whole
            // effect of this setter. The same holds for every setter in this class that ends with
            // this call.
            noOpForModel(false, false);
        }

        /**
         * Declared after its accessors; Java resolves the field regardless of where it appears in
         * the class body.
         */
        private String aft;
        private String csite;
        private int appId;
        private int adPopConfirm;
        /**
         * Boxed, unlike the other numeric fields, so it can hold null. A fresh model returns 0
         * from getAdTurn but null from getAdPositionType. Unboxing that null into an int at a call
         * site throws NullPointerException.
         */
        private Integer adPositionType;
        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
            noOpForModel(true, true);
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            noOpForModel(false, true);
        }

        public int getRitValue() {
            return ritValue;
        }

        public void setRitValue(int ritValue) {
            this.ritValue = ritValue;
            noOpForModel(false, true);
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
        }

        public List<PlatformBean> getPlatform() {
            return platform;
        }

        /**
         * Stores the caller's list reference directly; passing null is accepted and later makes
         * getPlatform return null.
         */
        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
            noOpForModel(false, false);
        }


        public String getActivity_platform() {
            return activity_platform;
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
            noOpForModel(false, true);
        }

        public int getAdTurn() {
            return adTurn;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
        }

        public String getBackupField() {
            return backupField;
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
        }
        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
            noOpForModel(false, false);
        }
        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
            noOpForModel(false, false);
        }
        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
            noOpForModel(true, true);
        }

        public int getOff() {
            return off;
        }

        public void setOff(int off) {
            this.off = off;
            noOpForModel(true, false);
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
            noOpForModel(false, false);
        }
        public String getFtSign() {
            return ftSign;
        }

        public void setFtSign(String ftSign) {
            this.ftSign = ftSign;
        }

        public String getCaptchaUrl() {
            return captchaUrl;
        }

        public void setCaptchaUrl(String captchaUrl) {
            this.captchaUrl = captchaUrl;
            noOpForModel(true, false);
        }

        public String getBarrel() {
            return barrel;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            noOpForModel(false, false);
        }

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
            noOpForModel(true, false);
        }

        public String getPresetAdUrl() {
            return presetAdUrl;
        }

        public void setPresetAdUrl(String presetAdUrl) {
            this.presetAdUrl = presetAdUrl;
        }

        public String getPresetAdMd5() {
            return presetAdMd5;
        }

        public void setPresetAdMd5(String presetAdMd5) {
            this.presetAdMd5 = presetAdMd5;
            noOpForModel(true, false);
        }

        /**
         * Returns the AppConfig instance given to setTemplate; no default is created, so an unset
         * model yields null.
         */
        public AppConfig getTemplate() {
            return template;
        }

        public void setTemplate(AppConfig template) {
            this.template = template;
        }

        public long getRegister_time() {
            return register_time;
        }

        public void setRegister_time(long register_time) {
            this.register_time = register_time;
        }

        public Map<String, String> getDimension() {
            return dimension;
        }

        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
        }

        public UnitedEnable getCsj_unEnable() { return csj_unEnable; }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            noOpForModel(true, true);
        }
        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
            noOpForModel(false, true);
        }
        /**
         * Both lists are held by reference like platform. Each PositionBean in position can carry
         * its own PriorityBean in priority2020, separate from the entries of this priority list.
         */
        private List<PositionBean> position;
        private List<PriorityBean> priority;


        public List<PositionBean> getPosition() {
            return position;
        }

        public void setPosition(List<PositionBean> position) {
            this.position = position;
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }
        /**
         * Stores the list as given, with no ordering or duplicate checks. Two identical
         * PriorityBean entries both stay in the list.
         */
        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
            noOpForModel(true, true);
        }

        public String getCsite() {
            return csite;
        }

        public void setCsite(String csite) {
            this.csite = csite;
            noOpForModel(false, true);
        }

        public String getFt() {
            return ft;
        }

        public void setFt(String ft) {
            this.ft = ft;
            noOpForModel(true, true);
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }


        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
            noOpForModel(false, false);
        }

        public Integer getAdPositionType() {
            return adPositionType;
        }

        public void setAdPositionType(Integer adPositionType) {
            this.adPositionType = adPositionType;
            noOpForModel(false, true);
        }

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
        }

        /**
         * Both boolean parameters are ignored and nothing is returned, so the different flag pairs
         * passed by the setters above lead to the same result.
         */
        public static void noOpForModel(boolean first, boolean second) {}
    }

    /**
     * Holds one int per ad format plus a splashBottomCode string. The ints default to 0 and the
     * string to null when no setter has run. Setters here call either fixedDoubleForEnable or
     * fixedStringForEnable and throw the returned constant away.
     */
    public class UnitedEnable {
        private int bannerEnable;
        private int feedEnable;
        private int fullscreenEnable;
        private int interactionEnable;
        private int interactionfullEnable;
        private int rewardEnable;
        private String splashBottomCode;
        private int splashEnable;

        public int getBannerEnable() {
            return bannerEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
            // fixedDoubleForEnable returns one constant and the result is not stored, so the long
            // and boolean arguments have no influence on the object.
            fixedDoubleForEnable(7851164363775908310L, -3223942130677816296L, true);
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            // The string argument is ignored by fixedStringForEnable, and its fixed return value
            // is discarded. The feedEnable assignment is the only change.
            fixedStringForEnable("wuwpxuq");
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
            fixedStringForEnable("vhicoecmb");
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            fixedStringForEnable("qejkrqp");
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            // Same pattern as setBannerEnable: the literal arguments never reach any field.
            fixedDoubleForEnable(-8892372599456297654L, 2356245622768314580L, false);
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            fixedDoubleForEnable(-1858054193367475294L, 6910386467878694448L, true);
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
            // splashBottomCode is the only non-int field of this class. The value, null included,
            // is stored exactly as passed.
            fixedStringForEnable("uuqmc");
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            fixedStringForEnable("dulv");
        }

        // Helpers below ignore their arguments and return fixed values.
        public static long fixedLongForEnable(double ratio, String text) {
            return -5532855444937470281L;
        }

        public static String fixedStringForEnable(String text) {
            return "vneupoqac";
        }

        public static double fixedDoubleForEnable(long first, long second, boolean flag) {
            return 0.04634101400409241;
        }
    }

    /**
     * The only static nested type here, so it can be created with plain new PlatformBean() and has
     * no link to an AdConfig3 instance. Each ad format has a string field and a matching int
     * render-type field, next to id, channel and appKey.
     */
    public static class PlatformBean {

        private String id;
        private String channel;
        private String appKey;
        private String splash;
        private String banner;
        private String feed;
        private String interaction;
        private String interactionfull;
        private String reward;
        private String fullscreen;
        /**
         * Each render-type int starts at 0. A bean on which only setBanner was called still
         * reports getBannerRenderType 0.
         */
        private int splashRenderType;
        private int bannerRenderType;
        private int feedRenderType;
        private int interactionRenderType;
        private int interactionfullRenderType;
        private int rewardRenderType;
        private int fullscreenRenderType;

        public String getId() {
            return id;
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
            // noOpForPlatform has an empty body, so the long, float and int literals here change
            // nothing. The field assignment is the entire effect.
            noOpForPlatform(95071795128951672L, -6078706144313870221L, 0.50655365F, -351630711);
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            noOpForPlatform(4997251523063369851L, 805579328931650464L, 0.87844235F, 1555114902);
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
            // fixedLongForPlatform returns the same long for any arguments, and the result is not
            // kept, so this setter only assigns interactionfullRenderType.
            fixedLongForPlatform("psxouyqb", -7324469472149210020L, 1547688433, 4138747745659864120L);
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
            fixedLongForPlatform("lehcyrmvbl", 5213626180038165530L, -30444514, -3273965405985828628L);
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
            noOpForPlatform(2684073630656769583L, -422681504465885340L, 0.9917155F, -989905061);
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
            noOpForPlatform(829191649528336596L, 1914452368684795811L, 0.44966936F, -1037769341);
        }
        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            noOpForPlatform(482398555791493657L, 94183878300480326L, 0.84230137F, -1384200723);
        }

        public String getFeed() {
            return feed;
        }

        public void setFeed(String feed) {
            this.feed = feed;
        }

        public String getInteraction() {
            return interaction;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
            // Same discarded helper call as in the render-type setters. reward is stored
            // unchanged, null included.
            fixedLongForPlatform("bixji", 5152344882529096830L, 1403838803, 3436147984534209663L);
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
            fixedLongForPlatform("tsxuook", -3543581944578245954L, -163934269, -6983229263519975986L);
        }

        /**
         * setId sits apart from getId but works like the other string setters: it stores the value
         * as given and then makes a call whose result is thrown away.
         */
        public void setId(String id) {
            this.id = id;
            fixedLongForPlatform("ixxle", 1647320076318859756L, -1850423394, -6132974114657189297L);
        }

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getSplash() {
            return splash;
        }

        public void setSplash(String splash) {
            this.splash = splash;
            noOpForPlatform(-5179875175676477318L, -729835880986527986L, 0.37753552F, -618452920);
        }

        /**
         * Ignores text, first, count and second, and returns one constant.
         */
        public static long fixedLongForPlatform(String text, long first, int count, long second) {
            return -3858920248310324676L;
        }

        /**
         * Empty body; it reads none of its four parameters.
         */
        public static void noOpForPlatform(long first, long second, float ratio, int count) {}

    }

    /**
     * Holds one int per source name, plus type, to and an int array newPriority. An inner class,
     * so each instance belongs to an AdConfig3. Setters for the int fields call noOpForPriority,
     * which has no effect.
     */
    public class PriorityBean {
        private int dk;
        private int gdt;
        private int csj;
        private int ow;
        private int ks;
        private int official;
        private int type;
        /**
         * The setter keeps the array passed in, and the getter returns that same array. Writing
         * getNewPriority()[0] = 5 changes what this bean holds. The field is null until set.
         */
        private int[] newPriority;
        private int to;

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            // noOpForPriority ignores the int, double and int arguments, so only dk changes.
            noOpForPriority(-767132723, 0.5612326397446115, -1442900680);
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            noOpForPriority(1775536230, 0.46129285724594193, -628923995);
        }

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            noOpForPriority(175617888, 0.34186161583888874, 959270542);
        }
        public int[] getNewPriority() {
            return newPriority;
        }

        /**
         * No helper call and no copy: a caller that keeps its array and edits it later also edits
         * this bean's priority data.
         */
        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
        }
        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            noOpForPriority(333486527, 0.489314903748042, 161396707);
        }
        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            noOpForPriority(-1773510619, 0.31202334777232865, 564069980);
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            noOpForPriority(747250301, 0.6020822450188882, 1591495937);
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            noOpForPriority(-1383448759, 0.6959323899384671, -1141834278);
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
            noOpForPriority(-536623872, 0.031083057531271607, 760274056);
        }

        /**
         * Empty body with three ignored parameters. Callers pass different literals, but the
         * outcome is the same each time.
         */
        public static void noOpForPriority(int first, double ratio, int second) {}
    }


    /**
     * Describes one ad position. It has string ids per source, int render types, type, cache,
     * desc, and the csj_un and top_un strings with their int enable fields. An Originalities and a
     * PriorityBean named priority2020 hang off it. Setters call fixedStringForPosition or
     * fixedIntForPosition and drop the result.
     */
    public class PositionBean {
        private String code;
        private String boardToken;
        private String boardName;
        private String gdt;
        private String dk;
        private int type;
        private int gdtRenderType;
        private String desc;
        private int cache;
        /**
         * Stored independently of the int csj_unEnable below. The two can disagree, for example a
         * null csj_un with csj_unEnable set to 1.
         */
        private String csj_un;
        private int csj_unEnable;
        private String ow;
        private String csj;
        private String top_un;
        private int top_unEnable;
        private int owRenderType;
        private String ks;
        private int ksRenderType;
        private String official;
        private Originalities originalities;
        private int officialRenderType;
        private int csjRenderType;
        /**
         * Points at a PriorityBean held by reference. The same PriorityBean object can also sit in
         * the model's priority list, and a change to one then shows through both.
         */
        private PriorityBean priority2020;

        public String getGdt() {
            return gdt;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
            // fixedStringForPosition returns a constant string that is not stored, so the int,
            // boolean and long literals here have no effect.
            fixedStringForPosition(-1495132158, false, 923059844947188738L);
        }
        public int getGdtRenderType() {
            return gdtRenderType;
        }
        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
            // fixedIntForPosition ignores its arguments and returns one int, which is discarded.
            // gdtRenderType keeps exactly the value passed.
            fixedIntForPosition(false, 2737096124984051354L, false, 630423536);
        }
        public String getDk() {
            return dk;
        }

        public void setDk(String dk) {
            this.dk = dk;
            fixedIntForPosition(true, 8516616844698371631L, true, 219270824);
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
            fixedIntForPosition(true, -5124828113638524645L, true, -478135299);
        }

        public String getBoardToken() {
            return boardToken;
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
        }

        public String getBoardName() {
            return boardName;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
            fixedStringForPosition(1985396261, false, 3521381142084317394L);
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            fixedStringForPosition(-1610326950, false, -7365225475298267921L);
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            fixedIntForPosition(false, 5877535533243114955L, true, -2034900401);
        }

        public int getCache() {
            return cache;
        }

        /**
         * Plain assignment with no helper call; cache defaults to 0 when never set.
         */
        public void setCache(int cache) {
            this.cache = cache;
        }

        public String getCsj_un() {
            return csj_un;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
            fixedStringForPosition(1475537584, false, 8552793404475305217L);
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            fixedStringForPosition(824503984, false, 6525189001544089610L);
        }

        public String getOw() {
            return ow;
        }

        public void setOw(String ow) {
            this.ow = ow;
            fixedIntForPosition(true, -8918042759995520937L, true, -1714530692);
        }

        public String getTop_un() {
            return top_un;
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        /**
         * Sets only this position's enable value; the model-level top_unEnable, a UnitedEnable
         * object, is a separate field and is not touched.
         */
        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
            fixedStringForPosition(737739807, true, -1525756885232924361L);
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            fixedStringForPosition(1151974637, false, 6424553520331785884L);
        }

        public String getCsj() {
            return csj;
        }

        public void setCsj(String csj) {
            this.csj = csj;
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
        }

        public String getKs() {
            return ks;
        }

        public void setKs(String ks) {
            this.ks = ks;
        }

        public String getOfficial() {
            return official;
        }

        public void setOfficial(String official) {
            this.official = official;
            fixedStringForPosition(1432092594, true, -8570190784355899478L);
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        /**
         * Stores the Originalities reference, null included. Changes made later through that
         * object show up through getOriginalities.
         */
        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
            fixedStringForPosition(259350440, false, -2704950642268304250L);
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
            fixedIntForPosition(false, -1710703780774236788L, true, -208983487);
        }

        // Helpers below ignore their arguments and return fixed values.
        public static String fixedStringForPosition(int count, boolean flag, long value) {
            return "picvsjdc";
        }

        public static int fixedIntForPosition(boolean first, long value, boolean second, int count) {
            return 1383434651;
        }
    }

    /**
     * Keeps an int for each of ow, gdt, csj, dk, ks, official and to, plus a matching *Style int
     * for each. All start at 0. Setters call one of five static helpers, and any value those
     * helpers return is thrown away, so each setter changes only its own field.
     */
    public class Originalities {
        private int ow;
        private int gdt;
        private int csj;
        private int dk;
        private int ks;
        private int official;
        private int to;

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
            // noOpForOriginalities has no parameters and an empty body; to is the only state this
            // setter changes.
            noOpForOriginalities();
        }

        public int getToStyle() {
            return toStyle;
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
        }

        /**
         * Declared between accessors, like officialStyle; where it appears does not affect how
         * getToStyle and setToStyle behave.
         */
        private int toStyle;

        public int getOfficialStyle() {
            return officialStyle;
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
            // fixedDoubleForStyle ignores both the string and the int, and its double result is
            // not kept.
            fixedDoubleForStyle("lbbcd", 548462866);
        }

        private int officialStyle;

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            fixedDoubleForStyle("fyhhuyr", -395258718);
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            fixedDoubleForStyle("xaviljsnuo", -2111001183);
        }

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            noOpForOriginalities();
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            // ignoreStyleFlags has an empty body, so the three booleans and the double do nothing
            // here or in setGdtStyle.
            ignoreStyleFlags(true, true, 0.8260515886029056, true);
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            noOpForOriginalities();
        }

        public int getOwStyle() {
            return owStyle;
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
            // alwaysFalseForStyle returns false for every input, and that result is discarded, so
            // owStyle is set exactly as passed.
            alwaysFalseForStyle(0.81115854F, 0.978299608210928, false, 0.64027005F);
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
            ignoreStyleFlags(true, true, 0.47312741741497366, true);
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
            // The long from fixedLongForStyle is a constant that is dropped; only dkStyle changes.
            fixedLongForStyle("auxsu", 0.7031695F, 0.8147253748338839, 0.7783544F);
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
        }

        /**
         * These five style fields are declared after all accessors, but like every field here they
         * read as 0 until their setter runs.
         */
        private int owStyle;
        private int gdtStyle;
        private int csjStyle;
        private int dkStyle;
        private int ksStyle;

        // Helpers below ignore their arguments; they return fixed values or do nothing.
        public static long fixedLongForStyle(String text, float first, double ratio, float second) {
            return -5880716518596932720L;
        }

        public static boolean alwaysFalseForStyle(float first, double ratio, boolean flag, float second) {
            return false;
        }

        public static void ignoreStyleFlags(boolean first, boolean second, double ratio, boolean third) {}

        public static double fixedDoubleForStyle(String text, int count) {
            return 0.31965198342619205;
        }

        /**
         * Takes nothing and does nothing. Setters that call it, such as setTo, setDk and
         * setOfficial, only assign their field.
         */
        public static void noOpForOriginalities() {}

    }
}
