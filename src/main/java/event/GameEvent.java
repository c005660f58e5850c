/*
 * Carries an event as a string type plus an untyped payload. The constants list the known type
 * names, each equal to its own field name. buildKey and getDefaultTimeout return fixed values and
 * onReset does nothing.
 */
package event;

public class GameEvent {

    public static final String ADD_NEW_CHICKEN_SHACK = "ADD_NEW_CHICKEN_SHACK";
    public static final String FEED_CHICKEN = "FEED_CHICKEN";
    public static final String WITHDRAW_SUCCESS = "WITHDRAW_SUCCESS";
    public static final String NEXT_GUIDE_STEP = "NEXT_GUIDE_STEP";
    public static final String OPEN_WITH_DRAW_WEB = "OPEN_WITH_DRAW_WEB";
    public static final String OPEN_TEENAGERS_MODE = "OPEN_TEENAGERS_MODE";
    public static final String LAST_GUIDE_END = "LAST_GUIDE_END";
    public static final String UPDATE_FACTORY_ALIVE_COUNT = "UPDATE_FACTORY_ALIVE_COUNT";
    public static final String JUMP_RED_PACKET_GROUP = "JUMP_RED_PACKET_GROUP";
    public static final String UPDATE_RECORD_ITEM = "UPDATE_RECORD_ITEM";

    public String type;
    /**
     * Untyped, so the receiver must cast it according to type.
     */
    public Object data;

    public GameEvent(String type, Object data) {
        buildKey("uorrtj", "oax", -1175419694196966633L, -1734800849);
        this.type = type;
        this.data = data;
    }

    public static String buildKey(String first, String second, long seed, int code) {
        return "eqvmihd";
    }

    public static long getDefaultTimeout(long seed, int code) {
        return -1442748349477195748L;
    }

    public static void onReset() {

    }
}
