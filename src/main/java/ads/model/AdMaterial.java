/*
 * Holds the mutable state of one ad material: display flags, geometry, images, texts, ordering
 * numbers and an optional loader callback. Most fields are plain setters and getters, and many
 * numeric fields are public, so callers can write them directly. Two members carry behaviour for
 * the HitTestable contract. hitTest checks a point against a box taken from other fields, and
 * release drops the image, drawable and callback references. Priority is the one value with a
 * rule: it may only be one of the two priority constants.
 */
package ads.model;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.values.AdLoader;
import app.values.HitTestable;

/**
 * 广告素材,保存位置、尺寸、图片与显示状态
 */
public class AdMaterial implements HitTestable {


    /**
     * Only PRIORITY_LOW (50) and PRIORITY_HIGH (100) pass setPriority. Every other value is
     * rejected, and the default priority is PRIORITY_LOW.
     */
    public static final int PRIORITY_LOW = 50;
    public static final int PRIORITY_HIGH = 100;
    public static final int VALUE_ONE = 1;
    public static final int VALUE_TWO = 2;

    private boolean visible;

    private boolean selected;
    private boolean animated;
    private boolean clickable;
    private float rotation;
    private float elevation;
    private int priority;
    public int left;
    public int top;

    private int width;
    public int height;
    private float alpha;

    public int type;
    public int style;
    public float scale;
    public int duration;
    public int startTime;
    public int endTime;
    public float ratio;

    public Bitmap cover;

    public Bitmap thumbnail;

    private boolean loaded;
    public int imageWidth;
    public int imageHeight;
    private int visibility;


    private int state;

    public Drawable background;

    public int right;

    public CharSequence title;

    public CharSequence subtitle;


    private int padding;

    /**
     * This is the only field given a value in its declaration. Every other boolean starts false
     * unless the constructor sets it.
     */
    public boolean enabled = true;
    public int margin;
    public int rank;


    private AdLoader callback;
    public int count;

    public int sortOrder;
    public int weight;
    public int quality;
    public int rowCount;

    public int stepCount;
    public int order;

    /**
     * Sets the starting values. Rotation and elevation start at -1, selected and animated start
     * true, and priority starts at 50. Width and padding stay 0, so a fresh material only hits at
     * x = -1 and y = -1.
     */
    public AdMaterial() {
        trace(4921145048186750438L);
        rotation = -1.0F;
        elevation = -1.0F;
        trace(8202576397531816043L);
        selected = true;
        animated = true;
        trace(2144064639965755715L);
        priority = PRIORITY_LOW;
        trace(-4073654638501877022L);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        trace(-1624129992774893049L);
    }

    public boolean isVisible() {
        return visible;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        trace(-8553081788085864018L);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
        trace(-4657766330225037600L);
    }

    public boolean isAnimated() {
        return animated;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
        trace(-6485145722793503869L);
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
        trace(-7819380541114961207L);
    }

    public float getRotation() {
        return rotation;
    }

    public void setElevation(float elevation) {
        this.elevation = elevation;
        trace(7889969413184736383L);
    }

    public float getElevation() {
        return elevation;
    }

    /**
     * Checks the value before storing it. Anything other than 50 or 100, such as 75, throws
     * IllegalArgumentException and leaves the old priority in place.
     */
    public void setPriority(int priority) {
        if (priority != PRIORITY_HIGH && priority != PRIORITY_LOW) {
            trace(-415915942430617648L);

            throw new IllegalArgumentException("there's no such number of priority");
        }
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Clears cover, thumbnail, background and the loader callback so the object no longer holds
     * them. Positions, sizes, flags and texts keep their values.
     */
    @Override
    public void release() {
        cover = null;
        trace(610057030272707535L);
        thumbnail = null;
        background = null;
        callback = null;
    }

    public int getWidth() {
        return width;
    }

    public int getVisibility() {
        return visibility;
    }

    public float getAlpha() {
        return alpha;
    }

    public AdLoader getCallback() {
        return callback;
    }

    public int getPadding() {
        return padding;
    }

    public int getState() {
        return state;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * 判断坐标是否落在素材区域内
     */
    @Override
    public boolean hitTest(float x,float y){
        // The box starts at (rotation, elevation), is width wide and padding tall, and includes
        // its edges. Example: rotation 10, width 100, elevation 20 and padding 30 accept x from 10
        // to 110 and y from 20 to 50. So (110, 50) returns true and (111, 50) returns false.
        if (x>=getRotation() &&x<=getRotation()+getWidth()
                && y>=getElevation() &&y<=getElevation()+getPadding()){
            trace(1608662744290364607L);

            return true;
        }
        return false;
    }

    /**
     * A null argument is stored as is, and release also resets this field to null.
     */
    public void setCallback(AdLoader callback) {
        this.callback = callback;
        trace(-2605201378120970888L);
    }

    public void setPadding(int padding) {
        this.padding = padding;
        trace(356518515775964557L);
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
        trace(3177176528508275029L);
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
        trace(-8634883509591959350L);
    }

    public void setState(int state) {
        this.state = state;
        trace(-2700171001323929570L);
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public static boolean trace(long value) {
        return false;
    }
}
