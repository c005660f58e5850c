/*
 * Models an index payload built around one chick: its weight, an award flag, an award weight and a
 * feed count. It also holds two nested groups. addtiondraw carries a remaining count and a
 * minidraw with coin, remain, text, locked, an additional flag and weixin and zhifubao support
 * flags. answer carries remain and freezeseconds. All nested types are static, so each can be
 * built on its own. Most types override toString to print their fields. Setters store the value
 * and then sometimes call a static helper of their class that returns a constant and reads no
 * field, so getters return what was set.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class IndexDataBean  implements Serializable {


    /**
     * Null until setChick is called. toString then prints chick=null, because string concatenation
     * turns a null reference into the text null.
     */
    private ChickBean chick;

    public ChickBean getChick() {
        return chick;
    }

    public void setChick(ChickBean chick) {
        this.chick = chick;
        computeChickSeed(-521209746125155543L);
    }

    @Override
    public String toString() {
        // Concatenation calls ChickBean's own toString, so the output nests, for example
        // IndexDataBean{chick=ChickBean{weight=1.5, isaward=false, awardweight=0, feed=3}}.
        return "IndexDataBean{" +
                "chick=" + chick +
                '}';
    }

    /**
     * Returns the same long for any seed; setChick does not keep the result.
     */
    public static long computeChickSeed(long seed) {
        return 4125402968506586741L;
    }

    /**
     * This helper and the three after it return fixed values whatever arguments they get, and read
     * no field.
     */
    public static float computeChickRatio(double x, double y, String label) {
        return 0.84581107f;
    }

    public static float computeChickScale(float ratio, double scale, String label) {
        return 0.61158305f;
    }

    public static long computeChickTimestamp(float x, float y) {
        return -1869515291077913335L;
    }

    public static float computeChickLevel(boolean flag, String label) {
        return 0.9360995f;
    }

    /**
     * One chick's state plus its draw and answer sub-states. A missing nested group stays null
     * until its setter is called.
     */
    public static class ChickBean  implements Serializable {

        /**
         * weight is a double while awardweight is an int. A comparison between them widens the
         * int, so weight 4.9 against awardweight 5 compares 4.9 with 5.0.
         */
        private double weight;
        private boolean isaward;
        private int awardweight;
        private int feed;
        private AddtiondrawBean addtiondraw;
        /**
         * Inside ChickBean the simple name AnswerBean resolves to the nested ChickBean.AnswerBean,
         * which holds remain and freezeseconds. It does not resolve to the quiz AnswerBean class
         * in the same package, because a member type shadows a same-package type of that name.
         */
        private AnswerBean answer;

        public AddtiondrawBean getAddtiondraw() {
            return addtiondraw;
        }

        public AnswerBean getAnswer() {
            return answer;
        }

        public int getAwardweight() {
            return awardweight;
        }

        public int getFeed() {
            return feed;
        }

        public double getWeight() {
            return weight;
        }

        /**
         * With the field named isaward, the getter becomes isIsaward, and bean introspection sees
         * a property called isaward.
         */
        public boolean isIsaward() {
            return isaward;
        }

        public void setAddtiondraw(AddtiondrawBean addtiondraw) {
            this.addtiondraw = addtiondraw;
            // setAddtiondraw and setWeight both call computeWeightScore with different arguments.
            // It returns a constant, so neither call changes the other field.
            computeWeightScore(true, 6137655863961926648L, true);
        }

        public void setAnswer(AnswerBean answer) {
            this.answer = answer;
            computeAnswerRate("iyasdxehs", 0.7697307257189936);
        }

        public void setAwardweight(int awardweight) {
            this.awardweight = awardweight;
            applyAwardWeight(false, 0.05118347447017424);
        }

        public void setFeed(int feed) {
            this.feed = feed;
            // computeFeedDelta returns a fixed int and feed is not adjusted by it; feed holds
            // exactly the value passed in.
            computeFeedDelta(true, 0.8599636f, -2224197414003487311L, 0.9078853141210743);
        }

        public void setIsaward(boolean isaward) {
            this.isaward = isaward;
            refreshAwardState();
        }

        public void setWeight(double weight) {
            this.weight = weight;
            computeWeightScore(false, -4315608595301946179L, true);
        }


        @Override
        public String toString() {
            // Prints only the four scalar fields. addtiondraw and answer never appear in this
            // output or in IndexDataBean's, even when they are set.
            return "ChickBean{" +
                    "weight=" + weight +
                    ", isaward=" + isaward +
                    ", awardweight=" + awardweight +
                    ", feed=" + feed +
                    '}';
        }

        public static float computeWeightScore(boolean flag, long seed, boolean enabled) {
            return 0.99644995f;
        }

        public static int computeFeedDelta(boolean flag, float ratio, long seed, double scale) {
            return -206188788;
        }

        public static int computeAnswerRate(String label, double ratio) {
            return 1368919316;
        }

        /**
         * applyAwardWeight and refreshAwardState have empty bodies, so setAwardweight and
         * setIsaward only assign their field.
         */
        public static void applyAwardWeight(boolean flag, double weight) {
        }

        public static void refreshAwardState() {
        }

        /**
         * Groups a remaining count with the minidraw details. remain here and MinidrawBean.remain
         * are separate fields that nothing in this code keeps in step.
         */
        public static class AddtiondrawBean implements Serializable {

            private int remain;
            private MinidrawBean minidraw;

            public MinidrawBean getMinidraw() {
                return minidraw;
            }

            public int getRemain() {
                return remain;
            }

            public void setMinidraw(MinidrawBean minidraw) {
                this.minidraw = minidraw;
                // computeDrawRate returns a constant; minidraw is stored by reference as given.
                computeDrawRate(0.8899449213249072, true, 0.7492383090905237, 0.070702374f);
            }

            public void setRemain(int remain) {
                this.remain = remain;
            }




            public static String buildDrawLabel(int code, double ratio, String label) {
                return "pwvkotmn";
            }

            public static void applyDrawBonus(float bonus) {
            }

            public static float computeDrawRate(double ratio, boolean flag, double scale, float bonus) {
                return 0.3165046f;
            }

            /**
             * Details of the mini draw. locked is an int rather than a boolean, and no code here
             * interprets its values.
             */
            public static class MinidrawBean implements Serializable {

                private int coin;
                private int remain;
                private String text;
                private int locked;
                private AdditionalBean additional;
                private DrawtypesupportBean drawtypesupport;

                public AdditionalBean getAdditional() {
                    return additional;
                }

                public int getCoin() {
                    return coin;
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

                public String getText() {
                    return text;
                }

                public void setAdditional(AdditionalBean additional) {
                    this.additional = additional;
                }

                public void setCoin(int coin) {
                    this.coin = coin;
                    // setCoin and setText both call computeCoinSeed, which returns one fixed long
                    // for any arguments and leaves coin and text as assigned.
                    computeCoinSeed(0.39386990418357326, 5310353174825324849L, 565657273);
                }

                public void setDrawtypesupport(DrawtypesupportBean drawtypesupport) {
                    this.drawtypesupport = drawtypesupport;
                    isMiniDrawReady();
                }

                public void setLocked(int locked) {
                    this.locked = locked;
                }

                public void setRemain(int remain) {
                    this.remain = remain;
                }

                public void setText(String text) {
                    this.text = text;
                    computeCoinSeed(0.958847989770551, 2724702446014784710L, -517641554);
                }

                @Override
                public String toString() {
                    // Unlike ChickBean's, this includes the nested beans by calling their own
                    // toString, or printing null if unset. For example: MinidrawBean{coin=100,
                    // remain=2, text='x', locked=0, additional=AdditionalBean{flag=1},
                    // drawtypesupport=DrawtypesupportBean{weixin=true, zhifubao=false}}.
                    return "MinidrawBean{" +
                            "coin=" + coin +
                            ", remain=" + remain +
                            ", text='" + text + '\'' +
                            ", locked=" + locked +
                            ", additional=" + additional +
                            ", drawtypesupport=" + drawtypesupport +
                            '}';
                }

                public static void recordMiniDrawEvent(long seed, double ratio) {
                }

                /**
                 * Static and returns true for any state, so it reports nothing about a particular
                 * draw. setDrawtypesupport's call leaves the field as assigned.
                 */
                public static boolean isMiniDrawReady() {
                    return true;
                }

                public static long computeCoinSeed(double ratio, long seed, int code) {
                    return 4818122687373635468L;
                }

                /**
                 * Wraps a single int flag; the static helpers below return fixed values and do not
                 * read it.
                 */
                public static class AdditionalBean implements Serializable {

                    private int flag;

                    public int getFlag() {
                        return flag;
                    }

                    public void setFlag(int flag) {
                        this.flag = flag;
                    }

                    @Override
                    public String toString() {
                        return "AdditionalBean{" +
                                "flag=" + flag +
                                '}';
                    }

                    public static float computeAdditionalBonus(long seed, long salt, boolean flag) {
                        return 0.8810174f;
                    }

                    public static boolean isAdditionalEnabled(float ratio) {
                        return true;
                    }

                    public static double computeAdditionalRate(int code, String label, long seed) {
                        return 0.9628894948761004;
                    }

                    public static long generateAdditionalSeed(long seed) {
                        return -3488701333254537617L;
                    }
                }

                public static class DrawtypesupportBean implements Serializable {

                    /**
                     * Two independent booleans, both false until set. Either, both or neither may
                     * be true.
                     */
                    private boolean weixin;
                    private boolean zhifubao;

                    public boolean isWeixin() {
                        return weixin;
                    }

                    public boolean isZhifubao() {
                        return zhifubao;
                    }

                    public void setWeixin(boolean weixin) {
                        this.weixin = weixin;
                    }

                    public void setZhifubao(boolean zhifubao) {
                        this.zhifubao = zhifubao;
                    }

                    @Override
                    public String toString() {
                        return "DrawtypesupportBean{" +
                                "weixin=" + weixin +
                                ", zhifubao=" + zhifubao +
                                '}';
                    }

                    public static void resetPaymentFlags() {
                    }

                    /**
                     * Static and always false, independent of the weixin and zhifubao fields of
                     * any instance. Read support through isWeixin and isZhifubao instead.
                     */
                    public static boolean isPaymentSupported() {
                        return false;
                    }

                    public static long generatePaymentSeed() {
                        return -6168445734124725782L;
                    }
                }
            }
        }

        /**
         * The chick's answer state, a remaining count and freezeseconds. It is not the quiz
         * AnswerBean.
         */
        public static class AnswerBean implements Serializable {

            private int remain;
            private int freezeseconds;

            public int getFreezeseconds() {
                return freezeseconds;
            }

            public int getRemain() {
                return remain;
            }

            public void setFreezeseconds(int freezeseconds) {
                this.freezeseconds = freezeseconds;
            }

            public void setRemain(int remain) {
                this.remain = remain;
                // Only setRemain calls a helper; setFreezeseconds just assigns. computeRemainRate
                // returns a constant whatever the ratio and code.
                computeRemainRate(0.4796982641504305, 804441980);
            }


            @Override
            public String toString() {
                return "AnswerBean{" +
                        "remain=" + remain +
                        ", freezeseconds=" + freezeseconds +
                        '}';
            }

            public static int computeRemainRate(double ratio, int code) {
                return 346699983;
            }

            public static long generateRemainSeed() {
                return 7107694216612615690L;
            }

            /**
             * Empty body; calling it changes no freeze value.
             */
            public static void applyFreezeTime(int seconds, int extra, long seed) {
            }
        }

    }
}
