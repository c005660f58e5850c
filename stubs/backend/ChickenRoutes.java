// Stand-in backend (see GameServer): the chicken game of the home tab. Answers the paths of
// app.melnevan.MelneVan; every answer is the model under the "" key that HttpRequest reads, with the
// account's coin balance added to object models (HttpRequest also reads them as the user info).
// Rule failures answer HTTP 400, a withdrawal that needs a captcha HTTP 423.
package backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ChickenRoutes {

    /** Weight at which the chicken's money (weight / 10 yuan) can be withdrawn. */
    static final int AWARD_WEIGHT = 300;
    /** Weight one feed adds. */
    static final double FEED_WEIGHT = 1.5;
    /** Weight and coins of one rewarded red packet or answer. */
    static final double AWARD_ADD_WEIGHT = 2.0;
    static final int AWARD_COIN = 100;
    /** Extra red packets (home mission type 1) and answers (type 2) per day. */
    static final int EXTRA_TIMES = 5;
    static final int ANSWER_TIMES = 5;
    static final int ANSWER_FREEZE_SECONDS = 600;
    /** Feed missions: free feed (type 4), video feed (type 3), feed-n-get-m (type 5), timed (type 6). */
    static final int FREE_TIMES = 3;
    static final int FREE_FREEZE_SECONDS = 300;
    static final int VIDEO_TIMES = 10;
    static final int VIDEO_FREEZE_SECONDS = 60;
    static final int FEED_GOAL = 10;
    static final int FEED_GOAL_AWARD = 3;
    static final int TIMED_TIMES = 3;
    static final int TIMED_FREEZE_SECONDS = 1800;
    static final int TIMED_AWARD = 2;
    /** Seven check-in days; day d gives d feed. */
    static final int CHECKIN_DAYS = 7;
    /** Newcomer red packet: coins and its money in yuan. */
    static final int NP_GOLD = 3000;
    static final double NP_MONEY = 0.3;
    /** Small withdrawal of the home withdraw mission (coins; 10000 coins = 1 yuan). */
    static final int MINI_DRAW_COIN = 3000;
    static final int MINI_DRAW_TIMES = 1;
    /** Coin withdrawal options, once a day each. */
    static final int[] COIN_OPTIONS = {3000, 10000, 50000};
    /** Withdrawals after this many need a captcha id. */
    static final int FREE_WITHDRAWALS = 1;

    private ChickenRoutes() {
    }

    /** The chicken and its account, as the requests left them. */
    static final class Chicken {
        double weight;
        boolean isaward = true;
        int feed;
        int coin;
        int fedToday;
        int extraUsed;
        int answered;
        long answerFreezeUntil;
        int freeUsed;
        long freeUntil;
        int videoUsed;
        long videoUntil;
        boolean goalClaimed;
        int timedUsed;
        long timedUntil;
        int checkinDays;
        LocalDate lastCheckin;
        boolean npTaken;
        int miniDrawUsed;
        int cpmReports;
        final boolean[] optionUsed = new boolean[COIN_OPTIONS.length];
        final List<String> withdrawals = new ArrayList<>();
        final List<String> memberFlags = new ArrayList<>();
    }

    private static final class Refusal extends Exception {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private interface Action {
        Object run(Chicken c, GameServer.Request r, long now) throws Exception;
    }

    public static void register(GameServer server) {
        Chicken chicken = server.state("chicken", new Chicken());
        on(server, chicken, "game/chick/index/index", ChickenRoutes::index);
        on(server, chicken, "game/chick/feed-chick/feed-chick", ChickenRoutes::feed);
        on(server, chicken, "game/chick/chick-mission/chick-mission", (c, r, now) -> missions(c, now, false));
        on(server, chicken, "game/chick/chick-hong-bao-mission/chick-hong-bao-mission", (c, r, now) -> missions(c, now, true));
        on(server, chicken, "game/chick/today-mission-award/today-mission-award", ChickenRoutes::missionAward);
        on(server, chicken, "game/chick/chick-checkin/chick-checkin", ChickenRoutes::checkIn);
        on(server, chicken, "game/chick/ad-award/ad-award", ChickenRoutes::adAward);
        on(server, chicken, "game/chick/chick-answer/chick-answer", ChickenRoutes::answer);
        CheckInRoutes.CheckIn checkIn = server.state(CheckInRoutes.STATE, new CheckInRoutes.CheckIn());
        on(server, chicken, "game/chick/np-setting/np-setting", (c, r, now) -> newcomerSetting(c, checkIn));
        on(server, chicken, "game/chick/np-do-first/np-do-first", ChickenRoutes::newcomerFirst);
        on(server, chicken, "application/reset-coin", ChickenRoutes::resetCoin);
        on(server, chicken, "application/per-with-draw-add", ChickenRoutes::miniDraw);
        on(server, chicken, "application/per-with-draw-cpm", ChickenRoutes::cpm);
        on(server, chicken, "Home/SetMemberFlag", ChickenRoutes::memberFlag);
        on(server, chicken, "Withdraw/WithdrawList2", ChickenRoutes::withdrawList);
        on(server, chicken, "Withdraw/Withdraw2", ChickenRoutes::withdraw);
    }

    private static void on(GameServer server, Chicken chicken, String path, Action action) {
        server.route(path, request -> {
            synchronized (chicken) {
                try {
                    Object model = action.run(chicken, request, System.currentTimeMillis());
                    if (model instanceof JSONObject) {
                        ((JSONObject) model).put("coin", chicken.coin);
                    }
                    return new JSONObject().put("", model);
                } catch (Refusal refusal) {
                    return new GameServer.Answer(refusal.status, new JSONObject().put("", refusal.getMessage()));
                }
            }
        });
    }

    private static int secondsLeft(long until, long now) {
        return until > now ? (int) ((until - now + 999) / 1000) : 0;
    }

    private static Object index(Chicken c, GameServer.Request r, long now) throws JSONException {
        JSONObject minidraw = new JSONObject()
                .put("coin", MINI_DRAW_COIN)
                .put("remain", MINI_DRAW_TIMES - c.miniDrawUsed);
        JSONObject chick = new JSONObject()
                .put("weight", c.weight)
                .put("isaward", c.isaward)
                .put("awardweight", AWARD_WEIGHT)
                .put("feed", c.feed)
                .put("addtiondraw", new JSONObject().put("remain", EXTRA_TIMES - c.extraUsed).put("minidraw", minidraw))
                .put("answer", new JSONObject()
                        .put("remain", ANSWER_TIMES - c.answered)
                        .put("freezeseconds", secondsLeft(c.answerFreezeUntil, now)));
        return new JSONObject().put("chick", chick);
    }

    private static Object feed(Chicken c, GameServer.Request r, long now) throws Exception {
        if (c.feed <= 0) {
            throw new Refusal(400, "no feed");
        }
        c.feed--;
        c.fedToday++;
        c.weight += FEED_WEIGHT;
        return new JSONObject().put("addweight", FEED_WEIGHT).put("weight", c.weight);
    }

    /** Today's check-in slot, 1-based: the next day of the cycle unless already checked in today. */
    private static int checkinDay(Chicken c) {
        boolean today = LocalDate.now().equals(c.lastCheckin);
        int done = today ? c.checkinDays - 1 : c.checkinDays;
        return done % CHECKIN_DAYS + 1;
    }

    /**
     * The check-in row and the feed missions; the red-packet list adds the red-packet group tasks
     * (types 1 and 2), done in the group's web pages, which report nothing to this server.
     */
    private static Object missions(Chicken c, long now, boolean redPacketTasks) throws JSONException {
        int day = checkinDay(c);
        boolean checkedToday = LocalDate.now().equals(c.lastCheckin);
        JSONArray days = new JSONArray();
        for (int d = 1; d <= CHECKIN_DAYS; d++) {
            days.put(new JSONObject().put("feed", d).put("ischeckin", d < day || (d == day && checkedToday)));
        }
        JSONArray list = new JSONArray();
        if (redPacketTasks) {
            list.put(new JSONObject().put("type", 1).put("title", "Grab a red packet in the group")
                    .put("tips", "Once a day").put("status", 1).put("freezeseconds", 0).put("button", "Go")
                    .put("data", new JSONObject().put("totalcount", 1).put("compeletcount", 0)
                            .put("awardcount", 1).put("receivedcount", 0)));
            list.put(new JSONObject().put("type", 2).put("title", "Grab 3 red packets in the group")
                    .put("tips", "").put("status", 1).put("freezeseconds", 0).put("button", "Go")
                    .put("data", new JSONObject().put("totalcount", 3).put("compeletcount", 0)
                            .put("awardcount", 10).put("receivedcount", 0)));
        }
        list.put(timedMission(4, "Free feed", FREE_TIMES - c.freeUsed, c.freeUntil, now, 1));
        list.put(timedMission(3, "Watch a video for feed", VIDEO_TIMES - c.videoUsed, c.videoUntil, now, 1));
        int goalStatus = c.goalClaimed ? 3 : c.fedToday >= FEED_GOAL ? 2 : 1;
        list.put(new JSONObject().put("type", 5).put("title", "Feed " + FEED_GOAL + " times")
                .put("tips", "Get " + FEED_GOAL_AWARD + " feed").put("status", goalStatus).put("freezeseconds", 0)
                .put("button", goalStatus == 2 ? "Get" : "")
                .put("data", new JSONObject().put("totalcount", FEED_GOAL)
                        .put("compeletcount", Math.min(c.fedToday, FEED_GOAL)).put("awardcount", FEED_GOAL_AWARD)
                        .put("receivedcount", c.goalClaimed ? FEED_GOAL_AWARD : 0)));
        list.put(timedMission(6, "Timed feed", TIMED_TIMES - c.timedUsed, c.timedUntil, now, TIMED_AWARD));
        return new JSONObject()
                .put("checkin", new JSONObject().put("day", day).put("list", days))
                .put("daymissionlist", list);
    }

    /** A mission claimable some times a day with a freeze after each claim: 2 ready, 1 frozen, 3 used up. */
    private static JSONObject timedMission(int type, String title, int left, long until, long now, int award)
            throws JSONException {
        int freeze = left > 0 ? secondsLeft(until, now) : 0;
        int status = left <= 0 ? 3 : freeze > 0 ? 1 : 2;
        return new JSONObject().put("type", type).put("title", title).put("tips", left + " left today")
                .put("status", status).put("freezeseconds", freeze).put("button", status == 2 ? "Get" : "")
                .put("data", new JSONObject().put("totalcount", 0).put("compeletcount", 0)
                        .put("awardcount", award).put("receivedcount", 0));
    }

    private static Object missionAward(Chicken c, GameServer.Request r, long now) throws Exception {
        int type = r.intParam("type", 0);
        int feed;
        int status;
        int freeze = 0;
        switch (type) {
            case 4:
            case 3:
            case 6: {
                int times = type == 4 ? FREE_TIMES : type == 3 ? VIDEO_TIMES : TIMED_TIMES;
                int used = type == 4 ? c.freeUsed : type == 3 ? c.videoUsed : c.timedUsed;
                long until = type == 4 ? c.freeUntil : type == 3 ? c.videoUntil : c.timedUntil;
                if (used >= times) {
                    throw new Refusal(400, "used up today");
                }
                if (secondsLeft(until, now) > 0) {
                    throw new Refusal(400, "not ready yet");
                }
                used++;
                feed = type == 6 ? TIMED_AWARD : 1;
                int seconds = type == 4 ? FREE_FREEZE_SECONDS : type == 3 ? VIDEO_FREEZE_SECONDS : TIMED_FREEZE_SECONDS;
                long next = now + seconds * 1000L;
                if (type == 4) {
                    c.freeUsed = used;
                    c.freeUntil = next;
                } else if (type == 3) {
                    c.videoUsed = used;
                    c.videoUntil = next;
                } else {
                    c.timedUsed = used;
                    c.timedUntil = next;
                }
                status = used >= times ? 3 : 1;
                freeze = status == 3 ? 0 : seconds;
                break;
            }
            case 5:
                if (c.goalClaimed) {
                    throw new Refusal(400, "used up today");
                }
                if (c.fedToday < FEED_GOAL) {
                    throw new Refusal(400, "feed " + (FEED_GOAL - c.fedToday) + " more");
                }
                c.goalClaimed = true;
                feed = FEED_GOAL_AWARD;
                status = 3;
                break;
            case 1:
            case 2:
                throw new Refusal(400, "red packet task not done");
            default:
                throw new Refusal(400, "unknown mission " + type);
        }
        c.feed += feed;
        return new JSONObject().put("status", status).put("feed", feed).put("freezeseconds", freeze).put("result", true);
    }

    private static Object checkIn(Chicken c, GameServer.Request r, long now) throws Exception {
        LocalDate today = LocalDate.now();
        if (today.equals(c.lastCheckin)) {
            throw new Refusal(400, "already checked in today");
        }
        int day = checkinDay(c);
        c.checkinDays++;
        c.lastCheckin = today;
        c.feed += day;
        return new JSONObject().put("day", day).put("feed", day);
    }

    private static Object adAward(Chicken c, GameServer.Request r, long now) throws Exception {
        int type = r.intParam("type", 0);
        if (type == 1) {
            if (c.extraUsed >= EXTRA_TIMES) {
                throw new Refusal(400, "no red packet left today");
            }
            c.extraUsed++;
        } else if (type == 2) {
            if (c.answered >= ANSWER_TIMES) {
                throw new Refusal(400, "no answer left today");
            }
            if (secondsLeft(c.answerFreezeUntil, now) > 0) {
                throw new Refusal(400, "not ready yet");
            }
            c.answered++;
            c.answerFreezeUntil = now + ANSWER_FREEZE_SECONDS * 1000L;
        } else {
            throw new Refusal(400, "unknown award " + type);
        }
        c.weight += AWARD_ADD_WEIGHT;
        c.coin += AWARD_COIN;
        return new JSONObject().put("feed", new JSONObject().put("weight", c.weight).put("addweight", AWARD_ADD_WEIGHT));
    }

    /** A question made from the number of answers given so far; the first answer is the right one. */
    private static Object answer(Chicken c, GameServer.Request r, long now) throws JSONException {
        int a = c.answered + 2;
        int b = c.answered + 3;
        JSONObject question = new JSONObject().put("question", a + " + " + b + " = ?").put("answercode", 0)
                .put("answerlist", new JSONArray().put(String.valueOf(a + b)).put(String.valueOf(a + b + 1)));
        return new JSONObject().put("answerList", new JSONObject().put("list", new JSONArray().put(question)));
    }

    /** The newcomer status and the check-in config (see CheckInRoutes); the window is open until today's check-in. */
    private static Object newcomerSetting(Chicken c, CheckInRoutes.CheckIn checkIn) throws JSONException {
        JSONObject setting;
        synchronized (checkIn) {
            LocalDate today = LocalDate.now();
            boolean open = !checkIn.checkedToday(today);
            setting = CheckInRoutes.config(checkIn, today)
                    .put("firstStatus", c.npTaken ? 0 : 1)
                    .put("isAutoEjectWindow", open)
                    .put("checkinIsOpen", open);
        }
        return new JSONObject().put("chick_np_gold", NP_GOLD).put("chick_np_money", NP_MONEY).put("npsetting", setting);
    }

    private static Object newcomerFirst(Chicken c, GameServer.Request r, long now) throws Exception {
        if (c.npTaken) {
            throw new Refusal(400, "newcomer red packet already taken");
        }
        c.npTaken = true;
        c.coin += NP_GOLD;
        return new JSONObject().put("npGold", NP_GOLD).put("npMoney", NP_MONEY);
    }

    private static Object resetCoin(Chicken c, GameServer.Request r, long now) throws JSONException {
        c.coin = 0;
        return new JSONObject();
    }

    private static Object miniDraw(Chicken c, GameServer.Request r, long now) throws Exception {
        if (c.miniDrawUsed >= MINI_DRAW_TIMES) {
            throw new Refusal(400, "no small withdrawal left today");
        }
        checkCaptcha(c, r);
        c.miniDrawUsed++;
        c.withdrawals.add("mini:" + MINI_DRAW_COIN);
        return new JSONObject().put("withdrawn", MINI_DRAW_COIN);
    }

    private static Object cpm(Chicken c, GameServer.Request r, long now) throws JSONException {
        c.cpmReports++;
        return new JSONObject();
    }

    private static Object memberFlag(Chicken c, GameServer.Request r, long now) throws JSONException {
        c.memberFlags.add(r.param("value"));
        return new JSONObject();
    }

    private static Object withdrawList(Chicken c, GameServer.Request r, long now) throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = 0; i < COIN_OPTIONS.length; i++) {
            list.put(new JSONObject().put("coin", COIN_OPTIONS[i]).put("remain", c.optionUsed[i] ? 0 : 1)
                    .put("text", COIN_OPTIONS[i] / 10000.0 + " yuan")
                    .put("additional", new JSONObject().put("flag", "coin" + COIN_OPTIONS[i])));
        }
        JSONObject perwithdraw = new JSONObject().put("coin", MINI_DRAW_COIN)
                .put("remain", MINI_DRAW_TIMES - c.miniDrawUsed)
                .put("additional", new JSONObject().put("endseconds", 0).put("flag", "mini"));
        JSONObject additional = new JSONObject()
                .put("weight", c.weight)
                .put("awardweight", AWARD_WEIGHT)
                .put("isaward", c.isaward)
                .put("coin", AWARD_WEIGHT * 1000)
                .put("feed", c.feed)
                .put("perwithdraw", perwithdraw);
        return new JSONObject().put("list", list).put("additional", additional);
    }

    private static Object withdraw(Chicken c, GameServer.Request r, long now) throws Exception {
        int coin = r.intParam("coin", 0);
        String flag = r.param("additional");
        if ("chickdraw".equals(flag)) {
            if (!c.isaward) {
                throw new Refusal(400, "chicken money already withdrawn");
            }
            if (c.weight < AWARD_WEIGHT) {
                throw new Refusal(400, "the chicken weighs less than " + AWARD_WEIGHT);
            }
            checkCaptcha(c, r);
            c.isaward = false;
            c.withdrawals.add("chick:" + AWARD_WEIGHT / 10 + " yuan");
            return new JSONObject().put("withdrawn", AWARD_WEIGHT / 10);
        }
        int option = -1;
        for (int i = 0; i < COIN_OPTIONS.length; i++) {
            if (("coin" + COIN_OPTIONS[i]).equals(flag) && COIN_OPTIONS[i] == coin) {
                option = i;
            }
        }
        if (option < 0) {
            throw new Refusal(400, "unknown withdrawal option");
        }
        if (c.optionUsed[option]) {
            throw new Refusal(400, "this option is used up today");
        }
        if (c.coin < coin) {
            throw new Refusal(400, "not enough coins");
        }
        checkCaptcha(c, r);
        c.optionUsed[option] = true;
        c.coin -= coin;
        c.withdrawals.add("coin:" + coin);
        return new JSONObject().put("withdrawn", coin);
    }

    private static void checkCaptcha(Chicken c, GameServer.Request r) throws Refusal {
        String captcha = r.param("qfq-captchaid");
        boolean missing = captcha == null || captcha.isEmpty() || "null".equals(captcha);
        if (c.withdrawals.size() >= FREE_WITHDRAWALS && missing) {
            throw new Refusal(423, "captcha needed");
        }
    }
}
