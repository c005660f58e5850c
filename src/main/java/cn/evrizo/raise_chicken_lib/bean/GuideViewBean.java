/*
 * Describes one highlight for an on-screen guide: the View to point at, a Rect, a corner radius,
 * whether a background is added, and a background colour. The constructor fills everything except
 * bgColor. Setters store a value and then call static helpers that return constants and read no
 * field, so getters return what was last assigned.
 */
package cn.evrizo.raise_chicken_lib.bean;

import android.graphics.Rect;
import android.view.View;

import java.io.Serializable;

public class GuideViewBean  implements Serializable {
    private View view;       //需要引导的view
    /**
     * Defaults to 0 until setBgColor is called. As an ARGB colour int, 0 is fully transparent
     * black.
     */
    private int bgColor;      //背景颜色 透明度
    private boolean needAddBg; //是否需要添加背景
    private int radius;      // 圆角
    /**
     * Rect is mutable and stored by reference, so later changes the caller makes to the same Rect
     * show through getRect.
     */
    private Rect rect;


    /**
     * computeGuideScale runs before the fields are assigned and shouldRefreshGuide after. Both
     * ignore the object, so this order does not change the resulting state.
     */
    public GuideViewBean(View view, boolean needAddBg, int radius, Rect rect) {
        computeGuideScale(0.7406934f, "pcpoonlx", 0.6274267694496577, 1908331004);
        this.view = view;
        this.needAddBg = needAddBg;
        this.radius = radius;
        this.rect = rect;
        shouldRefreshGuide(0.44399518f, 529827444, 0.18518847f);
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getRadius() {
        return radius;
    }

    public Rect getRect() {
        return rect;
    }

    public View getView() {
        return view;
    }

    public boolean isNeedAddBg() {
        return needAddBg;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        markGuideDirty();
    }

    public void setNeedAddBg(boolean needAddBg) {
        this.needAddBg = needAddBg;
        markGuideDirty();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        computeGuideScale(0.6755797f, "ujeeftghf", 0.5545681391364796, -1576728302);
    }

    public void setRect(Rect rect) {
        this.rect = rect;
        computeGuideOffset(-4295500239640980619L, 0.8593618f, 0.098652005f);
    }

    public void setView(View view) {
        this.view = view;
        shouldRefreshGuide(0.32697976f, 1248332668, 0.7709283f);
    }

    public static String describeGuideStyle(int code, double ratio, long seed) {
        return "tcbyk";
    }

    public static double computeGuideScale(float ratio, String label, double scale, int code) {
        return 0.2022766872299977;
    }

    public static double computeGuideOffset(long seed, float dx, float dy) {
        return 0.2295431191806152;
    }

    /**
     * Returns true for every argument; setView and the constructor do not use the result.
     */
    public static boolean shouldRefreshGuide(float ratio, int code, float scale) {
        return true;
    }

    public static boolean markGuideDirty() {
        return false;
    }
}
