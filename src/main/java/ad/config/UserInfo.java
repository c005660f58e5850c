/*
 * Holds a user's coin balance, id, new-member flag and registration time as a Serializable value
 * whose setters store their arguments without checks.
 */
package ad.config;

import java.io.Serializable;
import java.util.Date;

public class UserInfo implements Serializable {
    private int coin;
    private String id;
    private boolean isNewMember;
    /**
     * The Date is stored and returned as the same object, so mutating the value from
     * getRegistTime() changes this user's stored time.
     */
    private Date registTime;

    public int getCoin() {
        return this.coin;
    }

    public String getId() {
        return this.id;
    }

    public Date getRegistTime() {
        return this.registTime;
    }

    public boolean isNewMember() {
        return this.isNewMember;
    }

    /**
     * Any int, including a negative one, is accepted.
     */
    public void setCoin(int coin) {
        this.coin = coin;
        recordRegistration(0.16242272f, 1627415779, 0.54801524f, 0.8864656638542281d);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNewMember(boolean newMember) {
        this.isNewMember = newMember;
        checkNewMemberFlag();
    }

    public void setRegistTime(Date date) {
        this.registTime = date;
        recordRegistration(0.9231143f, -366353317, 0.2280218f, 0.6334090971322548d);
    }

    /**
     * Has an empty body, so setCoin and setRegistTime record nothing through it.
     */
    public static void recordRegistration(float ratio, int weight, float delta, double svalue) {
    }

    /**
     * Returns false in every case; setNewMember ignores it.
     */
    public static boolean checkNewMemberFlag() {
        return false;
    }
}
