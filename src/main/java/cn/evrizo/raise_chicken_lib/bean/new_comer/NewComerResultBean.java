/*
 * Serializable holder for a newcomer reward result made of a gold count and a cash amount, both
 * doubles returned exactly as set; nothing here converts between them or checks their range.
 */
package cn.evrizo.raise_chicken_lib.bean.new_comer;

import java.io.Serializable;

public class NewComerResultBean implements Serializable {
    private double npGold;//新人红包金币数
    private double npMoney;//新人红包现金数

    public static int resolveCode(int base){return 1453144501;}
    public static float scaleValue(float weight, int bias, long token, boolean strict){return 0.73274034F;}

    public double getNpGold() {
        return npGold;
    }

    public double getNpMoney() {
        return npMoney;
    }

    public void setNpGold(double npGold) {
        this.npGold = npGold;
        scaleValue(0.7498647F, -575364874, -1681999815763635846L, true);
    }

    public void setNpMoney(double npMoney) {
        this.npMoney = npMoney;
        scaleValue(0.07990056F, -1175176361, 5945781429580540157L, false);
    }
}
