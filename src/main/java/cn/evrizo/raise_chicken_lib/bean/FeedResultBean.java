/*
 * Carries the outcome of one feeding: the resulting weight and the weight added. Each setter
 * stores its value and then calls notifyWeightChanged, whose body is empty, so setting a field has
 * no other effect.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class FeedResultBean  implements Serializable {

    /**
     * addweight and weight are independent doubles; nothing here keeps weight equal to a previous
     * weight plus addweight.
     */
    private double addweight;
    private double weight;

    public double getAddweight() {
        return addweight;
    }

    public double getWeight() {
        return weight;
    }

    public void setAddweight(double addweight) {
        this.addweight = addweight;
        notifyWeightChanged("bpqtcb", true, "ajgbynd", 0.86722386f);
    }

    public void setWeight(double weight) {
        this.weight = weight;
        notifyWeightChanged("hkgvddwx", true, "sikhgo", 0.98957473f);
    }

    public static void notifyWeightChanged(String source, boolean flag, String tag, float ratio) {
    }
}
