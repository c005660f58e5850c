/*
 * Wraps each game, user and withdrawal endpoint in its own method. Each method builds an
 * HttpRequest, sends it, and hands the parsed bean or an error to the caller's ChickCallback. Game
 * paths use ChickServerConfig.getServerUrl(). The withdrawal list and withdraw calls use
 * ChickServerConfig.getHostUrl(). The remaining calls use the ApiConfig app, home or user URLs.
 * Errors that arrive only as text reach the callback with code -1; addPerWithDraw and withdraw
 * also pass on the server's own code. Callers share one instance through SingletonHolder.
 */
package app.melnevan;

import android.text.TextUtils;

import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.bean.AnswerBean;
import cn.evrizo.raise_chicken_lib.bean.FeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.GetFeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.IndexDataBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.bean.WithDrawListBean;
import cn.evrizo.raise_chicken_lib.bean.new_comer.NewComerResultBean;

import org.json.JSONObject;

import app.settings2.HomeSetting;

import app.client.core.http.HttpRequest;

import api.ApiConfig;
import config.PhoneUtil;

/**
 * 接口Api
 */
public class MelneVan {
    //TAG
    private static final String TAG = "RaiseMelneVanServer";

    //单例
    public static final MelneVan getInstance() {
        // Delegates to the holder class. Java initializes SingletonHolder, and so creates
        // INSTANCE, on first use, and class initialization happens once even with concurrent
        // callers.
        return SingletonHolder.getInstance();
    }

    //获取任务列表
    public void getMission(final ChickCallback callback) {
        // Sends dv=2 as its only parameter. getHongBaoMission parses into the same MissionBean
        // from a different path but sends no dv.
        HttpRequest.create(ChickServerConfig.getServerUrl(), "game/chick/chick-mission/chick-mission").addParam("dv", "2")
                .execute(new HttpRequest.ResultHandler<MissionBean>(MissionBean.class) {
                    @Override
                    public void onSuccess(MissionBean missionBean) {
                        // With a null callback the parsed result is simply dropped; every
                        // callback-guarded handler below follows the same pattern.
                        if (callback != null) {
                            callback.onResult(missionBean);
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        if (callback != null) {
                            // The single-argument onError carries no server code, so -1 stands in
                            // as the code the callback receives.
                            callback.error(-1, errorMsg);
                        }
                    }
                });
    }

    //获取答题
    public void getAnswer(final ChickCallback callback) {
        // Sends no parameters.
        HttpRequest.create(ChickServerConfig.getServerUrl(), "game/chick/chick-answer/chick-answer")
                .execute(new HttpRequest.ResultHandler<AnswerBean>(AnswerBean.class) {
                    @Override
                    public void onSuccess(AnswerBean answerBean) {
                        // Here the base handler's onSuccess runs before the callback, whereas
                        // checkIn, feedChick and the other handlers that call super do it after
                        // the callback.
                        super.onSuccess(answerBean);
                        if (callback != null) {
                            callback.onResult(answerBean);
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        if (callback != null) {
                            callback.error(-1, errorMsg);
                        }
                    }
                });
    }

    //签到
    public void checkIn(final ChickCallback callback) {
        // Built through the forPost builder, with the base URL and path set separately, instead of
        // createPost. The request carries no parameters.
        HttpRequest.forPost()
                .setBaseUrl(ChickServerConfig.getServerUrl()).setPath("game/chick/chick-checkin/chick-checkin")
                .execute(new HttpRequest.ResultHandler<Object>(Object.class) {
                    @Override
                    public void onSuccess(Object o) {
                        if (callback != null) {
                            callback.onResult(o);
                        }
                        super.onSuccess(o);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        if (callback != null) {
                            callback.error(-1, errorMsg);
                        }
                    }
                });
    }

    /**
     * 领取广告奖励
     *
     * @param adCode
     * @param tadc
     * @param adType
     * @param cpm
     * @param type
     */
    public void requestAdAward(
            final String adCode, final int tadc, final int adType, final String cpm, int type, final ChickCallback callback) {
        // All five ad values are sent unchanged under the same names. type is not final because
        // only the request builder reads it, never the anonymous handler.
        HttpRequest.createPost(ChickServerConfig.getServerUrl(), "game/chick/ad-award/ad-award")
                .addParam("adCode", adCode)
                .addParam("tadc", tadc).addParam("adType", adType)
                .addParam("cpm", cpm).addParam("type", type).execute(new HttpRequest.ResultHandler<AdAwardBean>(AdAwardBean.class) {
            @Override
            public void onError(String errorMsg) {
                if (callback != null) {
                    callback.error(-1, errorMsg);
                }
            }

            @Override
            public void onSuccess(AdAwardBean adAwardBean) {
                if (callback != null) {
                    callback.onResult(adAwardBean);
                }
                super.onSuccess(adAwardBean);
            }
        });
    }

    /**
     * 今日任务奖励
     */
    public void getTodayMissionAward(String adCode, Integer tadc, Integer adType, String cpm, int type, final ChickCallback callback) {
        // Sends the same ad fields as requestAdAward plus dv=2. tadc and adType are boxed Integers
        // here but plain ints there.
        HttpRequest.createPost(ChickServerConfig.getServerUrl(), "game/chick/today-mission-award/today-mission-award")
                .addParam("type", type)
                .addParam("adCode", adCode)
                .addParam("tadc", tadc).addParam("adType", adType)
                .addParam("cpm", cpm).addParam("dv", "2").execute(new HttpRequest.ResultHandler<GetFeedResultBean>(GetFeedResultBean.class) {
            @Override
            public void onSuccess(GetFeedResultBean getFeedResultBean) {
                if (callback != null) {
                    callback.onResult(getFeedResultBean);
                }
                super.onSuccess(getFeedResultBean);
            }

            @Override
            public void onError(String errorMsg) {
                if (callback != null) {
                    callback.error(-1, errorMsg);
                }
            }
        });
    }

    /**
     * 红包任务
     */
    public void getHongBaoMission(final ChickCallback callback) {
        // Reuses MissionBean for the red-packet missions. Unlike getMission, it adds no dv
        // parameter.
        HttpRequest.create(ChickServerConfig.getServerUrl(), "game/chick/chick-hong-bao-mission/chick-hong-bao-mission")
                .execute(new HttpRequest.ResultHandler<MissionBean>(MissionBean.class) {
                    @Override
                    public void onSuccess(MissionBean missionBean) {
                        if (callback != null) {
                            callback.onResult(missionBean);
                        }
                        super.onSuccess(missionBean);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        if (callback != null) {
                            callback.error(-1, errorMsg);
                        }
                    }
                });
    }

    /**
     * 增加提现观看广告次数
     */
    public void addPerWithDraw(int type, int drawtype, int isactivate, String token, final ChickCallback callback) {
        // Goes to the app URL rather than the game server. The caller's token travels under the
        // parameter name qfq-captchaid.
        HttpRequest.createPost(ApiConfig.getAppUrl(), "application/per-with-draw-add").addParam("type", type)
                .addParam("drawtype", drawtype).addParam("isactivate", isactivate)
                .addParam("qfq-captchaid", token)
                .execute(new HttpRequest.ResultHandler<Object>(Object.class) {
                    @Override
                    public void onSuccess(Object o) {
                        if (callback != null) {
                            callback.onResult(o);
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        if (callback != null) {
                            callback.error(-1, errorMsg);
                        }
                    }

                    // This three-argument override lets the callback receive the server's svrCode
                    // and user-facing message instead of -1. debugMsg is not passed on.
                    @Override
                    public void onError(int svrCode, String userMsg, String debugMsg) {
                        if (callback != null) {
                            callback.error(svrCode, userMsg);
                        }
                    }
                });
    }

    /**
     * 提交提现广告cpm
     *
     * @param adCode
     * @param tadc
     * @param adType
     * @param cpm
     * @param callback
     */
    public void withDrawCpm(String adCode, Integer tadc, Integer adType, String cpm, final ChickCallback callback) {
        // Sends the ad code, tadc, ad type and cpm to the app URL. Only the single-argument
        // onError is overridden, so no server code is forwarded from this handler.
        HttpRequest.createPost(ApiConfig.getAppUrl(), "application/per-with-draw-cpm").addParam("adCode", adCode)
                .addParam("tadc", tadc)
                .addParam("adType", adType)
                .addParam("cpm", cpm)
                .execute(new HttpRequest.ResultHandler<Object>(Object.class) {
                    @Override
                    public void onSuccess(Object o) {
                        if (callback != null) {
                            callback.onResult(o);
                        }
                    }

                    @Override
                    public void onError(String errorStr) {
                        if (callback != null) {
                            callback.error(-1, errorStr);
                        }
                    }
                });
    }

    /**
     * 获取首页数据
     */
    public void getIndex(final ChickCallback<IndexDataBean> callback) {
        // The only method here that takes a typed ChickCallback<IndexDataBean>; the others use the
        // raw ChickCallback type.
        HttpRequest.create(ChickServerConfig.getServerUrl(), "game/chick/index/index")
                .execute(new HttpRequest.ResultHandler<IndexDataBean>(IndexDataBean.class) {
                    @Override
                    public void onSuccess(IndexDataBean indexDataBean) {
                        if (callback != null) {
                            callback.onResult(indexDataBean);
                        }
                    }

                    @Override
                    public void onError(String errorStr) {
                        if (callback != null) {
                            callback.error(-1, errorStr);
                        }
                    }
                });
    }

    /**
     * 喂鸡
     */
    public void feedChick(final ChickCallback callback) {
        // POST with no parameters. The server's FeedResultBean reply is forwarded to the callback
        // before super.onSuccess runs.
        HttpRequest.createPost(ChickServerConfig.getServerUrl(), "game/chick/feed-chick/feed-chick")
                .execute(new HttpRequest.ResultHandler<FeedResultBean>(FeedResultBean.class) {
                    @Override
                    public void onSuccess(FeedResultBean feedResultBean) {
                        if (callback != null) {
                            callback.onResult(feedResultBean);
                        }
                        super.onSuccess(feedResultBean);
                    }

                    @Override
                    public void onError(String errMsg) {
                        if (callback != null) {
                            callback.error(-1, errMsg);
                        }
                    }
                });
    }


    /**
     * 重置小鸡金币
     */
    public void resetCoin(final ChickCallback callback) {
        // Targets the app URL rather than the game server and sends no parameters.
        HttpRequest.createPost(ApiConfig.getAppUrl(), "application/reset-coin")
                .execute(new HttpRequest.ResultHandler<Object>(Object.class) {
                    @Override
                    public void onSuccess(Object o) {
                        if (callback != null) {
                            callback.onResult(o);
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        if (callback != null) {
                            callback.error(-1, errorMsg);
                        }
                    }
                });
    }

    /**
     * 设置输入会员标签
     */
    public void setMemberFlag(String uid, String plat) {
        // An empty or null uid stops here before any request is built. That makes the uid check
        // inside the value below always pick uid itself.
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        // The value is uid and plat joined by "|", with an empty plat written as nothing. For
        // example, uid "42" with plat null gives "42|", and uid "42" with plat "wx" gives "42|wx".
        HttpRequest.createPost(ApiConfig.getHomeUrl(), "Home/SetMemberFlag").addParam("type", 1)
                .addParam("value", String.format("%s|%s",
                        TextUtils.isEmpty(uid) ? "" : uid,
                        TextUtils.isEmpty(plat) ? "" : plat))
                .execute(new HttpRequest.ResultHandler<JSONObject>(JSONObject.class) {
                });
    }

    /**
     * 获取用户信息
     */
    public void getUser(final ChickCallback callback) {
        // Asks the user URL's v1/getuser and parses the reply into a PhoneUtil, which is passed to
        // the callback as is.
        HttpRequest.create(ApiConfig.getUserUrl(), "v1/getuser")
                .execute(new HttpRequest.ResultHandler<PhoneUtil>(PhoneUtil.class) {
                    @Override
                    public void onSuccess(PhoneUtil phoneUtil) {
                        if (callback != null) {
                            callback.onResult(phoneUtil);
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        if (callback != null) {
                            callback.error(-1, errorMsg);
                        }
                    }
                });
    }

    /**
     * 新人首广
     */
    public void doNewComerFirst(final String adCode, Integer tadc, Integer adType,
                                final String cpm, final ChickCallback callback) {
        // Sends the same four ad fields as withDrawCpm, without type or dv, to the game server's
        // new-comer path.
        HttpRequest.createPost(ChickServerConfig.getServerUrl(), "game/chick/np-do-first/np-do-first")
                .addParam("adCode", adCode)
                .addParam("tadc", tadc)
                .addParam("adType", adType)
                .addParam("cpm", cpm)
                .execute(new HttpRequest.ResultHandler<NewComerResultBean>(
                        NewComerResultBean.class) {
                    @Override
                    public void onSuccess(NewComerResultBean newComerResultBean) {
                        if (callback != null) {
                            callback.onResult(newComerResultBean);
                        }
                        super.onSuccess(newComerResultBean);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        if (callback != null) {
                            callback.error(-1, errorMsg);
                        }
                    }
                });
    }


    /**
     * 获取新人设置
     */
    public void getNewComerSetting(final ChickCallback callback) {
        HttpRequest.create(ChickServerConfig.getServerUrl(), "game/chick/np-setting/np-setting")
                .execute(new HttpRequest.ResultHandler<HomeSetting>(HomeSetting.class) {
                    @Override
                    public void onSuccess(HomeSetting s) {
                        // The guard tests the parsed setting, not the callback. A null HomeSetting
                        // is never forwarded, and super.onSuccess still runs either way.
                        if (s != null) {
                            callback.onResult(s);
                        }
                        super.onSuccess(s);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        if (callback != null) {
                            callback.error(-1, errorMsg);
                        }
                    }
                });


    }

    /**
     * 获取提现列表
     */
    public void getWithdrawList(final ChickCallback callback) {
        // ChickServerConfig.getHostUrl() returns ApiConfig.getHomeUrl(), so the withdrawal list
        // comes from the home URL, not the game server.
        HttpRequest.create(ChickServerConfig.getHostUrl(), "Withdraw/WithdrawList2").execute(new HttpRequest.ResultHandler<WithDrawListBean>(WithDrawListBean.class) {
            @Override
            public void onSuccess(WithDrawListBean withDrawListBean) {
                // The base handler's onSuccess runs before the callback sees the list.
                super.onSuccess(withDrawListBean);
                if (callback != null) {
                    callback.onResult(withDrawListBean);
                }
            }

            @Override
            public void onError(String errorStr) {
                if (callback != null) {
                    callback.error(-1, errorStr);
                }
            }
        });
    }

    /**
     * 提现
     */
    public void withdraw(int coin, String additional, int drawtype, String token,
                         final ChickCallback callback) {

        // POST to the home URL with the coin amount, additional text, draw type, and the token
        // under qfq-captchaid, the same name addPerWithDraw uses.
        HttpRequest.createPost(ChickServerConfig.getHostUrl(), "Withdraw/Withdraw2")
                .addParam("coin", coin)
                .addParam("additional", additional)
                .addParam("drawtype", drawtype)
                .addParam("qfq-captchaid", token).execute(new HttpRequest.ResultHandler<Object>(Object.class) {
            @Override
            public void onSuccess(Object o) {
                if (callback != null) {
                    callback.onResult(o);
                }
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                // Only delegates to the base handler, so responses are processed exactly as
                // without this override.
                super.onResponse(jsonObject);
            }

            @Override
            public void onError(int svrCode, String userMsg, String debugMsg) {
                if (callback != null) {
                    callback.error(svrCode, userMsg);
                }
            }

            @Override
            public void onError(String errorMsg) {
                if (callback != null) {
                    callback.error(-1, errorMsg);
                }
            }
        });
    }

    /**
     * Holder for the shared MelneVan. Nesting it delays creating INSTANCE until the holder is
     * first touched.
     */
    public static class SingletonHolder {
        /**
         * Created once, during the holder's class initialization. The final field keeps it from
         * being replaced afterwards.
         */
        private static final MelneVan INSTANCE = new MelneVan();

        private SingletonHolder() {
        }

        public static MelneVan getInstance() {
            // Returns the same object on every call, so all callers share it.
            return INSTANCE;
        }
    }
}
