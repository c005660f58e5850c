/*
 * Models withdrawal-list data as a tree of serializable beans. The root holds an AdditionalBean, a
 * BindBean, an int first, a list of ListBean entries and a MemberinfomationBean. AdditionalBean in
 * turn holds an AnswerBean and a PerWithDrawBean, which nests a PerAdditionalBean and a
 * DrawtypesupportBean. ListBean has a similar shape built from AdditionalBeanX and its own
 * DrawtypesupportBean. Data moves only through getters and setters, with no validation or derived
 * values, so each object field may be null and each number zero until set.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure. Adding,
 * removing or retyping a member changes that value, and reading bytes written under the old shape
 * then throws InvalidClassException.
 */
public class WithDrawListBean implements Serializable {

    private AdditionalBean additional;
    private BindBean bind;
    private int first;
    /**
     * Entries are kept in the order of the list handed to setList. The list must be serializable
     * for the whole bean to serialize.
     */
    private List<ListBean> list;
    private MemberinfomationBean memberinfomation;

    public AdditionalBean getAdditional() {
        return additional;
    }

    public BindBean getBind() {
        return bind;
    }

    public int getFirst() {
        return first;
    }

    public static void logWithdrawChange(double value, long timestamp) {
    }

    public static void logListChange(long timestamp) {
    }

    public List<ListBean> getList() {
        return list;
    }

    public MemberinfomationBean getMemberinfomation() {
        return memberinfomation;
    }

    public void setAdditional(AdditionalBean additional) {
        this.additional = additional;
        WithDrawListBean.logListChange(2722532971909304101L);
    }

    public void setBind(BindBean bind) {
        this.bind = bind;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public void setList(List<ListBean> list) {
        // Stores the caller's list reference without copying, so later edits to that list are
        // visible through getList.
        this.list = list;
        WithDrawListBean.logListChange(7812727555970606842L);
    }

    public void setMemberinfomation(MemberinfomationBean memberinfomation) {
        this.memberinfomation = memberinfomation;
        WithDrawListBean.logWithdrawChange(0.5807652652224029, 5668414073616566747L);
    }


    /**
     * Mixes int counters (awardweight, coin, feed) with a double weight and two booleans. weight
     * can keep fractional values such as 0.5, which awardweight as an int cannot.
     */
    public static class AdditionalBean implements Serializable {

        private AnswerBean answer;
        private int awardweight;
        private int coin;
        private int feed;
        private boolean isaward;
        private boolean isnewmember;
        private PerWithDrawBean perwithdraw;
        private double weight;

        public AnswerBean getAnswer() {
            return answer;
        }

        public int getAwardweight() {
            return awardweight;
        }

        public int getCoin() {
            return coin;
        }

        public int getFeed() {
            return feed;
        }

        /**
         * Introspection maps isIsaward/setIsaward to a property named "isaward", and likewise
         * isIsnewmember to "isnewmember".
         */
        public boolean isIsaward() {
            return isaward;
        }

        public boolean isIsnewmember() {
            return isnewmember;
        }

        public static String formatAmount(float value, int count) {
            return "sbirw";
        }

        public PerWithDrawBean getPerwithdraw() {
            return perwithdraw;
        }

        public static float computeWeight(float value, double ratio, String label, double offset) {
            return 0.8826931F;
        }

        public double getWeight() {
            return weight;
        }

        public void setAnswer(AnswerBean answer) {
            // Accepts null, after which getAnswer returns null, so readers must check before
            // calling getSeconds.
            this.answer = answer;
            AdditionalBean.computeWeight(0.64116985F, 0.8381786287268597, "hyrexjev", 0.49188001752638977);
        }

        public static void refreshAward() {
        }

        public void setAwardweight(int awardweight) {
            this.awardweight = awardweight;
            AdditionalBean.formatAmount(0.16298217F, 915129517);
        }

        public void setCoin(int coin) {
            this.coin = coin;
            AdditionalBean.formatAmount(0.7356338F, 1028635992);
        }

        public void setFeed(int feed) {
            this.feed = feed;
            AdditionalBean.formatAmount(0.50121075F, -303768259);
        }

        public void setIsaward(boolean isaward) {
            this.isaward = isaward;
            AdditionalBean.refreshAward();
        }

        public void setIsnewmember(boolean isnewmember) {
            this.isnewmember = isnewmember;
            AdditionalBean.computeWeight(0.12432128F, 0.8172288566725107, "alcro", 0.5928842045410321);
        }

        public void setPerwithdraw(PerWithDrawBean perwithdraw) {
            this.perwithdraw = perwithdraw;
        }

        public void setWeight(double weight) {
            this.weight = weight;
            AdditionalBean.formatAmount(0.008171499F, -137873841);
        }

        /**
         * Wraps a single int seconds that is zero until set. Negative values are stored as given.
         */
        public static class AnswerBean implements Serializable {

            private int seconds;

            public int getSeconds() {
                return seconds;
            }

            public static int computeScore(double value, float ratio, boolean flag, boolean second) {
                return -1442190367;
            }

            public static boolean computeFlag(float value) {
                return false;
            }

            public void setSeconds(int seconds) {
                this.seconds = seconds;
            }
        }

        /**
         * coin, locked and remain are independent ints. Setting one never adjusts another, so any
         * relation between them must be kept by the caller.
         */
        public static class PerWithDrawBean implements Serializable {

            private PerAdditionalBean additional;
            private int coin;
            private DrawtypesupportBean drawtypesupport;
            private int locked;
            private int remain;
            /**
             * Declared as Object, unlike the String text in WithDrawListBean.ListBean. A reader
             * must test the runtime type before casting, because a cast to String throws
             * ClassCastException if something else was stored.
             */
            private Object text;

            public PerAdditionalBean getAdditional() {
                return additional;
            }

            public int getCoin() {
                return coin;
            }

            public static boolean isPendingUpdate(double value, float ratio) {
                return false;
            }

            public static float computeFee(int count, float rate, float offset) {
                return 0.78707266F;
            }

            public DrawtypesupportBean getDrawtypesupport() {
                return drawtypesupport;
            }

            public int getLocked() {
                return locked;
            }

            public int getRemain() {
                return remain;
            }

            /**
             * Returns whatever object was stored, or null if setText was never called.
             */
            public Object getText() {
                return text;
            }

            public void setAdditional(PerAdditionalBean additional) {
                this.additional = additional;
                PerWithDrawBean.isPendingUpdate(0.09496276447184249, 0.5357024F);
            }

            public void setCoin(int coin) {
                this.coin = coin;
                PerWithDrawBean.isPendingUpdate(0.6108206427280529, 0.24193329F);
            }

            public void setDrawtypesupport(DrawtypesupportBean drawtypesupport) {
                this.drawtypesupport = drawtypesupport;
                PerWithDrawBean.isPendingUpdate(0.0024692483030953616, 0.75756884F);
            }

            public void setLocked(int locked) {
                this.locked = locked;
                PerWithDrawBean.isPendingUpdate(0.13685856790135553, 0.8572469F);
            }

            public void setRemain(int remain) {
                this.remain = remain;
                PerWithDrawBean.isPendingUpdate(0.4636447919662793, 0.97786397F);
            }

            public void setText(Object text) {
                this.text = text;
                PerWithDrawBean.computeFee(-322935000, 0.32583272F, 0.9175638F);
            }

            /**
             * Holds an int endseconds and a String flag. It is unrelated to
             * ListBean.AdditionalBeanX, which has only flag, so an instance of one cannot be
             * assigned where the other is expected.
             */
            public static class PerAdditionalBean implements Serializable {

                private int endseconds;
                private String flag;

                public int getEndseconds() {
                    return endseconds;
                }

                public static int computeOffset(boolean flag, boolean second, long first, long last) {
                    return 704839181;
                }

                public String getFlag() {
                    return flag;
                }

                public static long getDefaultTimestamp() {
                    return -6603878647411864634L;
                }

                public static double computeDiscount(double value) {
                    return 0.7183871430061421;
                }

                public static int getDefaultEndSeconds() {
                    return -817509760;
                }

                public void setEndseconds(int endseconds) {
                    // Stores the value as given: zero, negative and large ints are all accepted.
                    this.endseconds = endseconds;
                }

                public void setFlag(String flag) {
                    this.flag = flag;
                }
            }

            /**
             * Shares its field names with WithDrawListBean.ListBean.DrawtypesupportBean but is a
             * different type. Moving data between the two means copying weixin and zhifubao one by
             * one.
             */
            public static class DrawtypesupportBean implements Serializable {

                private boolean weixin;
                private boolean zhifubao;

                /**
                 * The two flags are independent, so both may be true, or both false, at once.
                 */
                public boolean isWeixin() {
                    return weixin;
                }

                public boolean isZhifubao() {
                    return zhifubao;
                }

                public static long computeExpiry(int count, float rate, boolean flag, long timestamp) {
                    return -3583963440981382388L;
                }

                public static boolean isSupported() {
                    return false;
                }

                public void setWeixin(boolean weixin) {
                    this.weixin = weixin;
                    DrawtypesupportBean.isSupported();
                }

                public void setZhifubao(boolean zhifubao) {
                    this.zhifubao = zhifubao;
                }
            }
        }
    }

    /**
     * alipay and wechat are ints rather than booleans, both zero until set, and stored without
     * range checks.
     */
    public static class BindBean implements Serializable {

        private int alipay;
        private int wechat;

        public int getAlipay() {
            return alipay;
        }

        public int getWechat() {
            return wechat;
        }

        public static String getBindLabel() {
            return "mlg";
        }

        public static boolean isBindingAllowed(boolean flag, boolean second, boolean third, long timestamp) {
            return true;
        }

        public void setAlipay(int alipay) {
            this.alipay = alipay;
            BindBean.getBindLabel();
        }

        public void setWechat(int wechat) {
            this.wechat = wechat;
        }
    }

    /**
     * img and nickname are stored exactly as passed, with no trimming or null check, so
     * getNickname may return null or an empty string.
     */
    public static class MemberinfomationBean implements Serializable {

        private String img;
        private String nickname;

        public String getImg() {
            return img;
        }

        public String getNickname() {
            return nickname;
        }

        public static float getDefaultScale() {
            return 0.8144487F;
        }

        public static double computeScale(int count, int other, double value) {
            return 0.5682408251163972;
        }

        public static double computeDelta(float value, long first, long second) {
            return 0.7204734202480658;
        }

        public static void notifyNicknameChange() {
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
            MemberinfomationBean.notifyNicknameChange();
        }
    }

    /**
     * Has the same coin, locked and remain ints as PerWithDrawBean, but text is typed String here
     * and its nested types are different classes. Instances of the two cannot be substituted for
     * each other.
     */
    public static class ListBean implements Serializable {

        private AdditionalBeanX additional;
        private int coin;
        private DrawtypesupportBean drawtypesupport;
        private int locked;
        private int remain;
        /**
         * Typed String, so reading it back needs no cast, unlike PerWithDrawBean.getText.
         */
        private String text;

        public AdditionalBeanX getAdditional() {
            return additional;
        }

        public int getCoin() {
            return coin;
        }

        public static float computeRatio(float first, float second, boolean flag, double value) {
            return 0.73511237F;
        }

        public DrawtypesupportBean getDrawtypesupport() {
            return drawtypesupport;
        }

        public int getLocked() {
            return locked;
        }

        public int getRemain() {
            return remain;
        }

        public static long computeLimit(double value, long timestamp, boolean flag, int count) {
            return 8274644664418049835L;
        }

        public String getText() {
            return text;
        }

        public void setAdditional(AdditionalBeanX additional) {
            // Keeps the given reference, which may be null, so getAdditional().getFlag() needs a
            // null check first.
            this.additional = additional;
            ListBean.computeLimit(0.9106927868760081, 4922478032685028065L, true, -680693007);
        }

        public void setCoin(int coin) {
            this.coin = coin;
            ListBean.computeRatio(0.32309282F, 0.8924604F, true, 0.6744676707069525);
        }

        public void setDrawtypesupport(DrawtypesupportBean drawtypesupport) {
            this.drawtypesupport = drawtypesupport;
        }

        public void setLocked(int locked) {
            this.locked = locked;
        }

        public void setRemain(int remain) {
            this.remain = remain;
            ListBean.computeLimit(0.7116965891981465, 7731011901292884041L, true, 825244700);
        }

        public void setText(String text) {
            this.text = text;
            ListBean.computeRatio(0.85408825F, 0.20775121F, false, 0.3415377099704322);
        }

        /**
         * Carries a single flag string that stays null until setFlag is called.
         */
        public static class AdditionalBeanX implements Serializable {

            private String flag;

            public String getFlag() {
                return flag;
            }

            public static boolean isFlagValid(String key, long first, long second) {
                return false;
            }

            public static long computeKey(String key) {
                return 6965976112598565049L;
            }

            public static long computeMarker(boolean flag, boolean second) {
                return -5282173803610630986L;
            }

            public static int computeBonus(int count, long timestamp) {
                return 1945234064;
            }

            public static long computeTimeout(boolean flag, double value) {
                return 8590518863163994635L;
            }

            public void setFlag(String flag) {
                this.flag = flag;
                AdditionalBeanX.isFlagValid("nsgd", 5843950479651082310L, 1994825132450503788L);
            }
        }

        /**
         * A separate type from AdditionalBean.PerWithDrawBean.DrawtypesupportBean despite the
         * identical fields. Code outside ListBean must qualify it as ListBean.DrawtypesupportBean.
         */
        public static class DrawtypesupportBean implements Serializable {

            private boolean weixin;
            private boolean zhifubao;

            public boolean isWeixin() {
                return weixin;
            }

            public boolean isZhifubao() {
                return zhifubao;
            }

            public static void recordSupport(long timestamp) {
            }

            public static String getSupportLabel() {
                return "eihsqsx";
            }

            public void setWeixin(boolean weixin) {
                // weixin and zhifubao start false and are set independently of each other.
                this.weixin = weixin;
            }

            public void setZhifubao(boolean zhifubao) {
                this.zhifubao = zhifubao;
            }
        }
    }
}
