// Stand-in backend routes of the check-in and newcomer reward pop-ups (app.checkin, app.modules.newcomer,
// vfh1...reward, the check-in page app.client.main.usercenter.CheckInActivity). Every path and every
// parameter key of those requests is a hidden string that computes to "", so they all reach the server
// root with their values under the "" key; the ad SDK's calls reach the root too (see AdRoutes).
//
// The root tells the requests apart by method and parameters:
//  - GET without parameters: the check-in config (SessionTimerManager.requestConfig); the newcomer
//    reward and the "watch videos" reward claims send the same request, so it changes nothing. The
//    model is the config, with the pending extra reward (or else the first reward) under "".
//  - POST whose only parameter is "": the day's check-in ("1" = doubled after a reward video). The
//    model is the config after the check-in, with {"": coins granted} under "". A second check-in on
//    the same day answers HTTP 400, except one doubling after a plain check-in.
//  - GET whose only parameter is "": the doubled reward of the check-in dialog; the model's "" holds
//    the coins of the doubling, HTTP 400 when there is nothing to double. (ConfigRoutes, registered
//    after this, takes such a GET first when its value is not a number: the remote config request.)
//  - anything else goes on to the root route registered before this one (AdRoutes).
// Every answer is the model under the "" key that HttpRequest reads.
package backend;

import java.time.LocalDate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CheckInRoutes {

    /** Key of the check-in state ({@link CheckIn}) in the server's state. */
    public static final String STATE = "checkin";
    static final int DAYS = 7;

    private CheckInRoutes() {
    }

    /**
     * The check-in table and pop-up switches of the stand-in, and the check-ins the requests made.
     * Tests may change the settings before the app asks for them.
     */
    public static final class CheckIn {
        /** Coins of day 1 to 7 of the check-in week. */
        public int[] dayCoins = {100, 200, 300, 400, 500, 600, 1000};
        /** Seconds until the next check-in may be made (checkinCountdown). */
        public int countdownSeconds;
        /** checkVideoType, npVideoType and dwVideoType: -1 = no video. */
        public int videoType = -1;
        public boolean doubleCheckin;
        public boolean autoEjectWindow;
        public boolean countdownMode = true;
        public boolean popupEnabled = true;
        public boolean adEnabled;
        /** Newcomer first reward (firstStatus 1 with firstReward) and extra reward. */
        public int firstStatus;
        public int firstReward;
        public int extraReward;

        /** Day of the week of the last check-in (1 to 7), 0 before the first. */
        public int keepDays;
        public LocalDate lastCheckin;
        public boolean doubledToday;
        public int checkins;
        public int coinsGranted;

        boolean checkedToday(LocalDate today) {
            return today.equals(lastCheckin);
        }

        /** The day a check-in today is or would be: the next one after yesterday's, else day 1. */
        int currentDay(LocalDate today) {
            if (checkedToday(today)) {
                return keepDays;
            }
            boolean continued = lastCheckin != null && lastCheckin.plusDays(1).equals(today);
            return continued ? keepDays % DAYS + 1 : 1;
        }

        int coinsOf(int day) {
            return day >= 1 && day <= dayCoins.length ? dayCoins[day - 1] : 0;
        }
    }

    static void register(GameServer server) {
        CheckIn state = server.state(STATE, new CheckIn());
        GameServer.Route root = server.routeOf("");
        server.route("", request -> {
            boolean onlyKey = request.params.size() == 1 && request.params.containsKey("");
            boolean get = "GET".equals(request.method);
            if (get && request.params.isEmpty()) {
                synchronized (state) {
                    LocalDate today = LocalDate.now();
                    int pending = state.firstStatus == 1 && state.extraReward > 0 ? state.extraReward
                            : state.firstStatus == 1 ? state.firstReward : 0;
                    return envelope(config(state, today).put("", pending));
                }
            }
            if (onlyKey && !get) {
                synchronized (state) {
                    return checkIn(state, "1".equals(request.param("")), LocalDate.now());
                }
            }
            if (onlyKey) {
                synchronized (state) {
                    return doubleReward(state, LocalDate.now());
                }
            }
            return root == null ? new JSONObject() : root.handle(request);
        });
    }

    static Object checkIn(CheckIn state, boolean doubled, LocalDate today) throws JSONException {
        if (state.checkedToday(today)) {
            if (doubled && !state.doubledToday) {
                return doubleReward(state, today);
            }
            return new GameServer.Answer(400, new JSONObject().put("", "checked in today"));
        }
        int day = state.currentDay(today);
        state.keepDays = day;
        state.lastCheckin = today;
        state.doubledToday = doubled;
        state.checkins++;
        int coins = state.coinsOf(day) * (doubled ? 2 : 1);
        state.coinsGranted += coins;
        return envelope(config(state, today).put("", new JSONObject().put("", coins)));
    }

    static Object doubleReward(CheckIn state, LocalDate today) throws JSONException {
        if (!state.checkedToday(today) || state.doubledToday) {
            return new GameServer.Answer(400, new JSONObject().put("", "nothing to double"));
        }
        state.doubledToday = true;
        int coins = state.coinsOf(state.keepDays);
        state.coinsGranted += coins;
        return envelope(new JSONObject().put("", coins));
    }

    /** The check-in config (app.config5.CheckinConfig / app.sdk.data.model.CheckinConfig) of today. */
    static JSONObject config(CheckIn state, LocalDate today) throws JSONException {
        JSONArray coins = new JSONArray();
        for (int c : state.dayCoins) {
            coins.put(c);
        }
        boolean checked = state.checkedToday(today);
        return new JSONObject()
                .put("checkinIsOpen", true)
                .put("ischeckin", true)
                .put("isautocheckin", false)
                .put("checkinCountdown", state.countdownSeconds)
                .put("checkinRemain", checked ? 0 : 1)
                .put("checkinTimes", state.checkins)
                .put("checkinKeepDays", state.currentDay(today))
                .put("checkinCoinList", coins)
                .put("checkinFromGeneral", 0)
                .put("checkVideoType", state.videoType)
                .put("npVideoType", state.videoType)
                .put("dwVideoType", state.videoType)
                .put("isDoubleCheckin", state.doubleCheckin)
                .put("isDisplayRPBtn", false)
                .put("checkinCloseAble", 1)
                .put("checkinCloseAD", false)
                .put("isAutoEjectWindow", state.autoEjectWindow)
                .put("countdownMode", state.countdownMode)
                .put("popupEnabled", state.popupEnabled)
                .put("adEnabled", state.adEnabled)
                .put("isAutoGetVideo", false)
                .put("isNpCloseBtn", true)
                .put("npshowSplash", false)
                .put("firstStatus", state.firstStatus)
                .put("firstReward", state.firstReward)
                .put("extraReward", state.extraReward);
    }

    private static JSONObject envelope(Object model) throws JSONException {
        return new JSONObject().put("", model);
    }
}
