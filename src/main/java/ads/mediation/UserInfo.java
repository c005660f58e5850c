/*
 * Holds one user's account data in thirteen fields, filled through the nested UserInfoBuilder:
 * callers chain its setters, each storing one value and returning the builder, and build() creates
 * a fresh UserInfo and copies every builder field into it through the public static setters. After
 * building, the record is read through getters; setActive and those public static setters are the
 * ways a field can still change. The static compute and clear methods return fixed values or do
 * nothing, and none of them feeds a field.
 */
package ads.mediation;

import java.util.Map;
import java.util.Set;

import ad.config.AdConfig2;
import ad.config.SplashConfig;
import app.codec.ResourceStrings;

public class UserInfo {
    /**
     * userName receives the builder's accountName, so it holds the builder constructor's default
     * unless setAccountName was called; every other field stays null or false when its builder
     * setter was never called.
     */
    private String userName;
    private String userId;
    private String nickname;
    private String avatarUrl;
    private String email;
    private boolean verified;
    private boolean active;
    private String sessionToken;
    private String region;
    /**
     * tags and extras hold the very collection handed to the builder, by reference, and getTags
     * and getExtras return that same object, so a change made through any holder shows up in all
     * of them.
     */
    private Set<String> tags;
    private AdConfig2 accountType;
    private SplashConfig accountInfo;
    private Map<String, Object> extras;

    /**
     * Private, so outside UserInfo an instance can only come from UserInfoBuilder.build(). The
     * computeUserKey call returns a constant whose result is discarded, leaving every field at
     * null or false until build() fills it.
     */
    private UserInfo() {
        computeUserKey(1440910527572081389L, -1825842936);
    }

    public static long computeUserFlag(boolean a, boolean b, int c, long score) {
        return -6594557652839501910L;
    }

    public static String getDefaultUserName() {
        return "leowuotp";
    }

    public static void clearUserCache() {
    }

    public static int computeUserHash(String seed) {
        return -361422445;
    }

    public static long computeUserKey(long flag, int offset) {
        return -6405453042569195710L;
    }

    // Field setters used by UserInfoBuilder.build(); each returns the value it stored.
    public static String setUserName(UserInfo info, String value) {
        return info.userName = value;
    }

    public static String setUserId(UserInfo info, String value) {
        return info.userId = value;
    }

    public static String setNickname(UserInfo info, String value) {
        return info.nickname = value;
    }

    /**
     * Takes and returns a raw Map, so generic types are not checked here; build() passes the
     * builder's Map<String, Object>.
     */
    public static Map setExtras(UserInfo info, Map value) {
        return info.extras = value;
    }

    public static SplashConfig setAccountInfo(UserInfo info, SplashConfig value) {
        return info.accountInfo = value;
    }

    public static String setEmail(UserInfo info, String value) {
        return info.email = value;
    }

    public static boolean setActive(UserInfo info, boolean value) {
        return info.active = value;
    }

    public static String setSessionToken(UserInfo info, String value) {
        return info.sessionToken = value;
    }

    public static AdConfig2 setAccountType(UserInfo info, AdConfig2 value) {
        return info.accountType = value;
    }

    public static boolean setVerified(UserInfo info, boolean value) {
        return info.verified = value;
    }

    /**
     * Raw Set as with setExtras; the Set is stored as given, not copied.
     */
    public static Set setTags(UserInfo info, Set value) {
        return info.tags = value;
    }

    public static String setRegion(UserInfo info, String value) {
        return info.region = value;
    }

    public static String setAvatarUrl(UserInfo info, String value) {
        return info.avatarUrl = value;
    }

    
    public String getUserName() {
        return this.userName;
    }

    
    public String getEmail() {
        return this.email;
    }

    
    public boolean isVerified() {
        return this.verified;
    }

    
    public String getSessionToken() {
        return this.sessionToken;
    }

    
    public String getRegion() {
        return this.region;
    }

    
    public Set<String> getTags() {
        return this.tags;
    }

    
    public AdConfig2 getAccountType() {
        return this.accountType;
    }

    
    public SplashConfig getAccountInfo() {
        return this.accountInfo;
    }

    
    public Map<String, Object> getExtras() {
        return this.extras;
    }

    
    public String getUserId() {
        return this.userId;
    }

    
    public String getNickname() {
        return this.nickname;
    }

    
    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    
    public boolean isActive() {
        return this.active;
    }

    
    /**
     * Besides the public static setters, this is the only way to change a built record; it
     * overwrites the flag that build() copied from the builder.
     */
    public void setActive(boolean isActive) {
        this.active = isActive;
    }

    /**
     * Collects values for a UserInfo. Each setter stores its argument unchecked, so null is
     * accepted and a repeated call to the same setter overwrites the earlier value. The builder
     * can be reused: every build() call makes a new UserInfo from the current values, and such
     * records share the builder's Set and Map.
     */
    public static class UserInfoBuilder {
        private String accountName;
        private String userId;
        private String nickname;
        private String avatarUrl;
        private String email;
        private boolean verified;
        private boolean active;
        private String sessionToken;
        private String region;
        private Set<String> tags;
        private AdConfig2 accountType;
        private SplashConfig accountInfo;
        private Map<String, Object> extras;

        /**
         * accountName starts as the value ResourceStrings.decode produces from the two byte
         * arrays; all other fields start null or false. The computeBuilderKey result is discarded.
         */
        public UserInfoBuilder() {
            computeBuilderKey("dhbhy", "ihsbsl");
            // the default account name is stored encoded
            accountName = ResourceStrings.decode(new byte[]{-31, 75, -32, 75, -32}, new byte[]{-48, 123});
        }

        /**
         * computeBuilderKey, computeBuilderRate and computeBuilderWeight each return a fixed
         * double regardless of arguments; the setters and build() call them and drop the result,
         * so these calls never alter what gets stored.
         */
        public static double computeBuilderKey(String a, String b) {
            return 0.6473323737406343;
        }

        public static double computeBuilderRate(double a, double b) {
            return 0.6698585600911464;
        }

        public static double computeBuilderWeight(double a, double b) {
            return 0.8188868678244897;
        }

        
        /**
         * The value ends up in UserInfo.userName, since UserInfo has no accountName field.
         */
        public UserInfoBuilder setAccountName(String accountName) {
            this.accountName = accountName;
            computeBuilderWeight(0.5793570433484568, 0.6254110560304658);
            return this;
        }

        
        public UserInfoBuilder setNickname(String nickname) {
            this.nickname = nickname;
            computeBuilderRate(0.434518232159086, 0.45171978123701273);
            return this;
        }

        
        public UserInfoBuilder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        
        public UserInfoBuilder setEmail(String email) {
            this.email = email;
            computeBuilderKey("rrsjesmibi", "lxny");
            return this;
        }

        
        public UserInfoBuilder setVerified(boolean verified) {
            this.verified = verified;
            computeBuilderWeight(0.2692850388947474, 0.5176015552797203);
            return this;
        }

        
        public UserInfoBuilder setSessionToken(String sessionToken) {
            this.sessionToken = sessionToken;
            return this;
        }

        
        public UserInfoBuilder setRegion(String region) {
            this.region = region;
            computeBuilderRate(0.1686257548899316, 0.7834094085079456);
            return this;
        }

        
        /**
         * Keeps the caller's Set itself; later edits to it reach every UserInfo built from this
         * builder.
         */
        public UserInfoBuilder setTags(Set<String> tags) {
            this.tags = tags;
            computeBuilderKey("yihajedl", "gxprammfl");
            return this;
        }

        
        public UserInfoBuilder setAccountType(AdConfig2 accountType) {
            this.accountType = accountType;
            computeBuilderKey("fnv", "xfdvwbb");
            return this;
        }

        
        public UserInfoBuilder setAccountInfo(SplashConfig accountInfo) {
            this.accountInfo = accountInfo;
            return this;
        }

        
        public UserInfoBuilder setExtras(Map<String, Object> extras) {
            this.extras = extras;
            computeBuilderRate(0.06306008173189226, 0.43629048316697927);
            return this;
        }

        
        public UserInfoBuilder setActive(boolean active) {
            this.active = active;
            return this;
        }

        
        public UserInfoBuilder setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
            return this;
        }

        /**
         * The order of the copy steps does not matter: each static setter writes a different
         * field, and the interleaved compute calls change nothing. Example: new
         * UserInfoBuilder().setUserId("u1").setVerified(true).build() gives userId "u1", verified
         * true, userName the constructor default, active false, and tags, extras and email null.
         */
        public UserInfo build() {
            UserInfo info = new UserInfo();
            UserInfo.setNickname(info, this.nickname);
            computeBuilderKey("mjrhgwg", "xnmutyjqw");
            UserInfo.setUserName(info, this.accountName);
            UserInfo.setAvatarUrl(info, this.avatarUrl);
            UserInfo.setVerified(info, this.verified);
            UserInfo.setRegion(info, this.region);
            computeBuilderRate(0.6843368007592722, 0.23041969933129425);
            UserInfo.setUserId(info, this.userId);
            UserInfo.setSessionToken(info, this.sessionToken);
            UserInfo.setActive(info, this.active);
            UserInfo.setTags(info, this.tags);
            computeBuilderRate(0.429250507927047, 0.981921780203771);
            UserInfo.setAccountType(info, this.accountType);
            UserInfo.setAccountInfo(info, this.accountInfo);
            UserInfo.setExtras(info, this.extras);
            UserInfo.setEmail(info, this.email);
            return info;
        }
    }
}
