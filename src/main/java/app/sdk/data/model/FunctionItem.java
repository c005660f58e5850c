/*
 * Describes one function entry: its text, an icon reference, an id, an action code, and the
 * ActionSetting that carries its target. The static helpers have empty bodies.
 */
package app.sdk.data.model;

public class FunctionItem {
    public String title; // 标题
    public String subtitle; // 子标题
    public String desc; // 功能描述
    public String icon; // 图标资源
    public int id;
    public int action; // 行为
    public ActionSetting actionSetting; // 动作属性

    public static void applyFlag(boolean enabled) {
    }

    public static void applyScale(float scale, boolean enabled) {
    }
}
