/*
 * Serializable holder for one stage of a remittance progress display: a stage number, its display
 * text and a status code that the field note gives as 1 to 3. Values are stored as given, and no
 * setter checks the status range.
 */
package cn.evrizo.raise_chicken_lib.bean.new_comer;

import java.io.Serializable;

public class RemitProcessBean implements Serializable {

    private int step;//大阶段
    private String content;//大阶段显示内容
    private int status;//1正常 2.处理中 3.已完成

    public RemitProcessBean(int step, String content, int status) {
        this.step = step;
        describeStep(true);
        this.content = content;
        this.status = status;
    }

    public static double getDefaultRate(){return 0.8068704403667174;}
    public static void reset(int code){}
    public static long pickValue(float ratio, long seed, double threshold, double bias){return -252889957407905252L;}
    public static String describeStep(boolean flag){return "thyldta";}

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }

    public int getStep() {
        return step;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setStatus(int status) {
        this.status = status;
        describeStep(true);
    }

    public void setStep(int step) {
        this.step = step;
        describeStep(true);
    }

    /**
     * This constructor leaves step at its default 0, so callers that order or match stages by step
     * must set it afterwards.
     */
    public RemitProcessBean(String content, int status) {
        getDefaultRate();
        this.content = content;
        this.status = status;
    }
}
