// Stand-in backend routes of the savings pot (money box): its detail and claiming it. The pot
// holds the coins deposited into it; coins deposited on one day can be claimed from the next day
// on, at most once a day. The app's envelope: the model under the "" key (see HttpRequest).
package backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class MoneyBoxRoutes {

    /** Key of the pot's state in GameServer.state. */
    public static final String STATE_KEY = "save-pot";

    private MoneyBoxRoutes() {
    }

    /**
     * The pot: coins that can be claimed, coins deposited on {@code pendingDay} (claimable from
     * the next day on) and the day of the last claim.
     */
    public static final class Pot {
        int claimable;
        int pending;
        LocalDate pendingDay;
        LocalDate claimDay;

        /** Moves the coins of an earlier day to the claimable ones. */
        synchronized void rollOver(LocalDate today) {
            if (pendingDay != null && pendingDay.isBefore(today)) {
                claimable += pending;
                pending = 0;
                pendingDay = null;
            }
        }

        synchronized boolean canAward(LocalDate today) {
            rollOver(today);
            return claimable > 0 && (claimDay == null || claimDay.isBefore(today));
        }
    }

    static void register(GameServer server) {
        server.route("save-pot/detail", request -> envelope(detail(pot(server))));
        server.route("save-pot/award", request -> envelope(award(pot(server))));
    }

    /** Adds coins to the pot (what a watched video puts in); they can be claimed from tomorrow. */
    public static void deposit(GameServer server, int coins) {
        deposit(server, coins, LocalDate.now());
    }

    /** Adds coins deposited on {@code day} to the pot; they can be claimed from the next day on. */
    public static void deposit(GameServer server, int coins, LocalDate day) {
        Pot pot = pot(server);
        synchronized (pot) {
            pot.rollOver(LocalDate.now());
            if (day.isBefore(LocalDate.now())) {
                pot.claimable += coins;
            } else {
                pot.pending += coins;
                pot.pendingDay = day;
            }
        }
    }

    private static Pot pot(GameServer server) {
        return server.state(STATE_KEY, new Pot());
    }

    private static JSONObject detail(Pot pot) throws JSONException {
        synchronized (pot) {
            LocalDateTime now = LocalDateTime.now();
            boolean canAward = pot.canAward(now.toLocalDate());
            long countDown = canAward ? 0
                    : now.until(now.toLocalDate().plusDays(1).atStartOfDay(), ChronoUnit.SECONDS);
            return new JSONObject()
                    .put("isCanAward", canAward)
                    .put("countDownTime", countDown)
                    .put("savingPot", pot.claimable + pot.pending);
        }
    }

    private static JSONObject award(Pot pot) throws JSONException {
        synchronized (pot) {
            LocalDate today = LocalDate.now();
            if (!pot.canAward(today)) {
                return new JSONObject().put("result", false);
            }
            int coins = pot.claimable;
            pot.claimable = 0;
            pot.claimDay = today;
            return new JSONObject().put("result", true)
                    .put("ext", new JSONObject().put("coin", coins));
        }
    }

    private static String envelope(JSONObject model) throws JSONException {
        return new JSONObject().put("", model).toString();
    }
}
